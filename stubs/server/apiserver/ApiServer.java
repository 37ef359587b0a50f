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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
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
        public final Map<String, byte[]> files = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        public String p(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
                return body.get(name).isJsonPrimitive() ? body.get(name).getAsString() : body.get(name).toString();
            }
            return null;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private static final Map<String, String> KINDS = map("maintenance", "维保查询", "dealerMaintenance", "维保查询", "insurance", "出险查询",
            "dealerInsurance", "出险查询", "warranty", "承保查询", "carModel", "车型配置查询");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final KeyPair keyPair;
    private final Map<String, Handler> routes = new HashMap<>();

    /** State: the data file's content, changed by the requests. */
    public final Map<String, Object> data;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> userTokens = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();

    public ApiServer() throws Exception {
        data = new LinkedHashMap<>();
        reset();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        AccountRoutes.register(this);
        AfterSaleRoutes.register(this);
        PayRoutes.register(this);
        QueryRoutes.register(this);
        UsedCarRoutes.register(this);
        AuctionRoutes.register(this);
        DealerRoutes.register(this);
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

    /** The data file; the brand logos lie beside it. */
    private static java.nio.file.Path dataFile() {
        return Paths.get(System.getProperty("pawpawcar.server_data", "stubs/server/apiserver/data.json"));
    }

    /** Back to the state the data file holds, as at start: accounts, reference data, nothing made. */
    public void reset() throws IOException {
        data.clear();
        data.putAll(GSON.fromJson(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() { }.getType()));
        codes.clear();
        userTokens.clear();
        images.clear();
    }

    /** A user token for the account, as a log-in would give it. */
    public String tokenFor(String phone) {
        String token = newToken();
        userTokens.put(token, phone);
        return token;
    }

    /** Answers a request as the HTTP path would, for a test that sets up state as the app does. */
    public Object call(String path, String userToken, String storeToken, String... params) throws Exception {
        Req req = new Req(path);
        req.userToken = userToken;
        req.storeToken = storeToken;
        for (int i = 0; i + 1 < params.length; i += 2) req.params.put(params[i], params[i + 1]);
        return routes.get(path).handle(req);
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

    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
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
        } else if (in.length > 0 && type.contains("multipart/")) {
            parseMultipart(in, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (in.length > 0 && type.contains("json")) {
            req.body = GSON.fromJson(new String(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        java.nio.file.Path logo = dataFile().resolveSibling(path.substring(1));
        if (path.startsWith("/img/") && images.containsKey(path.substring(5)) || path.startsWith("/brand/") && Files.isRegularFile(logo)) {
            byte[] img = path.startsWith("/img/") ? images.get(path.substring(5)) : Files.readAllBytes(logo);
            exchange.sendResponseHeaders(200, img.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(img);
            }
            return;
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
        byte[] out = (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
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

    private static void parseMultipart(byte[] in, String boundary, Req req) {
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String body = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) req.files.put(name.group(1), bytes);
            else req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** Keeps uploaded bytes under a new id and gives the URL on this server that serves them back. */
    String saveImage(byte[] bytes) {
        String id = newToken();
        images.put(id, bytes);
        return baseUrl() + "img/" + id;
    }

    /** The first uploaded file of the request, or null. */
    static byte[] file(Req req) {
        return req.files.isEmpty() ? null : req.files.values().iterator().next();
    }

    /** A list kept in the state under the given name, made on first use. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> coll(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<Map<String, Object>>());
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        for (Map<String, Object> item : items) if (value != null && value.equals(item.get(key))) return item;
        return null;
    }

    /** The page the given page number names (1-based; limit 10 when absent). */
    static <T> List<T> page(List<T> all, String page, String limit) {
        int p = page == null ? 1 : Integer.parseInt(page);
        int l = limit == null ? 10 : Integer.parseInt(limit);
        int from = Math.min(all.size(), Math.max(0, (p - 1) * l));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + l)));
    }

    static Map<String, Object> login() {
        return reply(401, "请重新登录", null);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static BigDecimal dec(Object v) {
        return v == null || String.valueOf(v).trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v).trim());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String str(Object v) {
        return v == null ? "" : String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    String price(String kind) {
        return (String) ((Map<String, Object>) data.get("prices")).get(kind);
    }

    /** Adds a line to the account's balance detail and changes the balance by the signed amount. */
    void book(Map<String, Object> account, String what, BigDecimal amount) {
        account.put("balance", money(dec(account.get("balance")).add(amount)));
        coll("balanceLog").add(0, map("phone", account.get("phone"), "date", now(), "key", what,
                "type", amount.signum() < 0 ? 2 : 1, "val", (amount.signum() < 0 ? "" : "+") + money(amount)));
    }

    /**
     * A paid service order: with pay type "0" the price is taken from the balance (refused when it is
     * short), other pay types create the order unpaid, as the payment stand-ins answer unpaid. Gives
     * the order, or the refusal as a reply (a map with "code").
     */
    Map<String, Object> payOrder(Req req, String kind, String price, String payType, String outTradeNo, Object... fields) {
        Map<String, Object> account = account(req);
        if (account == null) return login();
        BigDecimal amount = dec(price);
        if (amount.signum() < 0) return reply(201, "金额不正确", null);
        boolean paid = "0".equals(payType) || amount.signum() == 0;
        if ("0".equals(payType)) {
            if (dec(account.get("balance")).compareTo(amount) < 0) return reply(203, "余额不足，请先充值", null);
            if (amount.signum() > 0) book(account, KINDS.getOrDefault(kind, kind) + "支付", amount.negate());
        }
        Map<String, Object> order = map(fields);
        order.putAll(map("token", newToken(), "kind", kind, "phone", account.get("phone"), "store", str(req.storeToken),
                "price", money(amount), "pay_type", str(payType), "out_trade_no", str(outTradeNo),
                "status", paid ? 1 : 0, "create_time", now()));
        coll("orders").add(0, order);
        return order;
    }

    /** Orders of one kind placed by the request's account, newest first. */
    List<Map<String, Object>> orders(Req req, String kind) {
        Map<String, Object> account = account(req);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : coll("orders")) {
            if (account != null && kind.equals(o.get("kind")) && account.get("phone").equals(o.get("phone"))) mine.add(o);
        }
        return mine;
    }

    /** The brand, series and model records of a model id (null when unknown). */
    @SuppressWarnings("unchecked")
    Map<String, Object>[] model(String modelId) {
        for (Map<String, Object> b : list(data.get("brands"))) {
            for (Map<String, Object> se : list(b.get("series"))) {
                for (Map<String, Object> m : list(se.get("models"))) {
                    if (m.get("model_id").equals(modelId)) return new Map[] {b, se, m};
                }
            }
        }
        return null;
    }

    /** The car the VIN table holds, with its brand, series and model names, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> vinCar(String vin) {
        Map<String, Object> car = vin == null ? null : ((Map<String, Map<String, Object>>) data.get("vinCars")).get(vin.toUpperCase());
        if (car == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(car);
        Map<String, Object>[] m = model((String) car.get("model_id"));
        out.put("vin", vin.toUpperCase());
        out.put("brand_name", m[0].get("brand_name"));
        out.put("brand_img", baseUrl() + m[0].get("image"));
        out.put("series_name", m[1].get("series_name"));
        out.put("model_name", m[2].get("model_name"));
        out.put("model_price", m[2].get("model_price"));
        out.put("emission", m[2].get("emission"));
        out.put("liter", m[2].get("liter"));
        return out;
    }

    static Map<String, Object> noVin() {
        return reply(204, "未查询到该VIN码对应的车辆信息", null);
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
