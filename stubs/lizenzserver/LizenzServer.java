/*
 * Stand-in for the licence server that com.solrilor.crypto.test names, which can't be had here:
 * a small HTTP server on this machine that refuses every request with the line FEHLER&1 and
 * never sends a CODE. The program reaches it through Java's proxy setting
 * (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT), so it takes the proxy form of a request
 * (the whole URL) as well.
 */
package lizenzserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public class LizenzServer {

  /** starts the server on localhost and the port given (default 8099) and returns it */
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/", exchange -> {
      byte[] answer = "FEHLER&1\n".getBytes("ISO-8859-1");
      exchange.sendResponseHeaders(200, answer.length);
      OutputStream out = exchange.getResponseBody();
      out.write(answer);
      out.close();
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
    start(port);
    System.out.println("Lizenzserver (Stand-in) auf localhost:" + port);
  }
}
