// Stand-in for the app's backend, which can't be had: a JDK HttpServer on loopback that answers every
// call the app makes in its envelope {code, msg, data}, from stubs/backend/data.json and its own state
// (users and tokens, stock, submissions, pay orders, which stay unpaid). Round times in the data are
// minutes from the server's start. The app reaches it through the setting "backend.url" = url().
package com.bridario.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Backend {

    private final JsonObject data;
    private final long started = System.currentTimeMillis();
    private final HttpServer server;
    private final Map<String, String> tokens = new HashMap<>();      // phone -> token
    private final Map<String, String> users = new HashMap<>();       // token -> userId
    private final Map<String, JsonObject> goods = new HashMap<>();   // goodsId -> good, with its stock
    private final Map<String, List<String>> submits = new HashMap<>(); // userId -> goodsIds
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();  // payId -> order

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public Backend(int port) throws IOException {
        data = JsonParser.parseReader(new FileReader("stubs/backend/data.json", StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement good : data.getAsJsonArray("goods")) {
            goods.put(good.getAsJsonObject().get("goodsId").getAsString(), good.getAsJsonObject().deepCopy());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The call that opened each pay order, in order. */
    public synchronized List<String> payWays() {
        List<String> ways = new ArrayList<>();
        for (JsonObject order : orders.values()) ways.add(order.get("way").getAsString());
        return ways;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject out = new JsonObject();
        try {
            out.add("data", answer(exchange.getRequestURI().getPath().substring(1), in,
                    exchange.getRequestHeaders().getFirst("token"), exchange.getRequestHeaders().getFirst("channel")));
            out.addProperty("code", 200);
            out.addProperty("msg", "ok");
        } catch (Fail fail) {
            out.addProperty("code", fail.code);
            out.addProperty("msg", fail.getMessage());
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement answer(String path, JsonObject in, String token, String channel) {
        if (path.equals("app/init")) {
            JsonObject init = data.getAsJsonObject("init").deepCopy();
            init.addProperty("isAudit", data.getAsJsonArray("auditChannels").contains(new JsonPrimitive(String.valueOf(channel))));
            return init;
        }
        if (path.equals("user/login")) {
            String phone = string(in, "phone");
            if (phone.isEmpty()) throw new Fail(400, "手机号不能为空");
            String userToken = tokens.computeIfAbsent(phone, p -> UUID.randomUUID().toString());
            users.putIfAbsent(userToken, String.valueOf(10000 + users.size()));
            JsonObject login = new JsonObject();
            login.addProperty("token", userToken);
            login.addProperty("userId", users.get(userToken));
            return login;
        }
        String userId = users.get(token);
        if (userId == null) throw new Fail(401, "请先登录");
        List<String> mine = submits.computeIfAbsent(userId, u -> new ArrayList<>());
        int limit = data.get("limit").getAsInt();
        switch (path) {
            case "secKill/goods": {
                JsonObject round = round(string(in, "round"));
                JsonArray list = new JsonArray();
                for (JsonElement id : round.getAsJsonArray("goods")) list.add(goods.get(id.getAsString()));
                JsonObject result = new JsonObject();
                result.addProperty("roundStatus", status(round));
                result.add("goodsList", list);
                return result;
            }
            case "secKill/limit": {
                JsonObject result = new JsonObject();
                result.addProperty("limit", limit);
                result.addProperty("used", mine.size());
                return result;
            }
            case "secKill/detail": {
                JsonObject detail = good(string(in, "productId")).deepCopy();
                detail.addProperty("submitted", mine.contains(string(in, "productId")));
                return detail;
            }
            case "secKill/submit": {
                JsonObject good = good(string(in, "productId"));
                int stock = good.get("stock").getAsInt();
                if (stock <= 0) throw new Fail(1001, "已抢光");
                if (mine.size() >= limit) throw new Fail(1002, "已达抢购上限");
                good.addProperty("stock", stock - 1);
                mine.add(string(in, "productId"));
                JsonObject result = new JsonObject();
                result.addProperty("stock", stock - 1);
                return result;
            }
            case "pay/aliInfo":
            case "pay/wxInfo":
            case "pay/h5WxInfo":
            case "pay/h5AliInfo": {
                good(string(in, "goodId"));
                JsonObject order = in.deepCopy();
                order.addProperty("payId", "P" + (orders.size() + 1));
                order.addProperty("userId", userId);
                order.addProperty("way", path);
                order.addProperty("paid", false);
                order.add("reports", new JsonArray());
                orders.put(order.get("payId").getAsString(), order);
                return order;
            }
            case "pay/aliReport":
            case "pay/wxReport": {
                JsonObject order = orders.get(string(in, "payId"));
                if (order == null) throw new Fail(404, "订单不存在");
                order.getAsJsonArray("reports").add(in);
                return order;
            }
            default:
                throw new Fail(404, "no such call: " + path);
        }
    }

    /** The round named, or the running one (the first when none runs). */
    private JsonObject round(String name) {
        JsonObject first = null;
        for (JsonElement element : data.getAsJsonArray("rounds")) {
            JsonObject round = element.getAsJsonObject();
            if (name.isEmpty() ? status(round) == 1 : string(round, "round").equals(name)) return round;
            if (first == null) first = round;
        }
        if (name.isEmpty()) return first;
        throw new Fail(404, "没有该场次");
    }

    /** 1 running, 2 not started yet, 3 ended. */
    private int status(JsonObject round) {
        long minutes = (System.currentTimeMillis() - started) / 60000;
        if (minutes < round.get("startMinutes").getAsLong()) return 2;
        return minutes < round.get("endMinutes").getAsLong() ? 1 : 3;
    }

    private JsonObject good(String id) {
        JsonObject good = goods.get(id);
        if (good == null) throw new Fail(404, "商品不存在");
        return good;
    }

    private static String string(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }
}
