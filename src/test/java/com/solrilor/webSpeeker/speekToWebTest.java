/*
 * Checks speekToWeb against a local HTTP server. The fields sent arrive in the query, the reply's
 * key&value lines can be read back with getData, and values with spaces and signs arrive whole. A
 * port with nobody listening gives KEINE_VERBINDUNG.
 */
package com.solrilor.webSpeeker;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import org.junit.Test;

public class speekToWebTest {

  /** a server on localhost that answers each request with the reply made from its URI */
  private static HttpServer answering(Function<URI, String> reply) throws Exception {
    // Port 0 lets the system pick a free port, which is read back through getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/", ex -> {
      byte[] b = reply.apply(ex.getRequestURI()).getBytes();
      ex.sendResponseHeaders(200, b.length);
      ex.getResponseBody().write(b);
      ex.close();
    });
    server.start();
    return server;
  }

  @Test
  public void readsTheFieldsOfTheReply() throws Exception {
    // The reply's CODE line echoes the query with each & turned into a -, so
    // NAME=Muster&ProdId=10& becomes NAME=Muster-ProdId=10-. The expected value shows that the
    // query ends in &, and that getData("code") in lower case finds the CODE line.
    HttpServer server = answering(uri -> "CODE&" + uri.getQuery().replace('&', '-') + "\nFEHLER&0\n");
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
    HttpServer server = answering(uri -> {
      StringBuilder reply = new StringBuilder();
      for (String pair : uri.getRawQuery().split("&"))
        reply.append(URLDecoder.decode(pair.replace('=', '&'), StandardCharsets.UTF_8)).append('\n');
      return reply.toString();
    });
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
    // The socket takes a free port and closes at once, so nothing listens there during sendData.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    assertEquals(speekToWeb.KEINE_VERBINDUNG, new speekToWeb().sendData("http://localhost:" + port + "/keygen.php"));
  }
}
