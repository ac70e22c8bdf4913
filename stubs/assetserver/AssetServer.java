/*
 * Stand-in for the asset location server, which can't be had here. It serves only what the SDK
 * calls: POST /token and POST ServerConstant.ADD_DEVICE_PATH, keeping its accounts' tokens and
 * devices in memory. Start it with a port, a user name and a password.
 */
package assetserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AssetServer {

    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Asset server stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 takes a free one) for the one account given.
     */
    public static HttpServer start(int port, final String userName, final String password) throws IOException {
        final Set<String> tokens = new HashSet<>();
        final List<JsonObject> devices = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);

        server.createContext("/token", exchange -> {
            Map<String, String> form = parseForm(read(exchange));
            if ("password".equals(form.get("grant_type"))
                    && userName.equals(form.get("username")) && password.equals(form.get("password"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                JsonObject reply = new JsonObject();
                reply.addProperty("access_token", token);
                reply(exchange, 200, reply);
            } else {
                reply(exchange, 400, error("The user name or password is incorrect."));
            }
        });

        server.createContext("/api/DeviceInformation/InsertDeviceInformationEntity", exchange -> {
            String body = read(exchange);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ")
                    || !tokens.contains(authorization.substring("Bearer ".length()))) {
                reply(exchange, 401, error("Authorization has been denied for this request."));
            } else {
                JsonObject device = GSON.fromJson(body, JsonObject.class);
                if (device == null || isEmpty(device.get("F_DeviceCode")) || isEmpty(device.get("F_TAGID"))) {
                    reply(exchange, 400, error("F_DeviceCode and F_TAGID are required."));
                } else {
                    device.addProperty("F_Id", UUID.randomUUID().toString());
                    devices.add(device);
                    reply(exchange, 200, device);
                }
            }
        });

        server.start();
        return server;
    }

    private static boolean isEmpty(JsonElement value) {
        return value == null || value.isJsonNull() || value.getAsString().isEmpty();
    }

    private static JsonObject error(String description) {
        JsonObject error = new JsonObject();
        error.addProperty("error_description", description);
        return error;
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
