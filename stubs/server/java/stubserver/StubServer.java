package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the app's server (the school-administration API behind every host the app names, its
 * image host, the APK host and the Qiniu upload host): answers every call in shared/endpoints.md from an
 * in-memory store seeded from seed.json, in the envelope {"code":1,"msg":..,"data":..} (1 = success,
 * 0 with a message on error). Writes are kept in memory, so later reads return them.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset U = StandardCharsets.UTF_8, L = StandardCharsets.ISO_8859_1;

    interface Route {
        JsonObject run(Req r);
    }

    /** A refused request: answered with code 0 and this message. */
    static class Fail extends RuntimeException {
        Fail(String m) {
            super(m);
        }
    }

    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final String token = UUID.randomUUID().toString().replace("-", "");
    final Random rnd = new Random();
    HttpServer http;
    String host;

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port());
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    StubServer() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) in = new FileInputStream(new File("stubs/server/seed.json"));
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, U)).getAsJsonObject();
        in.close();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    String v = f.getValue().getAsString(), head = v.substring(5, v.indexOf(','));
                    boolean b64 = head.endsWith(";base64");
                    String data = v.substring(v.indexOf(',') + 1);
                    store(f.getKey(), b64 ? Base64.getDecoder().decode(data) : data.getBytes(U), b64 ? head.substring(0, head.length() - 7) : head);
                }
            } else {
                for (JsonElement x : e.getValue().getAsJsonArray()) t(e.getKey()).add(x.getAsJsonObject());
            }
        }
        for (JsonObject v : t("versions")) store(s(v, "apk"), apk(s(v, "xxb_banben")), "application/vnd.android.package-archive");
        routes();
    }

    /** A small APK (a zip) whose manifest names the version. */
    static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            z.write(("Manifest-Version: 1.0\r\nVersion-Name: " + version + "\r\n").getBytes(U));
        }
        return b.toByteArray();
    }

    void store(String key, byte[] bytes, String type) {
        files.put(key, bytes);
        fileTypes.put(key, type);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "127.0.0.1:" + port() : h;
            Route route = routes.get(path);
            if (route == null) {
                boolean html = !files.containsKey(path) && path.endsWith(".html");
                byte[] f = html ? page(path, new Req(ex)) : files.get(path);
                if (f != null && ex.getRequestMethod().equals("GET")) send(ex, 200, html ? "text/html;charset=utf-8" : fileTypes.get(path), f);
                else send(ex, 404, "text/plain;charset=utf-8", ("404 " + path).getBytes(U));
                return;
            }
            Req r = new Req(ex);
            JsonObject out;
            try {
                out = route.run(r);
            } catch (Fail e) {
                out = err(e.getMessage());
            }
            send(ex, r.status, "application/json;charset=utf-8", GSON.toJson(out).getBytes(U));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(U));
        } finally {
            ex.close();
        }
    }

    /**
     * The pages the app opens in its WebView, made from the store: an agreement (xieyi.html), a listed-supervision
     * item (DuDaoXiangQing.html) and an article (detail.html, yuebaoDetail.html), each by its id; null for no such row.
     */
    byte[] page(String path, Req r) {
        String table = path.equals("xieyi.html") ? "agreements" : path.equals("DuDaoXiangQing.html") ? "dudao"
                : path.equals("detail.html") || path.equals("yuebaoDetail.html") ? "zhidu" : null;
        JsonObject x = table == null ? null : row(table, table.equals("zhidu") ? "articleid" : "id", r.p("id"));
        if (x == null) return null;
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(s(x, "title")))
                .append("</title></head><body><h3>").append(esc(s(x, "title"))).append("</h3><p>").append(esc(s(x, "content")).replace("\n", "<br>")).append("</p>");
        for (JsonElement e : list(x, "urls")) b.append("<img src=\"").append(esc(url(e.getAsString()))).append("\" style=\"max-width:100%\">");
        return b.append("</body></html>").toString().getBytes(U);
    }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream o = ex.getResponseBody();
        o.write(body);
        o.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) all.write(buf, 0, k);
        return all.toByteArray();
    }

    /** One request's parameters: query string, form, multipart fields and a JSON body's top-level values alike. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();
        byte[] file;
        String fileType = "";
        int status = 200;

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), text = new String(body, U).trim();
            if (ct.startsWith("multipart/")) {
                multipart(new String(body, L), "--" + ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            } else if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            } else {
                form(text);
            }
        }

        void form(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        void multipart(String body, String boundary) {
            for (String part : body.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (h < 0 || !name.find() || name.start() > h) continue;
                String head = part.substring(0, h), val = part.substring(h + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                if (head.contains("filename=")) {
                    file = val.getBytes(L);
                    Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                    fileType = t.find() ? t.group(1) : "";
                } else {
                    p.put(name.group(1), new String(val.getBytes(L), U));
                }
            }
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int d) {
            return p(k).matches("-?\\d{1,10}") ? (int) Long.parseLong(p(k)) : d;
        }
    }

    // ---------------------------------------------------------------- store and JSON helpers

    List<JsonObject> t(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Stream<JsonObject> q(String name) {
        return t(name).stream();
    }

    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String f) {
        return (int) d(s(o, f));
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 8.0 → "8", 8.5 → "8.5". */
    static String num(double v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }

    static boolean eq(JsonObject o, String f, Object v) {
        return s(o, f).equals(String.valueOf(v));
    }

    /** Whether the array field f of o holds v. */
    static boolean in(JsonObject o, String f, Object v) {
        if (o == null || !o.has(f)) return false;
        for (JsonElement e : o.getAsJsonArray(f)) if (e.getAsString().equals(String.valueOf(v))) return true;
        return false;
    }

    static boolean like(String hay, String needle) {
        return needle.isEmpty() || hay.contains(needle);
    }

    static JsonArray list(JsonObject o, String f) {
        return o != null && o.has(f) && o.get(f).isJsonArray() ? o.getAsJsonArray(f) : new JsonArray();
    }

    JsonObject row(String table, String f, Object v) {
        return q(table).filter(o -> eq(o, f, v)).findFirst().orElse(null);
    }

    JsonObject must(String table, String f, Object v, String msg) {
        JsonObject o = row(table, f, v);
        need(o != null, msg);
        return o;
    }

    /** Appends o to the table under the next free id f; returns the id. */
    int add(String table, String f, JsonObject o) {
        int id = q(table).mapToInt(x -> n(x, f)).max().orElse(0) + 1;
        o.addProperty(f, id);
        t(table).add(o);
        return id;
    }

    boolean pair(String table, String f1, Object v1, String f2, Object v2) {
        return q(table).anyMatch(x -> eq(x, f1, v1) && eq(x, f2, v2));
    }

    /** Adds or removes the (f1, f2) pair, as likes, favourites and follows do. */
    void toggle(String table, String f1, String v1, String f2, String v2, boolean on) {
        t(table).removeIf(x -> eq(x, f1, v1) && eq(x, f2, v2));
        if (on) add(table, "id", o(f1, Integer.valueOf(v1), f2, Integer.valueOf(v2)));
    }

    long count(String table, String f, Object v) {
        return q(table).filter(x -> eq(x, f, v)).count();
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject ok(Object data) {
        return ok("成功", data);
    }

    static JsonObject ok(String msg, Object data) {
        return o("code", 1, "msg", msg, "data", data);
    }

    static JsonObject err(String msg) {
        return o("code", 0, "msg", msg);
    }

    static void need(boolean ok, String msg) {
        if (!ok) throw new Fail(msg);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonArray arr(Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** One page of rows: page (1-based) and limit (default 10) from the request. */
    static JsonArray page(Req r, Stream<JsonObject> s) {
        int p = Math.max(1, r.i("page", 1)), l = r.i("limit", 10);
        if (l <= 0) l = 10;
        return arr(s.skip((long) (p - 1) * l).limit(l));
    }

    static Comparator<JsonObject> desc(String f) {
        return (a, b) -> Integer.compare(n(b, f), n(a, f));
    }

    /** Stored keys become URLs on this server (as the image host); full URLs and comma lists pass through. */
    String url(String v) {
        List<String> out = new ArrayList<>();
        for (String k : v.split(",")) if (!k.trim().isEmpty()) out.add(k.startsWith("http") ? k : "http://" + host + "/" + k.trim());
        return String.join(",", out);
    }

    JsonObject user(Object id) {
        return row("users", "user_id", id);
    }

    JsonObject me(Req r, String f) {
        return must("users", "user_id", r.p(f), "用户不存在");
    }

    JsonObject organ(Object id) {
        return row("organs", "organ_id", id);
    }

    String oname(Object id) {
        return s(organ(id), "organ_name");
    }

    /** The organ itself or one directly under it. */
    boolean within(Object organId, String scope) {
        return scope.isEmpty() || String.valueOf(organId).equals(scope) || eq(organ(organId), "parent_id", scope);
    }

    /** School-type filter of the supervision and ledger lists ("全部" or blank = any). */
    static boolean cate(JsonObject g, String c) {
        return c.isEmpty() || c.equals("全部") || c.equals("null") || eq(g, "school_type", c);
    }

    JsonObject person(JsonObject u) {
        String dep = s(row("departs", "depart_id", s(u, "branch_id")), "depart_name");
        return o("user_id", n(u, "user_id"), "user_truename", s(u, "user_truename"), "truename", s(u, "user_truename"),
                "headimg", url(s(u, "headimg")), "mobile", s(u, "mobile"), "sex", n(u, "sex"), "position_name", s(u, "position_name"),
                "organ_id", n(u, "organ_id"), "organ_name", oname(s(u, "organ_id")), "depart_name", dep, "branch_name", dep, "departname", dep);
    }

    JsonObject login(JsonObject u) {
        JsonObject g = organ(s(u, "organ_id"));
        return o("user_id", n(u, "user_id"), "user_truename", s(u, "user_truename"), "position_name", s(u, "position_name"),
                "organ_id", n(u, "organ_id"), "organ_name", s(g, "organ_name"), "branch_id", n(u, "branch_id"),
                "pass_reset", s(u, "pass_reset"), "area_name", s(g, "area_name"));
    }

    /** A work notice (to-do) for a user. */
    void notice(Object to, int type, int onlyId, int status2, JsonObject from, String content) {
        int mid = add("messages", "message_id", o("type", type, "title", "", "content", content, "user_id", n(from, "user_id"),
                "organ_id", n(from, "organ_id"), "only_id", onlyId, "status2", status2, "create_time", now(), "files", new JsonArray()));
        add("message_users", "message_user_id", o("message_id", mid, "user_id", Integer.valueOf(String.valueOf(to)), "status", 1));
    }

    /** Marks a user's notices about one record as done. */
    void done(String uid, int type, int onlyId) {
        q("message_users").filter(mu -> eq(mu, "user_id", uid) && eq(mu, "status", 1)).forEach(mu -> {
            JsonObject m = row("messages", "message_id", s(mu, "message_id"));
            if (n(m, "type") == type && n(m, "only_id") == onlyId) read(mu);
        });
    }

    static void read(JsonObject mu) {
        mu.addProperty("status", 2);
        mu.addProperty("read_time", now());
    }

    void on(String path, Route r) {
        routes.put(path, r);
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        account();
        feed();
        repairs();
        seal();
        leave();
        messages();
        ledger();
        supervision();
        food();
    }

    void account() {
        on("qiniu/upload", r -> {
            // Qiniu's own upload host checks a signed upload token against its policy. This stub
            // accepts only the random token it gives out from v1/getToken and answers 401 with a
            // bad token error to anything else.
            if (!token.equals(r.p("token")) || r.file == null) {
                r.status = 401;
                return o("error", r.file == null ? "file not specified" : "bad token");
            }
            String hash;
            try {
                // Qiniu's returned hash is its own etag format, while this stub returns the
                // URL-safe Base64 of a bare SHA-1 of the file; the hash becomes the key when no
                // key is sent.
                hash = Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(r.file));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String key = r.p("key").isEmpty() ? hash : r.p("key"), type = r.fileType;
            if (type.isEmpty() || type.equals("application/octet-stream")) type = URLConnection.guessContentTypeFromName(key);
            store(key, r.file, type == null ? "application/octet-stream" : type);
            return o("key", key, "hash", hash);
        });
        on("v1/getToken", r -> ok(o("token", token)));
        on("v1/sendCode", r -> {
            need(row("users", "mobile", r.p("mobile")) != null, "该手机号未注册");
            String code = String.format("%06d", rnd.nextInt(1000000));
            codes.put(r.p("mobile"), code);
            return ok("验证码已发送：" + code, o("code", code));
        });
        on("v1/login", r -> {
            JsonObject u = must("users", "mobile", r.p("user_login"), "账号不存在");
            need(eq(u, "user_pass", r.p("user_pass")), "密码错误");
            return ok("登录成功", login(u));
        });
        on("v1/wxlogin", r -> {
            if (r.p.containsKey("user_login")) {
                JsonObject u = must("users", "mobile", r.p("user_login"), "账号不存在");
                need(eq(u, "user_pass", r.p("pwd")), "密码错误");
                need(!r.p("wx_openid").isEmpty(), "微信授权失败");
                q("users").filter(x -> eq(x, "wx_openid", r.p("wx_openid"))).forEach(x -> x.addProperty("wx_openid", ""));
                u.addProperty("wx_openid", r.p("wx_openid"));
                return ok("绑定成功", login(u));
            }
            JsonObject u = r.p("wx_openid").isEmpty() ? null : row("users", "wx_openid", r.p("wx_openid"));
            need(u != null, "该微信未绑定账号");
            return ok("登录成功", login(u));
        });
        on("v1/getBackPsdNew", r -> {
            JsonObject u = must("users", "mobile", r.p("mobile"), "该手机号未注册");
            need(!r.p("code").isEmpty() && r.p("code").equals(codes.get(r.p("mobile"))), "验证码错误");
            need(!r.p("pwd").isEmpty(), "请输入新密码");
            codes.remove(r.p("mobile"));
            u.addProperty("user_pass", r.p("pwd"));
            u.addProperty("pass_reset", "1");
            return ok("密码重置成功", null);
        });
        on("v1/changepassword", r -> {
            JsonObject u = me(r, "user_id");
            need(eq(u, "user_pass", r.p("oldpassword")), "原密码错误");
            need(!r.p("newpassword").isEmpty(), "请输入新密码");
            u.addProperty("user_pass", r.p("newpassword"));
            u.addProperty("pass_reset", "1");
            return ok("修改成功", null);
        });
        on("v1/setPassword", r -> {
            JsonObject u = me(r, "user_id");
            need(!r.p("user_pass").isEmpty(), "请输入密码");
            u.addProperty("user_pass", r.p("user_pass"));
            u.addProperty("pass_reset", "1");
            return ok("设置成功", null);
        });
        on("v1/outLogin", r -> {
            me(r, "user_id");
            return ok("退出成功", null);
        });
        on("v1/feedbacktijiao", r -> {
            me(r, "user_id");
            need(!r.p("feedback_title").isEmpty(), "请输入反馈内容");
            add("feedback", "id", o("user_id", r.i("user_id", 0), "feedback_title", r.p("feedback_title"), "create_time", now()));
            return ok("提交成功", null);
        });
        on("codeSuccess", r -> {
            JsonObject c = row("qrcodes", "code_no", r.p("code_no"));
            need(c != null && n(c, "status") < 2, "二维码已失效");
            c.addProperty("status", 1);
            return ok("扫码成功", null);
        });
        on("LoginCode", r -> {
            JsonObject c = row("qrcodes", "code_no", r.p("code_no"));
            need(c != null && n(c, "status") == 1, "二维码已失效");
            c.addProperty("user_id", n(me(r, "user_id"), "user_id"));
            c.addProperty("status", 2);
            return ok("登录成功", null);
        });
        on("v1/getedi", r -> {
            JsonObject v = must("versions", "type", r.p("type"), "暂无版本信息");
            return ok(o("xxb_banben", s(v, "xxb_banben"), "url", url(s(v, "apk"))));
        });
        on("v1/getPermissions", r -> {
            JsonObject u = me(r, "user_id");
            return ok(o("organName", oname(s(u, "organ_id")),
                    "carouseArr", arr(q("carousel").map(c -> o("carousel_id", n(c, "carousel_id"), "imgurl", url(s(c, "imgurl"))))),
                    "commonRules", tiles(u, x -> eq(x, "rule", "common")), "manageRules", tiles(u, x -> eq(x, "rule", "manage"))));
        });
        on("v1/getSecondPermissions", r -> ok(tiles(me(r, "user_id"), x -> eq(x, "parent_id", r.p("quanxian_id")))));
        on("v1/addAppLog", r -> {
            me(r, "user_id");
            add("applog", "log_id", o("user_id", r.i("user_id", 0), "module_name", r.p("module_name"), "create_time", now()));
            return ok(null);
        });
        on("v1/appLogList", r -> ok(page(r, q("applog").filter(x -> eq(x, "user_id", r.p("user_id"))).sorted(desc("log_id")))));
        on("v1/my", r -> {
            JsonObject u = me(r, "user_id");
            String id = r.p("user_id");
            return ok(o("fabuCount", count("articles", "user_id", id), "guanzhuCount", count("follows", "user_id", id),
                    "fansCount", count("follows", "to_user_id", id), "shoucangCount", count("shoucang", "user_id", id), "baseData", person(u)));
        });
        on("v1/getMyInfo", r -> {
            JsonObject u = me(r, "user_id");
            return ok(o("truename", s(u, "user_truename"), "tel", s(u, "mobile"), "birthday", n(u, "birthday"), "sex", n(u, "sex"), "headimg", url(s(u, "headimg"))));
        });
        on("v1/modifyMyInfo", r -> {
            JsonObject u = me(r, "user_id");
            boolean any = false;
            for (String f : new String[]{"user_truename", "mobile", "sex", "birthday", "headimg"}) {
                if (!r.p.containsKey(f)) continue;
                need(!r.p(f).isEmpty(), "内容不能为空");
                need(!f.equals("mobile") || q("users").noneMatch(x -> x != u && eq(x, "mobile", r.p(f))), "该手机号已被使用");
                u.addProperty(f, r.p(f));
                any = true;
            }
            need(any, "没有要修改的内容");
            return ok("修改成功", null);
        });
        on("v1/getShouqianzi", r -> ok(o("qianzi_img", url(s(me(r, "user_id"), "qianzi_img")))));
        on("v1/setShouqianzi", r -> {
            JsonObject u = me(r, "user_id");
            need(!r.p("qianzi_img").isEmpty(), "请先签字");
            u.addProperty("qianzi_img", r.p("qianzi_img"));
            return ok("保存成功", null);
        });
        // Organisation chart: sub-departments of parent_id (type "1"), or, where there are none, its members (type "2").
        on("v1/jieshouuser", r -> {
            JsonObject u = me(r, "user_id");
            String pid = r.p("parent_id").isEmpty() ? "0" : r.p("parent_id");
            List<JsonObject> subs = q("departs").filter(x -> eq(x, "organ_id", s(u, "organ_id")) && eq(x, "parent_id", pid)).collect(Collectors.toList());
            JsonObject out = subs.isEmpty() ? ok(arr(q("users").filter(x -> eq(x, "branch_id", pid)).map(this::person)))
                    : ok(arr(subs.stream().map(x -> o("depart_id", n(x, "depart_id"), "depart_name", s(x, "depart_name"),
                    "parent_id", n(x, "parent_id"), "organ_id", n(x, "organ_id"), "status", 1))));
            out.addProperty("type", subs.isEmpty() ? "2" : "1");
            return out;
        });
        on("v1/organsel", r -> {
            JsonObject u = me(r, "user_id");
            String k = r.p("name");
            JsonArray a = arr(q("users").filter(x -> eq(x, "organ_id", s(u, "organ_id")) && (like(s(x, "user_truename"), k) || like(s(x, "mobile"), k))).map(this::person));
            return a.size() == 0 ? err("未找到相关人员") : ok(a);
        });
    }

    JsonArray tiles(JsonObject u, Predicate<JsonObject> f) {
        return arr(q("quanxian").filter(x -> in(u, "quanxian", s(x, "quanxian_id")) && f.test(x)).map(x -> o("quanxian_id", n(x, "quanxian_id"),
                "quanxian_name", s(x, "quanxian_name"), "quanxian_alias", s(x, "quanxian_alias"), "quanxian_icon", url(s(x, "quanxian_icon")))));
    }

    // ---------------------------------------------------------------- home feed and me

    JsonObject article(JsonObject a, String me) {
        JsonObject u = user(s(a, "user_id")), v = a.deepCopy();
        String id = s(a, "article_id");
        for (String f : new String[]{"title", "personal_title"}) v.addProperty(f, s(a, f));
        // img_url stays keys: the app puts its image host before each.
        for (String f : new String[]{"content_url", "video_url", "small_video_url"}) v.addProperty(f, url(s(a, f)));
        v.addProperty("img_url", s(a, "img_url"));
        v.addProperty("headimg", url(s(u, "headimg")));
        v.addProperty("user_truename", s(u, "user_truename"));
        v.addProperty("organ_name", oname(s(a, "organ_id")));
        v.addProperty("reading_count", n(a, "reading_count"));
        v.addProperty("like_count", count("likes", "article_id", id));
        v.addProperty("comment_count", count("comments", "article_id", id));
        v.addProperty("islike", pair("likes", "user_id", me, "article_id", id) ? 1 : 0);
        v.addProperty("isshoucang", pair("shoucang", "user_id", me, "article_id", id) ? 1 : 0);
        v.addProperty("isguanzhu", pair("follows", "user_id", me, "to_user_id", s(a, "user_id")) ? 1 : 0);
        return v;
    }

    JsonObject comment(JsonObject c) {
        JsonObject v = person(user(s(c, "user_id")));
        v.addProperty("pinglun_id", n(c, "pinglun_id"));
        v.addProperty("pinglun", s(c, "pinglun"));
        v.addProperty("create_time", n(c, "create_time"));
        v.addProperty("pinglun_like_count", n(c, "pinglun_like_count"));
        v.addProperty("ispinglunlike", 0);
        return v;
    }

    /** A user row of the fans / following lists, seen by me. */
    JsonObject fan(String uid, String me) {
        JsonObject v = person(user(uid));
        boolean mine = pair("follows", "user_id", me, "to_user_id", uid);
        v.addProperty("isguanzhu", mine ? 1 : 0);
        v.addProperty("ishuxiangguanzhu", mine && pair("follows", "user_id", uid, "to_user_id", me) ? 1 : 0);
        return v;
    }

    /** A like / favourite (of an article) or a follow (of a user) set on ("1") or off. */
    JsonObject toggled(Req r, String table, String f, String param, String flag, String yes, String no) {
        me(r, "user_id");
        boolean follow = table.equals("follows"), b = r.p(flag).equals("1");
        if (follow) need(!r.p("user_id").equals(r.p(param)) && user(r.p(param)) != null, "不能关注该用户");
        else must("articles", "article_id", r.p(param), "文章不存在");
        toggle(table, "user_id", r.p("user_id"), f, r.p(param), b);
        return ok(b ? yes : no, null);
    }

    void feed() {
        on("v1/homelist", r -> {
            String me = r.p("user_id"), ty = r.p("type");
            JsonObject g = organ(r.p("organ_id"));
            return ok(page(r, q("articles").filter(a -> {
                JsonObject ao = organ(s(a, "organ_id"));
                switch (ty) {
                    case "1": return pair("follows", "user_id", me, "to_user_id", s(a, "user_id"));
                    case "2": return eq(ao, "area_name", s(g, "area_name"));
                    case "3": return eq(ao, "organ_type", "1");
                    case "4": return eq(ao, "organ_type", "2");
                    default: return true;
                }
            }).sorted(desc("article_id")).map(a -> article(a, me))));
        });
        on("v1/myshoucang", r -> ok(page(r, q("shoucang").filter(x -> eq(x, "user_id", r.p("user_id"))).sorted(desc("id")).map(x -> {
            JsonObject a = row("articles", "article_id", s(x, "article_id")), u = user(s(x, "to_user_id"));
            if (u == null) return a == null ? null : article(a, r.p("user_id"));
            // A kept home page (to_user_id): a type 5 row of its owner.
            JsonObject v = person(u);
            v.addProperty("type", 5);
            return v;
        }).filter(a -> a != null))));
        on("v1/myFabu", r -> ok(page(r, q("articles").filter(a -> eq(a, "user_id", r.p("user_id"))).sorted(desc("article_id")).map(a -> article(a, r.p("user_id"))))));
        on("v1/setArticleLike", r -> toggled(r, "likes", "article_id", "article_id", "status", "点赞成功", "已取消点赞"));
        on("v1/setArticleShoucang", r -> toggled(r, "shoucang", "article_id", "article_id", "status", "收藏成功", "已取消收藏"));
        on("v1/setGuanzhu", r -> toggled(r, "follows", "to_user_id", "toUser_id", "type", "关注成功", "已取消关注"));
        on("v1/articlePinglunList", r -> ok(page(r, q("comments").filter(c -> eq(c, "article_id", r.p("article_id"))).sorted(desc("pinglun_id")).map(this::comment))));
        on("v1/addPinglun", r -> {
            JsonObject u = me(r, "user_id");
            must("articles", "article_id", r.p("article_id"), "文章不存在");
            need(!r.p("pinglun").isEmpty(), "请输入评论内容");
            JsonObject c = o("article_id", r.i("article_id", 0), "user_id", n(u, "user_id"), "pinglun", r.p("pinglun"), "pinglun_like_count", 0, "create_time", now());
            add("comments", "pinglun_id", c);
            return ok("评论成功", comment(c));
        });
        on("v1/fabuShuoshuo", r -> {
            JsonObject u = me(r, "user_id");
            need(r.p("type").equals("3") || r.p("type").equals("4"), "发布类型错误");
            need(!r.p("type").equals("4") || !r.p("small_video_url").isEmpty(), "请上传视频");
            need(!(r.p("personal_title") + r.p("img_url") + r.p("small_video_url")).isEmpty(), "请输入内容");
            add("articles", "article_id", o("type", r.i("type", 3), "user_id", n(u, "user_id"), "organ_id", n(u, "organ_id"), "branch_id", n(u, "branch_id"),
                    "title", "", "personal_title", r.p("personal_title"), "img_url", r.p("img_url"), "small_video_url", r.p("small_video_url"),
                    "reading_count", 0, "create_time", now()));
            return ok("发布成功", null);
        });
        on("v1/personHome", r -> {
            JsonObject t = me(r, "toUser_id"), v = person(t);
            v.addProperty("guanzhuCount", count("follows", "user_id", r.p("toUser_id")));
            v.addProperty("fansCount", count("follows", "to_user_id", r.p("toUser_id")));
            v.addProperty("isguanzhu", pair("follows", "user_id", r.p("user_id"), "to_user_id", r.p("toUser_id")) ? 1 : 0);
            return ok(v);
        });
        on("v1/fansList", r -> ok(page(r, q("follows").filter(x -> eq(x, "to_user_id", r.p("toUser_id"))).sorted(desc("id")).map(x -> fan(s(x, "user_id"), r.p("user_id"))))));
        on("v1/myGuanzhu", r -> ok(page(r, q("follows").filter(x -> eq(x, "user_id", r.p("toUser_id"))).sorted(desc("id")).map(x -> fan(s(x, "to_user_id"), r.p("user_id"))))));
    }

    // ---------------------------------------------------------------- repairs, problems, devices
    // Repair images stay keys: the app's image grids put its image host before each.
    // Repair status, as the app's screens read it (BaoXiuInfoActivity, TongZhiFragment, the reporter's list):
    // 1 submitted, 2 an engineer repairs (the engineers' side, not this app, moves 1 to 2 to 3), 3 awaiting the
    // 电教馆's approval, 4 refused, 5 awaiting the school's acceptance (the reporter or tile bxsh), 6 the
    // principal's (bxshxz), 7 the 电教馆's (bxdjgglyys), 8 done.
    static final int[] BX_STEPS = {0, 2, 3, 5, 6, 7};
    static final String[] BX_NAMES = {"提交报修", "工程师维修", "电教馆审批", "学校验收", "校长验收", "电教馆验收"};

    JsonObject device(JsonObject d) {
        return o("device_id", n(d, "device_id"), "device_number", s(d, "device_number"), "device_name", s(d, "device_name"),
                "device_serial", s(d, "device_serial"), "position", s(d, "position"), "create_time", n(d, "create_time"),
                "expire_time", n(d, "expire_time"), "company_name", s(d, "company_name"), "organ_name", oname(s(d, "organ_id")),
                "zaibao", n(d, "expire_time") > now() ? 1 : 0);
    }

    JsonObject bx(JsonObject b) {
        JsonObject d = row("devices", "device_id", s(b, "device_id"));
        return o("baoxiu_id", n(b, "baoxiu_id"), "status", n(b, "status"), "zaibao", n(b, "zaibao"), "isjujue", n(b, "isjujue"),
                "content", s(b, "content"), "create_time", n(b, "create_time"), "style", n(b, "style"), "address", s(b, "address"),
                "reason", s(b, "reason"), "device_number", s(d, "device_number"), "device_name", s(d, "device_name"),
                "organ_name", oname(s(b, "organ_id")), "user_truename", s(user(s(b, "user_id")), "user_truename"), "imgurls", s(b, "imgurls"));
    }

    boolean logged(JsonObject b, String uid, int from) {
        return q("baoxiu_log").anyMatch(x -> eq(x, "baoxiu_id", s(b, "baoxiu_id")) && eq(x, "user_id", uid) && n(x, "from_status") == from);
    }

    /** Approves (next status) or refuses (4) the repair at the status the caller saw. */
    JsonObject bxCheck(Req r, boolean yes) {
        JsonObject b = must("baoxiu", "baoxiu_id", r.p("baoxiu_id"), "报修记录不存在");
        int st = n(b, "status"), to = st == 3 || st == 5 || st == 6 || st == 7 ? (yes ? (st == 3 ? 5 : st + 1) : 4) : -1;
        need(r.p("status").isEmpty() || eq(b, "status", r.p("status")), "该报修状态已变更，请刷新");
        need(to > 0, "当前状态无需审核");
        need(yes || !r.p("reason").isEmpty(), "请填写拒绝理由");
        add("baoxiu_log", "id", o("baoxiu_id", n(b, "baoxiu_id"), "user_id", r.p("user_id"), "from_status", st, "to_status", to, "create_time", now()));
        b.addProperty("status", to);
        if (!yes) {
            b.addProperty("isjujue", 1);
            b.addProperty("reason", r.p("reason"));
        }
        done(r.p("user_id"), 2, n(b, "baoxiu_id"));
        return ok(yes ? "审核通过" : "已拒绝", null);
    }

    JsonObject wenti(JsonObject w) {
        return o("id", n(w, "id"), "content", s(w, "content"), "create_time", n(w, "create_time"), "img", s(w, "img"), "type", n(w, "type"));
    }

    void repairs() {
        on("v1/getDeviceData", r -> {
            JsonObject d = q("devices").filter(x -> eq(x, "device_number", r.p("device_number")) && (r.p("organ_id").isEmpty() || eq(x, "organ_id", r.p("organ_id"))))
                    .findFirst().orElse(null);
            need(d != null, "未找到该设备");
            return ok(device(d));
        });
        on("v1/queryDeviceJilu", r -> ok(page(r, q("baoxiu").filter(b -> eq(b, "device_id", r.p("device_id"))).sorted(desc("baoxiu_id")).map(this::bx))));
        on("v1/queryRecordSchool", r -> ok(page(r, q("baoxiu").filter(b -> eq(b, "user_id", r.p("user_id")) && (r.p("style").isEmpty() || eq(b, "style", r.p("style")))
                && (n(b, "status") == 4 || n(b, "status") == 8) == r.p("type").equals("1")).sorted(desc("baoxiu_id")).map(this::bx))));
        on("v1/queryRecordDJGManage", r -> ok(page(r, q("baoxiu").filter(b -> r.p("type").equals("1") ? logged(b, r.p("user_id"), 3) : n(b, "status") == 3)
                .sorted(desc("baoxiu_id")).map(this::bx))));
        on("v1/baoxiuYanshouList", r -> {
            JsonObject u = me(r, "user_id");
            int st = r.p("type2").equals("2") ? 6 : r.p("type2").equals("3") ? 7 : 5;
            return ok(page(r, q("baoxiu").filter(b -> (st == 7 || eq(b, "organ_id", s(u, "organ_id")))
                    && (r.p("type").equals("1") ? logged(b, r.p("user_id"), st) : n(b, "status") == st)).sorted(desc("baoxiu_id")).map(this::bx)));
        });
        on("v1/baoxiushenhe", r -> bxCheck(r, r.p("type").equals("1")));
        on("v1/shenPiBaoxiuSuccess", r -> bxCheck(r, true));
        on("v1/shenPiBaoxiuSuccessOrBao", r -> bxCheck(r, true));
        on("v1/shenPiBaoxiuError", r -> bxCheck(r, false));
        on("v1/baoxiuDetails", r -> {
            JsonObject b = must("baoxiu", "baoxiu_id", r.p("baoxiu_id"), "报修记录不存在"), v = bx(b);
            v.addProperty("device_serial", s(row("devices", "device_id", s(b, "device_id")), "device_serial"));
            v.addProperty("school", oname(s(b, "organ_id")));
            return ok(o("basicData", v, "imgurl", s(b, "imgurls")));
        });
        on("v1/getWXUser", r -> {
            JsonObject b = must("baoxiu", "baoxiu_id", r.p("baoxiu_id"), "报修记录不存在");
            return ok(arr(q("engineers").filter(x -> eq(x, "engineer_id", s(b, "engineer_id")))));
        });
        on("v1/getWxData", r -> {
            JsonObject b = must("baoxiu", "baoxiu_id", r.p("baoxiu_id"), "报修记录不存在"), w = b.getAsJsonObject("wx");
            need(w != null, "暂无维修信息");
            int pay = 0;
            for (JsonElement e : list(w, "parts")) pay += n(e.getAsJsonObject(), "num") * n(e.getAsJsonObject(), "price");
            for (JsonElement e : list(w, "srevices")) pay += n(e.getAsJsonObject(), "price");
            return ok(o("parts", list(w, "parts"), "srevices", list(w, "srevices"), "tiaoshi", s(w, "tiaoshi"), "tiaoshi_img", s(w, "tiaoshi_img"),
                    "guzhang_content", s(w, "guzhang_content"), "guzhang_img", s(w, "guzhang_img"), "payMoney", String.valueOf(pay)));
        });
        on("v1/getWXPingzheng", r -> {
            return ok(list(must("baoxiu", "baoxiu_id", r.p("baoxiu_id"), "报修记录不存在"), "vouchers"));
        });
        on("v1/progressDetails", r -> {
            JsonObject b = must("baoxiu", "baoxiu_id", r.p("baoxiu_id"), "报修记录不存在");
            int st = n(b, "status"), cur = st == 1 ? 2 : st;
            if (st == 4) cur = t("baoxiu_log").stream().filter(x -> eq(x, "baoxiu_id", s(b, "baoxiu_id")) && n(x, "to_status") == 4).mapToInt(x -> n(x, "from_status")).max().orElse(3);
            int ci = BX_STEPS.length;
            for (int i = 0; i < BX_STEPS.length; i++) if (BX_STEPS[i] == cur) ci = i;
            JsonArray a = new JsonArray();
            for (int i = 0; i < BX_STEPS.length; i++) {
                int v = i < ci ? 1 : i > ci ? 0 : st == 4 ? 4 : 2;
                a.add(o("name", BX_NAMES[i], "value", st == 8 && i == BX_STEPS.length - 1 ? 3 : v));
            }
            return ok(a);
        });
        on("v1/baoxiutijiao", r -> {
            JsonObject u = me(r, "user_id"), d = null;
            need(!r.p("content").isEmpty(), "请填写报修内容");
            if (r.p("style").equals("1")) {
                d = row("devices", "device_id", r.p("device_id"));
                need(d != null, "请先查询设备");
            }
            add("baoxiu", "baoxiu_id", o("user_id", n(u, "user_id"), "organ_id", n(u, "organ_id"), "style", r.i("style", 2), "device_id", d == null ? 0 : n(d, "device_id"),
                    "content", r.p("content"), "address", r.p("address"), "imgurls", r.p("imgurls"),
                    "zaibao", d == null ? r.i("zaibao", 1) : n(device(d), "zaibao"), "status", 1, "isjujue", 0, "reason", "", "create_time", now()));
            return ok("提交成功", null);
        });
        on("v1/problemtijiao", r -> {
            JsonObject u = me(r, "user_id");
            need(!r.p("content").isEmpty(), "请填写问题描述");
            add("wenti", "id", o("user_id", n(u, "user_id"), "organ_id", n(u, "organ_id"), "type", r.i("type", 1), "content", r.p("content"), "img", r.p("img"), "create_time", now()));
            return ok("提交成功", null);
        });
        on("v1/queryProblemSchool", r -> ok(page(r, q("wenti").filter(w -> eq(w, "user_id", r.p("user_id")) && eq(w, "type", r.p("type"))).sorted(desc("id")).map(this::wenti))));
        // type "2" (故障汇总) is the network and device faults reported through v1/baoxiutijiao, in the problem rows' shape
        on("v1/queryProblemManage", r -> ok(page(r, r.p("type").equals("2")
                ? q("baoxiu").filter(b -> within(s(b, "organ_id"), r.p("organ_id"))).sorted(desc("baoxiu_id"))
                .map(b -> o("id", n(b, "baoxiu_id"), "content", s(b, "content"), "create_time", n(b, "create_time"), "img", s(b, "imgurls"), "type", 2))
                : q("wenti").filter(w -> within(s(w, "organ_id"), r.p("organ_id")) && eq(w, "type", r.p("type"))).sorted(desc("id")).map(this::wenti))));
    }

    // ---------------------------------------------------------------- official seal
    // gaizhang_status: 1 awaiting the vice-principal, 2 agreed, 3 refused, 4 agreed and sent up, 5 principal agreed,
    // 6 principal refused; gaizhang_res 1 = stamped by the seal keeper. gaizhang_img stays keys (the detail screen puts its image host before each).

    void seal() {
        on("v1/getShenpi", r -> ok(arr(q("users").filter(u -> eq(u, "organ_id", r.p("organ_id"))
                && q("quanxian").anyMatch(x -> eq(x, "quanxian_name", r.p("value")) && in(u, "quanxian", s(x, "quanxian_id")))).map(this::person))));
        on("v1/gaizhangtijiao", r -> {
            JsonObject u = me(r, "user_id"), a = user(r.p("user1_id"));
            need(!r.p("gaizhang_title").isEmpty(), "请输入用章事由");
            need(a != null, "请选择审批人");
            int id = add("gaizhang", "gaizhang_id", o("user_id", n(u, "user_id"), "organ_id", n(u, "organ_id"), "gaizhang_title", r.p("gaizhang_title"),
                    "gaizhang_img", r.p("gaizhang_img"), "gaizhang_file_count", r.i("gaizhang_file_count", 0), "gaizhang_count", r.i("gaizhang_count", 0),
                    "user1_id", n(a, "user_id"), "gaizhang_status", 1, "gaizhang_res", 0, "gaizhang_jujue", "", "create_time", now()));
            notice(s(a, "user_id"), 3, id, 1, u, s(u, "user_truename") + "提交了用章申请：" + r.p("gaizhang_title"));
            return ok("提交成功", null);
        });
        on("v1/shenpirecord", r -> {
            JsonObject u = me(r, "user_id");
            String uid = r.p("user_id"), qx = r.p("quanxian_id");
            boolean dn = r.p("type").equals("2");
            return ok(o("page", page(r, q("gaizhang").filter(g -> {
                int st = n(g, "gaizhang_status"), res = n(g, "gaizhang_res");
                boolean org = eq(g, "organ_id", s(u, "organ_id"));
                switch (qx) {
                    case "126": return eq(g, "user1_id", uid) && (st != 1) == dn;
                    case "127": return org && (dn ? st == 5 || st == 6 : st == 4);
                    case "123": return org && (st == 2 || st == 5) && (res == 1) == dn;
                    default: return eq(g, "user_id", uid) && (st != 1 && st != 4) == dn;
                }
            }).sorted(desc("gaizhang_id")).map(this::gaizhang))));
        });
        on("v1/gaizhangDetails", r -> ok(gaizhang(must("gaizhang", "gaizhang_id", r.p("gaizhang_id"), "申请不存在"))));
        on("v1/gaizhangshenhe", r -> {
            JsonObject g = must("gaizhang", "gaizhang_id", r.p("gaizhang_id"), "申请不存在");
            int st = n(g, "gaizhang_status");
            String to = r.p("gaizhang_status");
            need(to.length() == 1 && "123456".contains(to), "审批状态错误");
            need(!to.equals("1") || (st == 2 || st == 5) && n(g, "gaizhang_res") == 0, "该申请不能盖章");
            need(!"234".contains(to) || st == 1, "该申请已审批");
            need(!"56".contains(to) || st == 4, "该申请已审批");
            need(!(to.equals("3") || to.equals("6")) || !r.p("gaizhang_jujue").isEmpty(), "请填写拒绝理由");
            if (to.equals("1")) g.addProperty("gaizhang_res", 1);
            else g.addProperty("gaizhang_status", Integer.parseInt(to));
            if (r.p.containsKey("gaizhang_jujue")) g.addProperty("gaizhang_jujue", r.p("gaizhang_jujue"));
            String who = s(g, "user1_id");
            done(who, 3, n(g, "gaizhang_id"));
            JsonObject from = q("users").filter(x -> eq(x, "organ_id", r.p("organ_id")) && in(x, "quanxian", r.p("quanxian_id"))).findFirst().orElse(user(who));
            // status2 as the notice list labels seal notices: 2 awaiting the principal, 3 awaiting the stamp, 4/5 refused, 6 stamped
            notice(s(g, "user_id"), 3, n(g, "gaizhang_id"), "0634235".charAt(Integer.parseInt(to)) - '0', from,
                    "您的用章申请“" + s(g, "gaizhang_title") + "”" + (to.equals("1") ? "已盖章" : to.equals("3") || to.equals("6") ? "被拒绝" : "已同意"));
            return ok("操作成功", null);
        });
        on("v1/pross", r -> {
            JsonObject g = must("gaizhang", "gaizhang_id", r.p("gaizhang_id"), "申请不存在");
            int st = n(g, "gaizhang_status"), res = n(g, "gaizhang_res");
            JsonArray a = new JsonArray();
            a.add(o("name", "提交申请", "res", 1));
            a.add(o("name", "副校长审批", "res", st == 1 ? 3 : st == 3 ? 2 : 1));
            if (st >= 4) a.add(o("name", "校长审批", "res", st == 4 ? 3 : st == 6 ? 2 : 1));
            if (st != 3 && st != 6) a.add(o("name", "盖章", "res", res == 1 ? 4 : st == 2 || st == 5 ? 3 : 0));
            return ok(a);
        });
    }

    JsonObject gaizhang(JsonObject g) {
        JsonObject a = user(s(g, "user1_id"));
        return o("gaizhang_id", n(g, "gaizhang_id"), "gaizhang_title", s(g, "gaizhang_title"), "gaizhang_img", s(g, "gaizhang_img"),
                "gaizhang_file_count", n(g, "gaizhang_file_count"), "gaizhang_count", n(g, "gaizhang_count"), "gaizhang_status", n(g, "gaizhang_status"),
                "gaizhang_res", n(g, "gaizhang_res"), "gaizhang_jujue", s(g, "gaizhang_jujue"), "create_time", n(g, "create_time"),
                "user_truename", s(user(s(g, "user_id")), "user_truename"), "shenpiren", s(a, "user_truename"), "shenpirenid", n(a, "user_id"));
    }

    // ---------------------------------------------------------------- leave
    // Leave status: 0 pending, 1 approved, 2 refused, 3 revoked; each approver: 0 pending, 1 agreed, 2 refused.

    JsonObject leaveRow(JsonObject l) {
        JsonObject u = user(s(l, "from_id"));
        return o("qingjiaid", n(l, "qingjiaid"), "createtime", n(l, "createtime"), "status", n(l, "status"), "headimg", url(s(u, "headimg")),
                "truename", s(u, "user_truename"), "qingjiatype", s(l, "qingjiatype"), "starttime", s(l, "starttime"), "endtime", s(l, "endtime"),
                "tianshu", s(l, "tianshu"));
    }

    /** The latest approver entry of uid on leave l, or null. */
    static JsonObject approver(JsonObject l, String uid) {
        JsonObject a = null;
        for (JsonElement e : list(l, "approvers")) if (eq(e.getAsJsonObject(), "shenpirenid", uid)) a = e.getAsJsonObject();
        return a;
    }

    void leave() {
        on("v1/qingjiacount", r -> {
            Calendar c = Calendar.getInstance();
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
            long from = c.getTimeInMillis() / 1000;
            return ok(q("leaves").filter(l -> eq(l, "from_id", r.p("qingjiarenid")) && n(l, "createtime") >= from).count());
        });
        on("v1/addApply", r -> {
            JsonObject u = me(r, "from_id"), a = user(r.p("shenpirenid"));
            need(!r.p("starttime").isEmpty() && !r.p("endtime").isEmpty(), "请选择请假时间");
            need(!r.p("qingjiatype").isEmpty(), "请选择请假类型");
            need(a != null, "请选择审批人");
            JsonArray cc = r.p("chaosongrenid").startsWith("[") ? JsonParser.parseString(r.p("chaosongrenid")).getAsJsonArray() : new JsonArray();
            JsonArray aps = new JsonArray();
            aps.add(o("shenpirenid", n(a, "user_id"), "status", 0, "agreetime", 0));
            int id = add("leaves", "qingjiaid", o("from_id", n(u, "user_id"), "qingjiatype", r.p("qingjiatype"), "starttime", r.p("starttime"),
                    "endtime", r.p("endtime"), "tianshu", r.p("tianshu"), "status", 0, "createtime", now(), "chaosong", cc, "approvers", aps));
            notice(s(a, "user_id"), 1, id, 1, u, s(u, "user_truename") + "提交了" + r.p("qingjiatype") + "申请");
            return ok("提交成功", o("shenpibianhao", id));
        });
        on("v1/qingjialist", r -> ok(page(r, q("leaves").filter(l -> eq(l, "from_id", r.p("qingjiarenid"))).sorted(desc("qingjiaid")).map(this::leaveRow))));
        on("v1/qingjiadetail", r -> {
            JsonObject l = must("leaves", "qingjiaid", r.p("qingjiaid"), "请假记录不存在"), u = user(s(l, "from_id")), v = leaveRow(l);
            v.addProperty("bumen", s(row("departs", "depart_id", s(u, "branch_id")), "depart_name"));
            JsonArray sp = new JsonArray();
            for (JsonElement e : list(l, "approvers")) {
                JsonObject a = e.getAsJsonObject(), au = user(s(a, "shenpirenid"));
                sp.add(o("shenpirenid", s(a, "shenpirenid"), "truename", s(au, "user_truename"), "headimg", url(s(au, "headimg")),
                        "status", n(a, "status"), "agreetime", n(a, "agreetime")));
            }
            return ok(o("createtime", n(l, "createtime"), "status", s(l, "status"), "qingjiaren", v, "shenpiren", sp));
        });
        on("v1/delqingjia", r -> {
            JsonObject l = must("leaves", "qingjiaid", r.p("qingjiaid"), "请假记录不存在");
            need(n(l, "status") == 0, "该申请已处理，无法撤销");
            l.addProperty("status", 3);
            return ok("撤销成功", null);
        });
        on("v1/shenpilist", r -> {
            String me = r.p("shenpirenid");
            boolean dn = r.p("type").equals("2");
            return ok(page(r, q("leaves").filter(l -> {
                JsonObject a = approver(l, me);
                return a != null && (dn ? n(a, "status") != 0 : n(a, "status") == 0 && n(l, "status") == 0)
                        && like(s(user(s(l, "from_id")), "user_truename"), r.p("name"));
            }).sorted(desc("qingjiaid")).map(l -> {
                JsonObject v = leaveRow(l);
                v.addProperty("status", n(approver(l, me), "status"));
                return v;
            })));
        });
        on("v1/replyqingjia", r -> {
            JsonObject l = must("leaves", "qingjiaid", r.p("qingjiaid"), "请假记录不存在"), a = approver(l, r.p("shenpirenid")), me = user(r.p("shenpirenid"));
            int id = n(l, "qingjiaid");
            String ty = r.p("type");
            need(n(l, "status") == 0 && a != null && n(a, "status") == 0, "您不是当前审批人或已审批");
            need("123".contains(ty) && ty.length() == 1, "审批类型错误");
            JsonObject up = ty.equals("2") ? user(r.p("shangji")) : null;
            need(!ty.equals("2") || up != null, "请选择上级审批人");
            a.addProperty("status", ty.equals("3") ? 2 : 1);
            a.addProperty("agreetime", now());
            done(r.p("shenpirenid"), 1, id);
            if (up != null) {
                l.getAsJsonArray("approvers").add(o("shenpirenid", n(up, "user_id"), "status", 0, "agreetime", 0));
                notice(s(up, "user_id"), 1, id, 1, user(s(l, "from_id")), s(user(s(l, "from_id")), "user_truename") + "提交了" + s(l, "qingjiatype") + "申请");
            } else {
                l.addProperty("status", ty.equals("3") ? 2 : 1);
                notice(s(l, "from_id"), 1, id, ty.equals("3") ? 3 : 2, me, "您的" + s(l, "qingjiatype") + "申请" + (ty.equals("3") ? "被拒绝" : "已通过"));
            }
            return ok("审批成功", null);
        });
    }

    // ---------------------------------------------------------------- messages, notices, groups

    JsonObject msg(JsonObject mu) {
        JsonObject m = row("messages", "message_id", s(mu, "message_id")), g = organ(s(m, "organ_id"));
        int ty = n(m, "type");
        JsonObject l = ty == 1 ? row("leaves", "qingjiaid", s(m, "only_id")) : null, b = ty == 2 ? row("baoxiu", "baoxiu_id", s(m, "only_id")) : null,
                gz = ty == 3 ? row("gaizhang", "gaizhang_id", s(m, "only_id")) : null;
        String name = s(row("message_types", "id", ty), "name");
        return o("message_user_id", s(mu, "message_user_id"), "message_id", n(m, "message_id"), "type", ty, "status", n(mu, "status"),
                "status2", n(m, "status2"), "create_time", n(m, "create_time"), "time", n(m, "create_time"), "title", s(m, "title"),
                "type2_name", ty == 5 && !s(m, "title").isEmpty() ? s(m, "title") : l != null ? s(l, "qingjiatype") : name,
                "shenqing_name", s(user(l != null ? s(l, "from_id") : b != null ? s(b, "user_id") : gz != null ? s(gz, "user_id") : s(m, "user_id")), "user_truename"),
                "content", s(m, "content"), "organ_name", s(g, "organ_name"), "organ_id", s(m, "organ_id"), "organ_type", s(g, "organ_type"),
                "baoxiu_school", b == null ? "" : oname(s(b, "organ_id")), "start_time", s(l, "starttime"), "end_time", s(l, "endtime"), "only_id", n(m, "only_id"));
    }

    int mtype(JsonObject mu) {
        return n(row("messages", "message_id", s(mu, "message_id")), "type");
    }

    void messages() {
        on("v1/messageList", r -> {
            // type "0" is every kind: the office edition's 消息 tab is this list, messages (5) included.
            String ty = r.p("type");
            return ok(page(r, q("message_users").filter(mu -> eq(mu, "user_id", r.p("user_id")) && (r.p("status").isEmpty() || eq(mu, "status", r.p("status")))
                    && (ty.isEmpty() || ty.equals("0") || String.valueOf(mtype(mu)).equals(ty)))
                    .sorted(desc("message_user_id")).map(this::msg)));
        });
        on("v1/getMessageCount", r -> {
            List<JsonObject> l = q("message_users").filter(mu -> eq(mu, "user_id", r.p("user_id")) && eq(mu, "status", 1)).collect(Collectors.toList());
            return ok(o("count", l.stream().filter(mu -> mtype(mu) != 5).count(), "message_count", l.stream().filter(mu -> mtype(mu) == 5).count()));
        });
        on("v1/getMassageTypeList", r -> ok(arr(q("message_types").filter(x -> !r.p("type").equals("2") || n(x, "id") != 5))));
        on("v1/getmessageDetails", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : list(must("messages", "message_id", r.p("message_id"), "消息不存在"), "files")) {
                JsonObject f = e.getAsJsonObject();
                a.add(o("file_url", url(s(f, "file_url")), "type", s(f, "type"), "file_type", s(f, "type")));
            }
            return ok(a);
        });
        on("v1/setMessageStatus", r -> {
            read(must("message_users", "message_user_id", r.p("message_user_id"), "消息不存在"));
            return ok("已读", null);
        });
        on("v1/sendMessage", r -> {
            JsonObject u = me(r, "user_id");
            JsonArray ids = list(r.json, "user_ids");
            need(!r.p("title").isEmpty(), "请输入标题");
            need(!r.p("content").isEmpty(), "请输入内容");
            need(ids.size() > 0, "请选择接收人");
            int mid = add("messages", "message_id", o("type", 5, "title", r.p("title"), "content", r.p("content"), "user_id", n(u, "user_id"),
                    "organ_id", n(u, "organ_id"), "only_id", 0, "status2", 0, "zidingyizu_id", r.p("zidingyizu_id"), "create_time", now(), "files", new JsonArray()));
            for (JsonElement e : ids) add("message_users", "message_user_id", o("message_id", mid, "user_id", e.getAsInt(), "status", 1));
            return ok("发送成功", null);
        });
        on("v1/getSendMessageList", r -> ok(page(r, q("messages").filter(m -> eq(m, "user_id", r.p("user_id")) && n(m, "type") == 5).sorted(desc("message_id")).map(m -> {
            JsonObject v = o("message_id", n(m, "message_id"), "type", 5, "title", s(m, "title"), "type2_name", s(m, "title"), "content", s(m, "content"),
                    "create_time", n(m, "create_time"), "time", n(m, "create_time"));
            v.addProperty("count", count("message_users", "message_id", s(m, "message_id")));
            v.addProperty("read_count", q("message_users").filter(mu -> eq(mu, "message_id", s(m, "message_id")) && eq(mu, "status", 2)).count());
            return v;
        }))));
        on("v1/getSendMessageDetail", r -> {
            JsonObject m = must("messages", "message_id", r.p("message_id"), "消息不存在");
            return ok(o("message_id", n(m, "message_id"), "title", s(m, "title"), "content", s(m, "content"), "create_time", n(m, "create_time"),
                    "users", arr(q("message_users").filter(mu -> eq(mu, "message_id", s(m, "message_id"))).map(mu -> {
                        JsonObject v = person(user(s(mu, "user_id")));
                        v.addProperty("status", n(mu, "status"));
                        return v;
                    }))));
        });
        on("v1/getReceiverList", r -> {
            JsonArray a = page(r, q("message_users").filter(mu -> eq(mu, "message_id", r.p("mesId"))).map(mu -> {
                JsonObject u = user(s(mu, "user_id"));
                return o("receiverName", s(u, "user_truename"), "headimg", url(s(u, "headimg")), "status", n(mu, "status"));
            }));
            return a.size() == 0 ? o("code", 202, "msg", "没有更多数据") : ok(a);
        });
        on("v1/getZidingyizu", r -> ok(arr(q("zidingyizu").filter(z -> eq(z, "user_id", 0) || eq(z, "user_id", r.p("user_id")))
                .map(z -> o("zidingyizu_id", n(z, "zidingyizu_id"), "zidingyizu_name", s(z, "zidingyizu_name"), "count", list(z, "user_ids").size())))));
        on("v1/getZidingyizuPerson", r -> ok(arr(q("users").filter(u -> in(must("zidingyizu", "zidingyizu_id", r.p("zidingyizu_id"), "分组不存在"), "user_ids", s(u, "user_id")))
                .map(this::person))));
    }

    // ---------------------------------------------------------------- safety ledgers
    // A school's report (aq_school.status): 0 not reported, 1 awaiting review, 2 refused, 3 agreed. Items: 1 reported, 2 agreed, 3 refused.

    Stream<JsonObject> aqSchools(String main) {
        return q("aq_school").filter(x -> eq(x, "main_id", main));
    }

    JsonObject aqSchool(JsonObject x) {
        JsonObject g = organ(s(x, "organ_id"));
        return o("organ_id", n(x, "organ_id"), "organ_type", s(g, "organ_type"), "organ_name", s(g, "organ_name"), "school_type", s(g, "school_type"), "status", n(x, "status"));
    }

    JsonObject aqTask(JsonObject a) {
        return o("main_id", n(a, "main_id"), "main_title", s(a, "main_title"), "title", s(a, "main_title"), "create_time", n(a, "create_time"));
    }

    JsonObject aqItem(JsonObject x) {
        JsonObject v = x.deepCopy();
        v.addProperty("id", n(x, "type_id"));
        return v;
    }

    void ledger() {
        on("v1/faqirenLookList", r -> ok(page(r, q("aq").filter(a -> eq(a, "user_id", r.p("user_id"))
                && aqSchools(s(a, "main_id")).allMatch(x -> n(x, "status") == 3) == r.p("type").equals("2")).sorted(desc("main_id")).map(this::aqTask))));
        on("v1/getAqtzShenheList", r -> ok(page(r, q("aq").filter(a -> in(a, "reviewers", r.p("user_id"))
                && aqSchools(s(a, "main_id")).noneMatch(x -> n(x, "status") == 1) == r.p("type").equals("2")).sorted(desc("main_id")).map(this::aqTask))));
        on("v1/faqixuexiaoList", r -> ok(page(r, aqSchools(r.p("main_id")).filter(x -> r.p("type").equals("3") || (n(x, "status") == 0) == r.p("type").equals("1")).map(this::aqSchool))));
        on("v1/aqtzShenhexuexiaoList", r -> {
            int st = r.i("type", 1) == 4 ? 0 : r.i("type", 1);
            return ok(page(r, aqSchools(r.p("main_id")).filter(x -> n(x, "status") == st).map(this::aqSchool)));
        });
        on("v1/getAqtzSchoolList", r -> ok(page(r, aqSchools(r.p("main_id")).filter(x -> {
            JsonObject g = organ(s(x, "organ_id"));
            return within(s(x, "organ_id"), r.p("pid").equals("0") ? "" : r.p("pid")) && cate(g, r.p("key"));
        }).map(this::aqSchool))));
        on("v1/aqtzDetails", r -> {
            JsonObject x = aqSchools(r.p("main_id")).filter(y -> eq(y, "organ_id", r.p("organ_id"))).findFirst().orElse(null);
            need(x != null, "台账不存在");
            return ok(o("preson", o("jianduren", s(x, "jianduren"), "zhenggairen", s(x, "zhenggairen"), "yanshouren", s(x, "yanshouren")),
                    "type", arr(q("aq_items").filter(i -> eq(i, "main_id", r.p("main_id")) && eq(i, "organ_id", r.p("organ_id"))).map(i -> {
                        JsonObject v = aqItem(i); // the detail shows the deadline as a date; getMainTypeList keeps seconds
                        v.addProperty("end_time", java.time.Instant.ofEpochSecond(n(i, "end_time")).atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate().toString());
                        return v;
                    }))));
        });
        on("v1/getMainTypeList", r -> ok(arr(q("aq_items").filter(i -> eq(i, "main_id", r.p("main_id")) && eq(i, "organ_id", r.p("organ_id"))).map(this::aqItem))));
        // JSON body: the review of a whole school; form (user_id, id, type): one item, type 1 agrees, 2 refuses.
        on("v1/shenheAqtz", r -> {
            if (!r.json.has("data")) {
                JsonObject i = must("aq_items", "type_id", r.p("id"), "隐患不存在");
                i.addProperty("status", r.p("type").equals("2") ? 3 : 2);
                aqDone(s(i, "main_id"), s(i, "organ_id"), r.p("user_id"));
                return ok("审核成功", o("status", n(i, "status")));
            }
            JsonObject x = aqSchools(r.p("main_id")).filter(y -> eq(y, "organ_id", r.p("organ_id"))).findFirst().orElse(null);
            need(x != null, "台账不存在");
            need(n(x, "status") == 1, "该学校不在待审核状态");
            for (JsonElement e : list(r.json, "data")) {
                JsonObject d = e.getAsJsonObject(), i = must("aq_items", "type_id", s(d, "type_id"), "隐患不存在");
                need(n(d, "value") != 3 || !s(d, "jujue_content").isEmpty(), "请填写拒绝理由");
                i.addProperty("status", n(d, "value") == 3 ? 3 : 2);
                i.addProperty("jujue_content", s(d, "jujue_content"));
                i.addProperty("jujue_time", n(d, "value") == 3 ? String.valueOf(now()) : "");
            }
            aqDone(r.p("main_id"), r.p("organ_id"), r.p("user_id"));
            return ok("审核成功", null);
        });
    }

    /** Once no item of the school is left unreviewed, its report is refused (any item refused) or agreed. */
    void aqDone(String main, String organ, String uid) {
        List<JsonObject> items = q("aq_items").filter(i -> eq(i, "main_id", main) && eq(i, "organ_id", organ)).collect(Collectors.toList());
        if (items.stream().anyMatch(i -> n(i, "status") == 1)) return;
        aqSchools(main).filter(y -> eq(y, "organ_id", organ)).forEach(y -> y.addProperty("status", items.stream().anyMatch(i -> n(i, "status") == 3) ? 2 : 3));
        done(uid, 4, Integer.parseInt(main));
    }

    // ---------------------------------------------------------------- supervision: listed (挂牌), special (专项), annual (年度)
    // A school of a special supervision: organ_status 0 nothing submitted, 3 submitted and not scored, 1 being scored, 2 scored.

    /** A listed-supervision item; urls stay keys: the app's image grid puts its image host before each. */
    JsonObject problem(JsonObject p) {
        return o("id", n(p, "id"), "title", s(p, "title"), "content", s(p, "content"), "organ_id", n(p, "organ_id"), "organ_name", oname(s(p, "organ_id")),
                "create_time", n(p, "create_time"), "update_time", n(p, "update_time"), "status", n(p, "status"), "urls", list(p, "urls"));
    }

    JsonObject zxTask(JsonObject z) {
        return o("main_id", n(z, "main_id"), "title", s(z, "title"), "create_time", n(z, "create_time"));
    }

    List<JsonObject> zxRows(Object main, Object organ) {
        return q("zx_org").filter(x -> eq(x, "main_id", main) && eq(x, "organ_id", organ)).collect(Collectors.toList());
    }

    String zxStatus(JsonObject z, String organ) {
        List<JsonObject> rows = zxRows(s(z, "main_id"), organ);
        long scored = rows.stream().filter(x -> !s(x, "score1").isEmpty()).count();
        if (in(z, "finished", organ) || scored > 0 && scored == count("zx_items", "main_id", s(z, "main_id"))) return "2";
        return rows.isEmpty() ? "0" : scored == 0 ? "3" : "1";
    }

    String zxSum(List<JsonObject> rows, String f) {
        return num(rows.stream().mapToDouble(x -> d(s(x, f))).sum());
    }

    /** A school's items by group; not submitted (wei), score is each item's full score. */
    JsonObject zxDetail(Req r, boolean wei) {
        JsonObject z = must("zx", "main_id", r.p("main_id"), "督导任务不存在"), g = organ(r.p("organ_id"));
        need(g != null, "学校不存在");
        List<JsonObject> rows = zxRows(r.p("main_id"), r.p("organ_id"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        q("zx_items").filter(i -> eq(i, "main_id", r.p("main_id"))).forEach(i -> {
            JsonObject x = rows.stream().filter(y -> eq(y, "type_id", s(i, "type_id"))).findFirst().orElse(null);
            groups.computeIfAbsent(s(i, "group_name"), k -> new JsonArray()).add(o("type_id", n(i, "type_id"), "type_organ_id", n(x, "type_organ_id"),
                    "type_title", s(i, "type_title"), "max_score", s(i, "score"), "score", s(wei ? i : x, wei ? "score" : "ziping_score"), "score1", s(x, "score1")));
        });
        JsonArray gs = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) gs.add(o("type_title", e.getKey(), "sub", e.getValue()));
        return ok(o("base", o("title", s(z, "title"), "organ_name", s(g, "organ_name"), "score", zxSum(rows, "ziping_score"), "score1", zxSum(rows, "score1")), "group", gs));
    }

    JsonObject zxItem(JsonObject x) {
        JsonObject i = row("zx_items", "type_id", s(x, "type_id")), z = row("zx", "main_id", s(x, "main_id"));
        return o("type_organ_id", n(x, "type_organ_id"), "type_id", n(x, "type_id"), "organ_id", s(x, "organ_id"), "organ_name", oname(s(x, "organ_id")),
                "title", s(z, "title"), "type_title", s(i, "type_title"), "score", s(i, "score"), "ziping_score", s(x, "ziping_score"),
                "score1", s(x, "score1"), "type_status", s(x, "score1").isEmpty() ? "1" : "2");
    }

    JsonObject ndType(JsonObject t, String uid) {
        JsonObject sc = q("nd_scores").filter(x -> eq(x, "type_id", s(t, "type_id")) && eq(x, "user_id", uid)).findFirst().orElse(null);
        return o("type_id", n(t, "type_id"), "type_name", s(t, "type_name"), "type_score", s(t, "type_score"), "type_status", sc == null ? "1" : s(sc, "type_status"));
    }

    void supervision() {
        on("v1/getList", r -> ok(page(r, q("dudao").filter(p -> eq(p, "status", r.p("type")) && (!r.p.containsKey("userId") || eq(p, "user_id", r.p("userId")))
                && like(oname(s(p, "organ_id")) + s(p, "title"), r.p("schoolname"))).sorted(desc("id")).map(this::problem))));
        on("v1/getSchoolList", r -> ok(arr(q("organs").filter(g -> eq(g, "dudao_uid", r.p("id"))).map(g -> o("organ_id", n(g, "organ_id"), "organ_name", s(g, "organ_name"))))));
        on("v1/addProblems", r -> {
            JsonObject u = me(r, "organIdUserId");
            need(!r.p("title").isEmpty(), "请输入标题");
            need(!r.p("content").isEmpty(), "请输入内容");
            need(organ(r.p("organId")) != null, "请选择学校");
            add("dudao", "id", o("organ_id", r.i("organId", 0), "user_id", n(u, "user_id"), "title", r.p("title"), "content", r.p("content"),
                    "urls", r.p("img").startsWith("[") ? JsonParser.parseString(r.p("img")) : new JsonArray(), "status", 1, "create_time", now(), "update_time", r.i("updateTime", 0)));
            return ok("发布成功", null);
        });
        on("v1/questionlist", r -> {
            JsonObject types = o("t", JsonParser.parseString(r.p("type").startsWith("[") ? r.p("type") : "[1,2,3]"));
            return ok(page(r, q("dudao").filter(p -> in(types, "t", s(p, "status"))
                    && (!r.p("school").equals("2") || eq(organ(s(p, "organ_id")), "dudao_uid", r.p("uid")))
                    && like(oname(s(p, "organ_id")) + s(p, "title"), r.p("sel"))).sorted(desc("id")).map(this::problem)));
        });
        on("v1/zerenDuXue", r -> ok(page(r, q("users").filter(u -> q("organs").anyMatch(g -> eq(g, "dudao_uid", s(u, "user_id")))).map(u -> {
            JsonObject v = person(u);
            JsonArray sc = new JsonArray();
            q("organs").filter(g -> eq(g, "dudao_uid", s(u, "user_id"))).forEach(g -> sc.add(s(g, "organ_name")));
            v.add("schools", sc);
            return v;
        }))));
        on("v1/getcomment", r -> ok(page(r, q("dudao_comments").filter(c -> eq(c, "articleid", r.p("articleid")) && (r.p("category_id").isEmpty() || eq(c, "category_id", r.p("category_id"))))
                .sorted(desc("id")).map(this::duComment))));
        on("v1/dudao/Comment/addcomment", r -> {
            me(r, "uid");
            need(!r.p("comment_content").isEmpty(), "请输入评论内容");
            JsonObject c = o("articleid", r.i("articleid", 0), "category_id", r.p("category_id"), "uid", r.i("uid", 0), "comment_content", r.p("comment_content"), "create_time", now());
            add("dudao_comments", "id", c);
            return ok("评论成功", duComment(c));
        });
        on("v1/alllie", r -> ok(page(r, q("zhidu").filter(a -> eq(a, "category_id", r.p("category_id"))).sorted(desc("articleid")))));

        on("zhuanxiangLookList", r -> ok(page(r, q("zx").filter(z -> (list(z, "finished").size() == list(z, "organ_ids").size()) == r.p("type").equals("2"))
                .sorted(desc("main_id")).map(this::zxTask))));
        on("lookSchoolList", r -> {
            JsonObject z = must("zx", "main_id", r.p("main_id"), "督导任务不存在");
            return ok(page(r, q("organs").filter(g -> in(z, "organ_ids", s(g, "organ_id")) && like(s(g, "organ_name"), r.p("key")) && cate(g, r.p("cate"))
                    && zxStatus(z, s(g, "organ_id")).equals("0") == r.p("type").equals("1")).map(g -> {
                List<JsonObject> rows = zxRows(s(z, "main_id"), s(g, "organ_id"));
                return o("organ_id", s(g, "organ_id"), "organ_name", s(g, "organ_name"), "organ_status", zxStatus(z, s(g, "organ_id")),
                        "score", zxSum(rows, "ziping_score"), "score1", zxSum(rows, "score1"));
            })));
        });
        on("lookDetail", r -> zxDetail(r, false));
        on("weitijiaoDetail", r -> zxDetail(r, true));
        on("pingfenList", r -> ok(page(r, q("zx").filter(z -> in(z, "branch_ids", r.p("branch_id"))).sorted(desc("main_id")).map(this::zxTask))));
        on("pingfenSchoolList", r -> ok(page(r, q("zx_org").filter(x -> eq(x, "main_id", r.p("main_id")) && !s(x, "tijiaotime").isEmpty()
                && like(oname(s(x, "organ_id")), r.p("key")) && cate(organ(s(x, "organ_id")), r.p("cate"))).map(this::zxItem))));
        on("pingfenSubList", r -> ok(arr(zxRows(r.p("main_id"), r.p("organ_id")).stream().map(this::zxItem))));
        on("qupingfendetail", r -> {
            JsonObject x = must("zx_org", "type_organ_id", r.p("type_organ_id"), "评分项不存在"), i = row("zx_items", "type_id", s(x, "type_id"));
            return o("code", "1", "msg", "成功", "data", o("type_title", s(i, "type_title"), "score", s(i, "score"), "type_title2", s(i, "type_title2"),
                    "tijiaotime", s(x, "tijiaotime"), "ziping_score", s(x, "ziping_score"), "conment", s(x, "conment"), "shangbao", list(x, "shangbao"),
                    "score1", s(x, "score1"), "conment1", s(x, "conment1"), "pingfen", s(x, "pingfen"), "type_status", s(x, "score1").isEmpty() ? "1" : "2"));
        });
        on("pingfen", r -> {
            JsonObject x = must("zx_org", "type_organ_id", r.p("type_organ_id"), "评分项不存在"), i = row("zx_items", "type_id", s(x, "type_id"));
            need(!in(row("zx", "main_id", s(x, "main_id")), "finished", s(x, "organ_id")), "该学校已完成评分");
            need(r.p("score1").matches("\\d+(\\.\\d+)?"), "请输入正确的分数");
            need(d(r.p("score1")) <= d(s(i, "score")), "评分不能超过满分" + s(i, "score") + "分");
            x.addProperty("score1", r.p("score1"));
            x.addProperty("conment1", r.p("conment1"));
            x.addProperty("pingfen", r.p("url"));
            x.addProperty("user_id", r.p("user_id"));
            x.addProperty("branch_id", r.p("branch_id"));
            return ok("评分成功", null);
        });
        on("pingfenFinish", r -> {
            JsonObject z = must("zx", "main_id", r.p("main_id"), "督导任务不存在");
            need(in(z, "organ_ids", r.p("organ_id")), "该学校不在督导范围内");
            need(zxStatus(z, r.p("organ_id")).equals("2"), "还有未评分的项目");
            if (!in(z, "finished", r.p("organ_id"))) z.getAsJsonArray("finished").add(r.i("organ_id", 0));
            done(r.p("user_id"), 6, n(z, "main_id"));
            return ok("提交成功", null);
        });

        on("niandupingguPingfenList", r -> ok(o("list", page(r, q("nd").filter(x -> in(x, "user_ids", r.p("user_id"))).sorted(desc("main_id"))
                .map(x -> o("main_id", n(x, "main_id"), "title", s(x, "title"), "organ_name", oname(s(x, "organ_id")), "create_time", n(x, "create_time")))))));
        on("PingfenSubList", r -> ok(page(r, q("nd_types").filter(x -> eq(x, "main_id", r.p("main_id"))).map(x -> ndType(x, r.p("user_id"))))));
        on("qupingfenlist", r -> {
            JsonObject t = must("nd_types", "type_id", r.p("type_id"), "评估模块不存在");
            JsonObject sc = q("nd_scores").filter(x -> eq(x, "type_id", r.p("type_id")) && eq(x, "user_id", r.p("user_id"))).findFirst().orElse(null);
            JsonArray l = new JsonArray();
            for (JsonElement e : list(t, "objects")) {
                JsonObject ob = e.getAsJsonObject();
                l.add(o("type_object_id", n(ob, "type_object_id"), "type_title", s(ob, "type_title"), "max_score", s(ob, "score"),
                        "score", sc == null ? "" : s(sc.getAsJsonObject("scores"), s(ob, "type_object_id"))));
            }
            return ok(o("base", o("title", s(row("nd", "main_id", s(t, "main_id")), "title"), "type_name", s(t, "type_name"), "type_score", s(t, "type_score")),
                    "list", l, "type_status", ndType(t, r.p("user_id")).get("type_status")));
        });
        on("niandupingguPingfen", r -> {
            JsonObject t = must("nd_types", "type_id", r.p("type_id"), "评估模块不存在");
            me(r, "user_id");
            need(!s(ndType(t, r.p("user_id")), "type_status").equals("3"), "该模块已提交，不能修改");
            boolean fin = r.p("type_status").equals("3");
            JsonObject scores = new JsonObject();
            for (JsonElement e : list(r.json, "data")) {
                JsonObject d = e.getAsJsonObject();
                if (!s(d, "score").isEmpty()) scores.addProperty(s(d, "type_object_id"), s(d, "score"));
            }
            for (JsonElement e : list(t, "objects")) {
                JsonObject ob = e.getAsJsonObject();
                String v = s(scores, s(ob, "type_object_id"));
                need(!fin || !v.isEmpty(), "请为“" + s(ob, "type_title") + "”评分");
                need(v.isEmpty() || v.matches("\\d+(\\.\\d+)?") && d(v) <= d(s(ob, "score")), "“" + s(ob, "type_title") + "”的分数不能超过" + s(ob, "score") + "分");
            }
            t("nd_scores").removeIf(x -> eq(x, "type_id", r.p("type_id")) && eq(x, "user_id", r.p("user_id")));
            add("nd_scores", "id", o("main_id", n(t, "main_id"), "type_id", n(t, "type_id"), "user_id", r.i("user_id", 0), "type_status", fin ? "3" : "2", "scores", scores));
            return ok(fin ? "提交成功" : "暂存成功", null);
        });
    }

    JsonObject duComment(JsonObject c) {
        JsonObject u = user(s(c, "uid"));
        return o("headimg", url(s(u, "headimg")), "truename", s(u, "user_truename"), "comment_content", s(c, "comment_content"),
                "organ_name", oname(s(u, "organ_id")), "depname", s(row("departs", "depart_id", s(u, "branch_id")), "depart_name"), "create_time", n(c, "create_time"));
    }

    // ---------------------------------------------------------------- food

    /** Orders in the organ's scope and, when time (a month's first second) is given, in that month. */
    Stream<JsonObject> orders(Req r) {
        long from = r.i("time", -1);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from * 1000);
        c.add(Calendar.MONTH, 1);
        long to = c.getTimeInMillis() / 1000;
        return q("food_orders").filter(x -> within(s(x, "organ_id"), r.p("organ_id")) && (from < 0 || n(x, "create_time") >= from && n(x, "create_time") < to));
    }

    String supplier(JsonObject x) {
        return s(row("suppliers", "supplier_id", s(x, "supplier_id")), "company_name");
    }

    void food() {
        on("v1/jiguanFoodsList", r -> {
            boolean sup = r.p("type").equals("2");
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            orders(r).forEach(x -> {
                String id = s(x, sup ? "supplier_id" : "organ_id");
                JsonObject v = rows.computeIfAbsent(id, k -> o("only_id", Integer.valueOf(k), "name", sup ? supplier(x) : oname(k), "type", r.p("type"), "time", r.p("time"), "count", 0));
                v.addProperty("count", n(v, "count") + 1);
            });
            return ok(page(r, rows.values().stream().filter(v -> like(s(v, "name"), r.p("sousuo")))));
        });
        on("v1/jiguanFoodsOrderList", r -> {
            List<JsonObject> l = orders(r).filter(x -> eq(x, r.p("type").equals("2") ? "supplier_id" : "organ_id", r.p("only_id"))).sorted(desc("order_id"))
                    .map(this::order).collect(Collectors.toList());
            return ok(o("count", l.size(), "list", page(r, l.stream())));
        });
        on("v1/orderDetail", r -> {
            JsonObject x = must("food_orders", "order_id", r.p("order_id"), "订单不存在"), v = order(x);
            v.add("goods", list(x, "goods"));
            return ok(v);
        });
        on("v1/jiguanLiuyang", r -> {
            JsonObject l = must("food_orders", "order_id", r.p("order_id"), "订单不存在").getAsJsonObject("liuyang");
            need(l != null, "该订单暂无留样");
            // url stays comma keys: the sample screen puts its image host before each.
            return ok(o("title", s(l, "title"), "create_time", n(l, "create_time"), "url", s(l, "url"), "type", n(l, "type")));
        });
        on("v1/getfoodlist", r -> ok(o("res", page(r, q("food_records").filter(x -> within(s(x, "organ_id"), r.p("organ_id"))
                && (r.p("type").isEmpty() || eq(x, "type", r.p("type"))) && like(s(x, "food_name"), r.p("name"))).sorted(desc("foodrecord_id")).map(this::foodRecord)))));
        on("v1/fooddetial", r -> ok(foodRecord(must("food_records", "foodrecord_id", r.p("foodrecord_id"), "记录不存在"))));
    }

    JsonObject order(JsonObject x) {
        return o("order_id", n(x, "order_id"), "order_no", s(x, "order_no"), "create_time", n(x, "create_time"), "organ_name", oname(s(x, "organ_id")),
                "company_name", supplier(x), "dining_hall_name", s(x, "dining_hall_name"), "is_liuyang", s(x, "is_liuyang"));
    }

    JsonObject foodRecord(JsonObject x) {
        JsonObject v = x.deepCopy();
        v.addProperty("organ_name", oname(s(x, "organ_id")));
        return v;
    }
}
