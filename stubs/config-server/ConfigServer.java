// Stand-in for the app's config server, which can't be had: run it with
//   java stubs/config-server/ConfigServer.java [port] [table]
// It serves GET /getAppConfig.php?appid=ID from a table file (default: apps.tsv beside this file),
// read on each request, one "appid showWeb url" line per app. A held appid gets
// {"success":"true","showWeb":"...","url":"..."}, another {"success":"false"}.
// The app reaches it through the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=port).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path table = Path.of(args.length > 1 ? args[1] : "stubs/config-server/apps.tsv");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getAppConfig.php", exchange -> answer(exchange, table));
        server.start();
        System.out.println("config server on 127.0.0.1:" + port + ", table " + table);
    }

    private static void answer(HttpExchange exchange, Path table) throws IOException {
        String body = "{\"success\":\"false\"}";
        String appid = param(exchange.getRequestURI().getRawQuery(), "appid");
        for (String line : Files.readAllLines(table, StandardCharsets.UTF_8)) {
            String[] cells = line.trim().split("\\s+");
            if (cells.length == 3 && cells[0].equals(appid)) {
                body = "{\"success\":\"true\",\"showWeb\":\"" + quote(cells[1]) + "\",\"url\":\"" + quote(cells[2]) + "\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static String quote(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
