// Stand-in for the app's API server, which can't be had. A small in-process HTTP server (JDK
// com.sun.net.httpserver + Gson, no framework) that answers every path the app's Retrofit
// interfaces call, working over the JSON files in stubs/server/data and the requests it receives.
// Tests and the start launch it on 127.0.0.1 and a free port. Not part of the app.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Lifecycle, HTTP plumbing, the path table and the test hooks. The data and its rules live in
 * {@link Catalog} (shops, packages, material), {@link Accounts} (users, sessions, SMS codes) and
 * {@link Orders} (orders and their states).
 */
public final class ApiServer {
    static final int OK = 10000;
    static final int NEED_LOGIN = 10002;   // BaseViewModel.onNetError opens the login page
    static final int BAD_PARAM = 40002;
    static final int BAD_STATE = 40003;
    static final int NOT_FOUND = 40004;
    static final int BAD_CODE = 40005;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer http;
    private static ExecutorService pool;
    private static String baseUrl;
    private static Catalog catalog;
    private static Accounts accounts;
    private static Orders orders;

    /** A refusal: answered with HTTP 200 and {code, msg}, as the app's server does. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Query parameters, form fields and top-level JSON body members, plus the session token. */
    static final class Req {
        final Map<String, String> params;
        final String token;

        Req(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private interface Route {
        Object answer(Req req);
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        String v1 = "app/life/v1/";
        // app
        ROUTES.put(v1 + "app/initapp", r -> initInfo(accounts.user(r.token), r.token));
        ROUTES.put(v1 + "app/getUpgradeInfo", r -> catalog.upgradeInfo());
        ROUTES.put(v1 + "common/parseQRCode", r -> catalog.parseQRCode(r.get("content")));
        ROUTES.put(v1 + "common/jiSuFanOpen", r -> {
            accounts.require(r.token);
            return catalog.config("jiSuFan");
        });
        // home and shops
        ROUTES.put(v1 + "index/material", r -> catalog.material(num(r.get("lng")), num(r.get("lat"))));
        ROUTES.put(v1 + "index/categoryList", r -> catalog.categories());
        ROUTES.put(v1 + "index/payBillMaterial", r -> catalog.payBillMaterial(lastBillShop(r)));
        ROUTES.put(v1 + "shop/list", r -> page(catalog.shops(r.get("firstCid"), r.get("secondCid"),
                "1".equals(r.get("hasPackage")), r.get("keyword"), num(r.get("lng")), num(r.get("lat"))), r));
        ROUTES.put(v1 + "shop/detail", r -> catalog.shopDetail(r.get("id"), num(r.get("lng")), num(r.get("lat"))));
        ROUTES.put(v1 + "groupbuy/shopPackageDetail", r -> catalog.packageDetail(r.get("id"), num(r.get("lng")), num(r.get("lat"))));
        ROUTES.put(v1 + "groupbuy/packageList", r -> page(catalog.packages(r.get("shopId"), r.get("status")), r));
        ROUTES.put(v1 + "goods/search", r -> catalog.searchGoods(r.get("goodsId")));
        ROUTES.put(v1 + "goods/trans", r -> catalog.transLink(r.params));
        // orders
        ROUTES.put(v1 + "mainorder/getCrsIncome", r -> catalog.income(r.get("shopId"), r.get("totalPay")));
        ROUTES.put(v1 + "mainorder/createDdfOrder", r -> orders.createBill(accounts.require(r.token), r.get("shopId"),
                r.get("totalPay"), r.get("payType"), r.get("remark"), r.get("subSource")));
        ROUTES.put(v1 + "mainorder/createPackageOrder", r -> orders.createPackage(accounts.require(r.token), r.get("itemId"),
                r.get("shopId"), r.get("totalPay"), r.get("payType"), r.get("promoterAuthCode")));
        ROUTES.put(v1 + "mainorder/pay", r -> orders.pay(accounts.require(r.token), r.get("orderNo"), r.get("payType")));
        ROUTES.put(v1 + "mainorder/payResult", r -> orders.payResult(accounts.require(r.token), r.get("orderNo")));
        ROUTES.put(v1 + "mainorder/cancel", r -> orders.cancel(accounts.require(r.token), r.get("orderNo")));
        ROUTES.put(v1 + "mainorder/refund", r -> orders.refund(accounts.require(r.token), r.get("orderNo")));
        ROUTES.put(v1 + "mainorder/groupBuyList", r -> page(orders.groupBuyList(accounts.require(r.token), r.get("state")), r));
        ROUTES.put(v1 + "order/list", r -> page(orders.orderList(accounts.require(r.token), r.get("orderType")), r));
        ROUTES.put(v1 + "groupbuy/orderPackageDetail", r -> orders.detail(accounts.require(r.token), r.get("id")));
        // account
        ROUTES.put(v1 + "user/sendCode", r -> accounts.sendCode(r.get("phone")));
        ROUTES.put(v1 + "user/loginByPhone", r -> r.get("authCode").isEmpty()
                ? accounts.loginByPhone(r.get("phone"), r.get("code"))
                : accounts.bindWechat(accounts.require(r.token), r.token, r.get("authCode")));
        ROUTES.put(v1 + "user/loginByWechat", r -> accounts.loginByWechat(r.get("authCode")));
        ROUTES.put(v1 + "user/logout", r -> accounts.logout(r.token));
        ROUTES.put(v1 + "user/accountInfo", r -> accountInfo(accounts.require(r.token)));
        ROUTES.put(v1 + "user/cancelUserInfo", r -> cancelInfo(accounts.require(r.token)));
        ROUTES.put(v1 + "user/cancelUser", r -> cancelUser(accounts.require(r.token)));
        ROUTES.put(v1 + "auth/taoBaoAuth", r -> catalog.authStatus("taobaoAuth", accounts.require(r.token)));
        ROUTES.put(v1 + "auth/pddAuth", r -> catalog.authStatus("pddAuth", accounts.require(r.token)));
    }

    private ApiServer() {
    }

    // ---------------------------------------------------------------- lifecycle and test hooks

    /** Starts the server once on 127.0.0.1 and a free port; returns its base URL, ending with "/". */
    public static synchronized String start() {
        if (http != null) {
            return baseUrl;
        }
        try {
            load();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", ApiServer::handle);
            pool = Executors.newCachedThreadPool(task -> {
                Thread t = new Thread(task, "api-stand-in");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.start();
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
            baseUrl = null;
        }
    }

    /** The base URL while running, else null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Reloads the data files: sessions, SMS codes, created orders and hook settings are gone. */
    public static synchronized void reset() {
        load();
    }

    /** The SMS code last sent to phone and not yet used, or null. */
    public static synchronized String lastCode(String phone) {
        return accounts.lastCode(phone);
    }

    /** The version getUpgradeInfo offers from now on (the app compares it with its versionCode). */
    public static synchronized void setUpgradeVersion(int version, String versionName) {
        catalog.setUpgrade(version, versionName);
    }

    /** What WeChat's pay notice would do (WeChat is absent here): an unpaid order becomes paid. */
    public static synchronized void markPaid(String orderNo) {
        orders.markPaid(orderNo);
    }

    /** What the shop's check-in of a package code would do: a paid package order becomes used. */
    public static synchronized void markUsed(String orderNo) {
        orders.markUsed(orderNo);
    }

    /** Manual run: serves until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("API stand-in at " + start());
        Thread.currentThread().join();
    }

    private static void load() {
        Path dir = dataDir();
        catalog = new Catalog(dir);
        accounts = new Accounts(dir, catalog.setting("smsCodeMinutes"));
        orders = new Orders(dir, catalog);
        catalog.soldCount = orders::sold;
    }

    /** stubs/server/data, found from the working directory (the project root in mvn) upwards. */
    private static Path dataDir() {
        String set = System.getProperty("apiserver.data");
        if (set != null) {
            return Paths.get(set);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path dir = p.resolve("stubs/server/data");
            if (Files.isDirectory(dir)) {
                return dir;
            }
        }
        throw new IllegalStateException("stubs/server/data not found above " + Paths.get("").toAbsolutePath());
    }

    /** Reads one data file; the files open with a comment, which Gson's lenient reader skips. */
    static JsonElement read(Path dir, String name) {
        try (Reader in = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dir.resolve(name), e);
        }
    }

    // ---------------------------------------------------------------- answers joining two concerns

    private static Map<String, Object> initInfo(Accounts.User user, String token) {
        Map<String, Object> m = catalog.initInfo();
        if (user != null) {
            m.put("sign", token);
            m.put("userInfo", accounts.userInfo(user, token));
        }
        return m;
    }

    private static Map<String, Object> accountInfo(Accounts.User u) {
        Orders.Income in = orders.income(u.id);
        return obj("remainMoney", fmt(u.remainMoney.add(in.credited)),
                "role", u.role, "roleIcon", u.roleIcon,
                "totalToAccount", fmt(u.totalToAccount.add(in.credited)),
                "waitToAccount", fmt(u.waitToAccount.add(in.pending)));
    }

    /** Cancelling is allowed only with no money left and no unused package code. */
    private static Map<String, Object> cancelInfo(Accounts.User u) {
        BigDecimal money = u.remainMoney.add(orders.income(u.id).credited);
        int codes = orders.unusedCodes(u.id);
        boolean allowed = money.signum() == 0 && codes == 0;
        return obj("justCancelStatus", allowed ? 1 : 0, "remainMoney", money.doubleValue(), "remainPackageCode", codes);
    }

    private static Object cancelUser(Accounts.User u) {
        if (!Integer.valueOf(1).equals(cancelInfo(u).get("justCancelStatus"))) {
            throw new Fail(BAD_STATE, "账户还有余额或未使用的团购券，暂不能注销");
        }
        orders.removeUser(u.id);
        accounts.remove(u);
        return null;
    }

    private static String lastBillShop(Req r) {
        Accounts.User u = accounts.user(r.token);
        return u == null ? null : orders.lastBillShop(u.id);
    }

    // ---------------------------------------------------------------- shared helpers

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** One page of a list: cursor "wp" (or the blank-named parameter some lists send) = offset. */
    static Map<String, Object> page(List<?> all, Req r) {
        int size = catalog.setting("pageSize");
        int from = Math.min(Math.max(cursor(r.get("wp")), cursor(r.get(""))), all.size());
        int to = Math.min(from + size, all.size());
        boolean end = to >= all.size();
        return obj("list", new ArrayList<>(all.subList(from, to)), "wp", end ? "" : String.valueOf(to),
                "isEnd", end, "total", all.size());
    }

    private static int cursor(String wp) {
        try {
            return Math.max(0, Integer.parseInt(wp));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Double num(String s) {
        try {
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(BAD_PARAM, "金额格式不正确");
        }
    }

    static String fmt(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("img/") || path.startsWith("files/") || path.startsWith("video/")) {
                serveFile(ex, path);
                return;
            }
            Route route = ROUTES.get(path);
            if (route == null) {
                sendJson(ex, 404, obj("code", NOT_FOUND, "msg", "接口不存在: " + path));
                return;
            }
            Req req = readRequest(ex);
            Map<String, Object> answer;
            synchronized (ApiServer.class) {
                try {
                    answer = obj("code", OK, "msg", "success", "data", route.answer(req));
                } catch (Fail f) {
                    answer = obj("code", f.code, "msg", f.getMessage());
                }
            }
            answer.put("demotion", obj("cache", 0, "forbid", 0, "time", 0));
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            sendJson(ex, 500, obj("code", 50000, "msg", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static Req readRequest(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (type.contains("form")) {
            parseForm(text, params);
        }
        // InterceptorFactory sends the token as header "sign" and ApiSigner as query "sign".
        String token = ex.getRequestHeaders().getFirst("sign");
        if (token == null || token.isEmpty()) {
            token = params.get("sign");
        }
        return new Req(params, token == null ? "" : token);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void sendJson(HttpExchange ex, int status, Map<String, Object> answer) throws IOException {
        String base = baseUrl == null ? "" : baseUrl;
        byte[] out = GSON.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        send(ex, status, out);
    }

    private static void send(HttpExchange ex, int status, byte[] out) throws IOException {
        if ("HEAD".equals(ex.getRequestMethod())) {
            // a HEAD answer carries the length without the body (okdownload asks it before a download)
            ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * img/NAME.png: a plain square in a colour taken from NAME (the data's pictures);
     * files/stsh-VERSIONNAME.apk: the package getUpgradeInfo offers;
     * video/NAME.mp4: an MP4 file-type box naming NAME (the videos the app plays and saves).
     */
    private static void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] out;
        String type;
        if (path.startsWith("img/") && path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(path.hashCode() & 0xFFFFFF).getRGB();
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            out = png.toByteArray();
            type = "image/png";
        } else if (path.startsWith("video/") && path.endsWith(".mp4")) {
            byte[] name = path.getBytes(StandardCharsets.UTF_8);
            java.nio.ByteBuffer box = java.nio.ByteBuffer.allocate(16 + name.length);
            box.putInt(16 + name.length).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put(name);
            out = box.array();
            type = "video/mp4";
        } else {
            JsonObject upgrade;
            synchronized (ApiServer.class) {
                upgrade = catalog.upgrade();
            }
            if (!path.equals(Catalog.apkPath(upgrade))) {
                sendJson(ex, 404, obj("code", NOT_FOUND, "msg", "文件不存在: " + path));
                return;
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(zip)) {
                ZipEntry entry = new ZipEntry("version.txt");
                entry.setTime(0);   // the same bytes on every download
                z.putNextEntry(entry);
                z.write(("versionCode=" + upgrade.get("version").getAsInt() + "\nversionName="
                        + upgrade.get("versionName").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            out = zip.toByteArray();
            type = "application/vnd.android.package-archive";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        send(ex, 200, out);
    }
}
