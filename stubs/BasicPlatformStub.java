/*
 * Stand-in for basic-platform, the account and sign-in service that the clients of this library call.
 * It is not basic-platform: it keeps no data and answers every request, whatever the path, with
 * {"success":true,"message":null,"data":{...}} where data is the request as it arrived: method, path,
 * the query and form parameters, the raw query string, the Authorization header and the JSON body, if any.
 * Run: java stubs/BasicPlatformStub.java [port]   (port 8081 when none is given, bound to 127.0.0.1)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class BasicPlatformStub {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("basic-platform stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0: a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BasicPlatformStub::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(body, params);
        }
        StringJoiner fields = new StringJoiner(",", "{", "}");
        params.forEach((name, value) -> fields.add(quote(name) + ":" + quote(value)));
        StringBuilder json = new StringBuilder("{\"success\":true,\"message\":null,\"data\":{\"method\":")
                .append(quote(exchange.getRequestMethod()))
                .append(",\"path\":").append(quote(exchange.getRequestURI().getPath()))
                .append(",\"params\":").append(fields)
                .append(",\"query\":").append(quote(exchange.getRequestURI().getRawQuery()))
                .append(",\"authorization\":").append(quote(exchange.getRequestHeaders().getFirst("Authorization")))
                .append(",\"body\":").append(contentType.contains("json") && !body.isBlank() ? body : "null")
                .append("}}");
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void parse(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String quote(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
