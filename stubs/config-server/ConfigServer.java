// Stand-in for the app's config server, which can't be had: run it with
//   java stubs/config-server/ConfigServer.java [port] [table]
// It serves GET https://config.example/getAppConfig.php?appid=ID from a table file (default: apps.tsv beside
// this file), read on each request, one "appid showWeb url" line per app. A held appid gets
// {"success":"true","showWeb":"...","url":"..."}, another {"success":"false"}.
// The app reaches it through the JVM's proxy setting (https.proxyHost=127.0.0.1, https.proxyPort=port): each
// connection opens with CONNECT, then TLS with a key for config.example from target/config-server.p12 (password
// "changeit"), which keytool makes on the first start. The app's JVM trusts it with javax.net.ssl.trustStore=that file.

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class ConfigServer {

    private static final char[] PASSWORD = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path table = Path.of(args.length > 1 ? args[1] : "stubs/config-server/apps.tsv");
        SSLContext tls = tls(Path.of("target/config-server.p12"));
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("config server on 127.0.0.1:" + port + ", table " + table);
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket, tls, table)).start();
            }
        }
    }

    private static SSLContext tls(Path keystore) throws IOException, InterruptedException, GeneralSecurityException {
        if (!Files.exists(keystore)) {
            Files.createDirectories(keystore.toAbsolutePath().getParent());
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", keystore.toString(), "-storepass", new String(PASSWORD),
                    "-alias", "config.example", "-keyalg", "EC", "-dname", "CN=config.example",
                    "-ext", "SAN=dns:config.example", "-validity", "3650").inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed to make " + keystore);
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        return tls;
    }

    private static void serve(Socket raw, SSLContext tls, Path table) {
        try (raw) {
            head(raw.getInputStream());
            raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
                    .getBytes(StandardCharsets.US_ASCII));
            try (SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(raw, null, raw.getPort(), false)) {
                socket.setUseClientMode(false);
                URI target = URI.create(head(socket.getInputStream()).split(" ")[1]);
                boolean config = "/getAppConfig.php".equals(target.getPath());
                byte[] bytes = (config ? answer(param(target.getRawQuery(), "appid"), table) : "")
                        .getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 " + (config ? "200 OK" : "404 Not Found")
                        + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(bytes);
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("config server: " + e);
        }
    }

    private static String answer(String appid, Path table) throws IOException {
        String body = "{\"success\":\"false\"}";
        for (String line : Files.readAllLines(table, StandardCharsets.UTF_8)) {
            String[] cells = line.trim().split("\\s+");
            if (cells.length == 3 && cells[0].equals(appid)) {
                body = "{\"success\":\"true\",\"showWeb\":\"" + quote(cells[1]) + "\",\"url\":\"" + quote(cells[2]) + "\"}";
            }
        }
        return body;
    }

    /** Reads a request's head, up to the blank line, and gives its first line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int last = 0;
        for (int b = in.read(); b >= 0; b = in.read()) {
            bytes.write(b);
            last = last << 8 | b;
            if (last == 0x0D0A0D0A) {
                break;
            }
        }
        String text = bytes.toString(StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\r\n");
        return end < 0 ? text : text.substring(0, end);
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
