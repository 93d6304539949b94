/*
 * A stand-in for the maker's backend (XbqSdk.baseUrl + apiPrefix), which cannot be had. It runs on
 * a free loopback port for the start and the tests and serves the routes the app reaches, from
 * backend-data.json and from the state it keeps (users, feedback, orders), plus the static pages
 * listed under "files" there. Every reply is the envelope {code, message, data} (code 200 = success,
 * as ApiResponse.SUCCESS_CODE); "{base}" in the data becomes baseUrl(). Billing stays unpaid: an
 * order is made unpaid and only markOrderPaid, called in-process by a test, pays it. Sign-in accepts
 * any non-empty (RSA-encrypted, never decrypted) fields and issues a JWT-shaped token with exp.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<Long, String> users = new LinkedHashMap<>();          // id -> user name
    private final Map<String, Long> tokens = new HashMap<>();               // token -> user id
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();   // orderNo -> order
    private long nextUserId = 1;

    private StubServer() throws IOException {
        try (Reader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/backend-data.json"), UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String privacyUrl() {
        return baseUrl() + "xbqstatic/privacy/excel_editor.html";
    }

    public String userAgreementUrl() {
        return baseUrl() + "xbqstatic/useragreement/excel_editor.html";
    }

    public String vipAgreementUrl() {
        return baseUrl() + "xbqstatic/privacy/vip_agreement.html";
    }

    /** In-process only (no route does this): marks the order paid now. */
    public synchronized void markOrderPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("payStatus", "PAID");
        order.addProperty("paidAt", System.currentTimeMillis());
    }

    /** In-process only (no route does this): changes a config that config/configs and logins hand out. */
    public synchronized void setConfig(String key, String value) {
        data.getAsJsonObject("configs").addProperty(key, value);
    }

    /** Order numbers in the order they were made. */
    public synchronized List<String> orderNos() {
        return new ArrayList<>(orders.keySet());
    }

    /** Feedback received: title, content, contactPhone, userId. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized boolean userExists(long userId) {
        return users.containsKey(userId);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                JsonObject file = data.getAsJsonObject("files").getAsJsonObject(path);
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                } else {
                    send(ex, 200, str(file, "type"), file.has("base64")
                            ? Base64.getDecoder().decode(str(file, "base64"))
                            : str(file, "text").getBytes(UTF_8));
                }
                return;
            }
            JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            JsonObject dto = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Long userId = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            // The route is the last two path segments, whatever apiPrefix is.
            String[] seg = path.split("/");
            String route = seg.length < 2 ? path : seg[seg.length - 2] + "/" + seg[seg.length - 1];
            JsonObject reply;
            try {
                reply = route(route, dto, userId);
            } catch (RuntimeException e) {
                reply = reply(500, "bad request: " + e, null);
            }
            send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(reply).replace("{base}", baseUrl()).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject route(String route, JsonObject dto, Long userId) {
        switch (route) {
            case "config/configs":
                return ok(data.get("configs"));
            case "user/register_secure":
                return filled(dto, "userName", "password") ? ok(null) : fail("用户名和密码不能为空");
            case "user/login_secure":
                // The name can't be read (encrypted), so a caller still holding a token stays that user.
                if (!filled(dto, "userName", "password")) return fail("用户名和密码不能为空");
                return ok(login(userId != null ? userId : newUser("用户")));
            case "user/app_wxlogin":
                return filled(dto, "code") ? ok(login(newUser("微信用户"))) : fail("微信授权失败");
            case "user/app_wxrelogin":
                return userId != null ? ok(login(userId)) : fail("登录已失效，请重新登录");
            case "user/delete_user_by_self":
                if (userId == null) return fail("请先登录");
                if (!filled(dto, "password")) return fail("密码不能为空");
                users.remove(userId);
                tokens.values().removeIf(userId::equals);
                return ok(null);
            case "user/user_features":
                return userId != null ? ok(features(userId)) : fail("请先登录");
            case "product/list":
                return ok(list("products", o -> str(o, "feature").equals(str(dto, "feature")), 0));
            case "order/confirm_order":
                return confirmOrder(dto, userId);
            case "order/order_status": {
                JsonObject order = orders.get(str(dto, "orderNo"));
                if (order == null) return fail("订单不存在");
                JsonObject vo = new JsonObject();
                vo.add("orderNo", order.get("orderNo"));
                vo.add("payStatus", order.get("payStatus"));
                return ok(vo);
            }
            case "feedback/addfeedback": {
                if (!filled(dto, "title", "content", "contactPhone")) return fail("标题、内容和联系方式不能为空");
                JsonObject f = new JsonObject();
                for (String key : new String[]{"title", "content", "contactPhone"}) f.add(key, dto.get(key));
                f.addProperty("userId", userId);
                feedback.add(f);
                return ok(null);
            }
            case "officeeditor/collections_by_type":
            case "officeeditor/videos_by_type":
            case "officeeditor/articles_by_type":
                return ok(list(route.substring(route.indexOf('/') + 1, route.indexOf("_by_type")),
                        o -> str(o, "type").equals(str(dto, "type"))
                                && o.getAsJsonArray("labels").contains(dto.get("labelName")),
                        num(dto, "pageSize")));
            case "officeeditor/collection_videos":
                return ok(list("videos", o -> num(o, "collectionId") == num(dto, "collectionId"), 0));
            case "officeeditor/related_recommend_videos":
                return ok(list("videos", o -> str(o, "type").equals(str(dto, "type"))
                        && num(o, "id") != num(dto, "videoId"), num(dto, "pageSize")));
            default:
                return fail("接口不存在: " + route);
        }
    }

    private JsonObject confirmOrder(JsonObject dto, Long userId) {
        if (userId == null) return fail("请先登录");
        JsonObject product = product(str(dto, "productSku"));
        if (product == null) return fail("商品不存在");
        String orderNo = "STUB" + System.currentTimeMillis() + "-" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", userId);
        order.addProperty("productSku", str(dto, "productSku"));
        order.addProperty("payMethodCode", str(dto, "payMethodCode"));
        order.addProperty("payStatus", "UNPAID");
        orders.put(orderNo, order);
        // Parameters for the pay clients: an Alipay order string and WeChat Pay's PayReq fields.
        JsonObject wx = new JsonObject();
        wx.addProperty("appId", str(data.getAsJsonObject("configs"), "WX_APPID"));
        wx.addProperty("partnerId", "stub");
        wx.addProperty("prepayId", orderNo);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("nonceStr", Long.toHexString(random.nextLong()));
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "stub");
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", orderNo);
        vo.addProperty("paramsStr", "out_trade_no=" + orderNo + "&total_amount="
                + str(product, "price"));
        vo.addProperty("paymentData", gson.toJson(wx));
        return ok(vo);
    }

    /** What the user's paid orders grant; expiry counts from the payment. */
    private JsonArray features(long userId) {
        JsonArray result = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (num(order, "userId") != userId || !"PAID".equals(str(order, "payStatus"))) continue;
            JsonObject product = product(str(order, "productSku"));
            for (JsonElement e : product.getAsJsonArray("productFeatures")) {
                JsonObject pf = e.getAsJsonObject();
                JsonObject f = new JsonObject();
                f.add("feature", pf.get("feature"));
                f.add("limitAmount", pf.get("limitAmount"));
                f.addProperty("amount", num(pf, "amount"));
                f.add("limitExpireTime", pf.get("limitExpireTime"));
                if (pf.get("limitExpireTime").getAsBoolean()) {
                    f.addProperty("expireTime", Instant.ofEpochMilli(num(order, "paidAt"))
                            .atZone(ZoneId.systemDefault())
                            .plus(num(pf, "expireLength"), ChronoUnit.valueOf(str(pf, "expireUnit") + "S"))
                            .toInstant().toEpochMilli());
                }
                result.add(f);
            }
        }
        return result;
    }

    private long newUser(String namePrefix) {
        long id = nextUserId++;
        users.put(id, namePrefix + id);
        return id;
    }

    /** A LoginVO with a fresh token: header.payload.signature, base64url, exp in seconds. */
    private JsonObject login(long userId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        byte[] signature = new byte[16];
        random.nextBytes(signature);
        String payload = "{\"sub\":\"" + userId + "\",\"exp\":" + (System.currentTimeMillis() / 1000 + 30L * 24 * 3600) + "}";
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(UTF_8)) + "." + b64.encodeToString(signature);
        tokens.put(token, userId);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", userId);
        vo.addProperty("userName", users.get(userId));
        vo.addProperty("token", token);
        vo.add("configs", data.get("configs"));
        vo.add("userFeatures", features(userId));
        return vo;
    }

    /** The product with this sku, or null. */
    private JsonObject product(String sku) {
        JsonArray found = list("products", o -> str(o, "sku").equals(sku), 1);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    /** Items of the data file's array that match, at most limit of them (0 = all). */
    private JsonArray list(String key, Predicate<JsonObject> match, long limit) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            if ((limit <= 0 || result.size() < limit) && match.test(e.getAsJsonObject())) result.add(e);
        }
        return result;
    }

    private static boolean filled(JsonObject o, String... keys) {
        for (String key : keys) if (str(o, key).isEmpty()) return false;
        return true;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "", data);
    }

    private static JsonObject fail(String message) {
        return reply(500, message, null);
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.add("data", data);
        return r;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
