package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's backend (the real server can't be had here): a small HTTP server on
 * 127.0.0.1 that serves the paths of util/network/ApiService in the {code, msg, data} shapes the
 * app's beans read. It keeps its own state (accounts, verification codes, tokens, stores, ...),
 * starting from the reference data in data.json beside this file, and answers each request from
 * that state. Login and password reset are RSA-encrypted by the app with the public key of the
 * pair this server makes at start.
 */
public class ApiServer {

    /** One request: path, query and form parameters, JSON body and the token headers. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public JsonObject body;
        public String userToken;
        public String storeToken;

        Req(String path) {
            this.path = path;
        }

        public String p(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) return body.get(name).getAsString();
            return null;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final KeyPair keyPair;
    private final Map<String, Handler> routes = new HashMap<>();

    /** State: the data file's content, changed by the requests. */
    public final Map<String, Object> data;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> userTokens = new HashMap<>();

    public ApiServer() throws Exception {
        String file = System.getProperty("pawpawcar.server_data", "stubs/server/apiserver/data.json");
        data = GSON.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        AccountRoutes.register(this);
        AfterSaleRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/" + path, handler);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The public key, Base64 X.509, as the app's RsaUtils reads it. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** The verification code last issued for a phone, as the SMS would carry it. */
    public String issuedCode(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    String decrypt(String rsaData) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(rsaData));
        return new String(plain, StandardCharsets.UTF_8);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newCode() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    /** The account of the request's user token, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> account(Req req) {
        String phone = req.userToken == null ? null : userTokens.get(req.userToken);
        return phone == null ? null : accountByPhone(phone);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> accountByPhone(String phone) {
        for (Map<String, Object> a : (List<Map<String, Object>>) data.get("accounts")) {
            if (phone.equals(a.get("phone"))) return a;
        }
        return null;
    }

    public static Map<String, Object> reply(int code, String msg, Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (payload != null) m.put("data", payload);
        return m;
    }

    public static Map<String, Object> ok(Object payload) {
        return reply(200, "成功", payload);
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Req req = new Req(path);
        parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
        req.userToken = exchange.getRequestHeaders().getFirst("userToken");
        req.storeToken = exchange.getRequestHeaders().getFirst("storeToken");
        byte[] in = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (in.length > 0 && type.contains("x-www-form-urlencoded")) {
            parseQuery(new String(in, StandardCharsets.UTF_8), req.params);
        } else if (in.length > 0 && type.contains("json")) {
            req.body = GSON.fromJson(new String(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        Handler handler = routes.get(path);
        int status = 200;
        Object answer;
        try {
            answer = handler == null ? reply(404, "接口不存在: " + path, null) : handler.handle(req);
            if (handler == null) status = 404;
        } catch (Exception e) {
            status = 500;
            answer = reply(500, String.valueOf(e), null);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }
}
