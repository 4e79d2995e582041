package com.solrilor.webSpeeker;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;

import org.junit.Test;

public class speekToWebTest {

  @Test
  public void readsTheFieldsOfTheReply() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/", ex -> {
      byte[] b = ("CODE&" + ex.getRequestURI().getQuery().replace('&', '-') + "\nFEHLER&0\n").getBytes();
      ex.sendResponseHeaders(200, b.length);
      ex.getResponseBody().write(b);
      ex.close();
    });
    server.start();
    try {
      speekToWeb web = new speekToWeb();
      web.setData("NAME", "Muster");
      web.setData("ProdId", "10");
      assertEquals(speekToWeb.ALLES_OK, web.sendData("http://localhost:" + server.getAddress().getPort() + "/keygen.php"));
      assertEquals("NAME=Muster-ProdId=10-", web.getData("code"));
      assertEquals("0", web.getData("FEHLER"));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void valuesWithSpacesAndSignsArriveWhole() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/", ex -> {
      StringBuilder reply = new StringBuilder();
      for (String pair : ex.getRequestURI().getRawQuery().split("&"))
        reply.append(URLDecoder.decode(pair.replace('=', '&'), "UTF-8")).append('\n');
      byte[] b = reply.toString().getBytes();
      ex.sendResponseHeaders(200, b.length);
      ex.getResponseBody().write(b);
      ex.close();
    });
    server.start();
    try {
      speekToWeb web = new speekToWeb();
      web.setData("NAME", "Max Muster");
      web.setData("MAIL", "a&b=c@example.de");
      assertEquals(speekToWeb.ALLES_OK, web.sendData("http://localhost:" + server.getAddress().getPort() + "/keygen.php"));
      assertEquals("Max Muster", web.getData("NAME"));
      assertEquals("a&b=c@example.de", web.getData("MAIL"));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void noServerIsNoConnection() throws Exception {
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    assertEquals(speekToWeb.KEINE_VERBINDUNG, new speekToWeb().sendData("http://localhost:" + port + "/keygen.php"));
  }
}
