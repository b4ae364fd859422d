/*
 * Stand-in for the app's backend: the HTTP front of a small replacement server, written from the
 * app's calls (ApiService and its callers). One router: api/v1/* replies in the envelope that the
 * app's CustomGsonResponseBodyConverter reads ({"code":200,"msg":..,"data":..}); uploaded files are
 * served back by path; /areainfo and /schoolList/... give the region and school catalogue;
 * /dev/sms?phone=... shows the last SMS code "sent" to a phone.
 *
 *   java -jar grownote-server.jar [--host 127.0.0.1] [--port 8088 | 0 for any free port] [--data server-data]
 */
package com.dalmeto.grow.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static com.dalmeto.grow.server.J.*;

public final class Main implements HttpHandler {

    /** One endpoint. */
    interface H {
        JsonElement run(Req r) throws Exception;
    }

    record Upload(String name, String filename, byte[] data) {}

    /** One request: query and form values, uploaded files and the caller. */
    static final class Req {
        final Store st;
        final Map<String, String> q = new HashMap<>(), f = new HashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        String host = "";
        JsonObject user;

        Req(Store st) {
            this.st = st;
        }

        /** A form value, else the query value, else "". */
        String p(String k) {
            String v = f.get(k);
            if (v == null) v = q.get(k);
            return v == null ? "" : v;
        }

        long n(String k) {
            return num(p(k));
        }

        boolean has(String k) {
            return !p(k).isEmpty();
        }

        int page(String k) {
            return (int) Math.max(1, n(k));
        }

        JsonObject me() {
            if (user == null) throw new ApiError(1001, "登录已失效", 200);
            return user;
        }

        long uid() {
            return l(me(), "id");
        }

        /** The student whose data is meant: a parent's current child, else the caller. */
        JsonObject who() {
            JsonObject u = me();
            if (i(u, "role_type") == 49) {
                JsonObject c = st.user(l(u, "bind_user_id"));
                if (c != null) return c;
            }
            return u;
        }

        long whoId() {
            return l(who(), "id");
        }

        Upload file() {
            if (files.isEmpty()) throw err("没有上传文件");
            return files.values().iterator().next();
        }
    }

    private final Store st;
    private final Map<String, H> routes = new HashMap<>();
    private final MatchApi match;

    Main(Store st) {
        this.st = st;
        AccountApi account = new AccountApi(st);
        ClassApi classes = new ClassApi(st);
        PenApi pen = new PenApi(st);
        ReviewApi review = new ReviewApi(st);
        match = new MatchApi(st);
        account.routes(routes);
        classes.routes(routes);
        pen.routes(routes);
        review.routes(routes);
        match.routes(routes);
        routes.put("get-grow", r -> r.p("type").equals("set") ? review.sketches(r) : pen.drawings(r));
        // One upload path for all files; what the file is for follows from type and the other query values.
        routes.put("uploadFile", r -> {
            r.me();
            Upload up = r.file();
            String url = st.saveFile(up);
            switch (r.p("type")) {
                case "user_headimg" -> account.avatar(r, url);
                case "sign" -> classes.signIn(r, url);
                case "up_photo" -> review.photo(r, url);
                case "match" -> match.entry(r, url);
                case "goods" -> {
                    if (r.n("job_id") > 0) classes.submit(r, url);
                    else if (r.has("id")) review.review(r, url);
                    else pen.page(r, url, up.filename());
                }
                default -> { }
            }
            // One answer per uploaded file, in order; the first file is the one the type acts on.
            List<JsonObject> out = new ArrayList<>();
            for (Upload f : r.files.values()) out.add(obj("url", f == up ? url : st.saveFile(f), "host", r.host));
            return beans("UploadImage", out);
        });
    }

    public static void main(String[] args) throws Exception {
        String host = "127.0.0.1", data = "server-data";
        int port = 8088;
        for (int n = 0; n + 1 < args.length; n += 2) {
            switch (args[n]) {
                case "--port" -> port = Integer.parseInt(args[n + 1]);
                case "--host" -> host = args[n + 1];
                case "--data" -> data = args[n + 1];
                default -> throw new IllegalArgumentException("unknown option " + args[n]);
            }
        }
        Store st = Store.open(Path.of(data));
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", new Main(st));
        server.start();
        System.out.println("grownote-server listening on http://" + host + ":" + server.getAddress().getPort()
                + "/ (data " + Path.of(data).toAbsolutePath() + ")");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        synchronized (st) {
            try {
                String path = ex.getRequestURI().getRawPath();
                Req r = read(ex);
                if (path.startsWith("/api/v1/")) api(ex, path.substring(8), r);
                else if (path.equals("/dev/sms")) {
                    JsonObject c = st.sms.get(r.p("phone"));
                    if (c == null) send(ex, 404, obj("code", 404, "msg", "no code for this phone"));
                    else send(ex, 200, obj("code", 200, "msg", "ok", "data", obj("phone", r.p("phone"),
                            "code", s(c, "code"), "expires", l(c, "expires"))));
                } else if (path.equals("/validation/get") || path.startsWith("/write-code/")) {
                    // The pen SDK's licence servers (validation, paper list): their replacement
                    // always refuses.
                    send(ex, 200, obj("code", 403, "message", "licence refused"));
                } else if (path.equals("/areainfo")) send(ex, 200, match.regions());
                else if (path.startsWith("/schoolList/")) send(ex, 200, match.schools(decode(path.substring(12))));
                else file(ex, decode(path.substring(1)));
            } catch (ApiError e) {
                send(ex, e.status, obj("code", e.code, "msg", e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 200, obj("code", 500, "msg", "服务器错误: " + e));
            } finally {
                ex.close();
            }
        }
    }

    private void api(HttpExchange ex, String key, Req r) throws Exception {
        if (key.startsWith("sms/code/")) {
            r.q.put("phone", decode(key.substring(9)));
            key = "sms/code";
        }
        H h = routes.get(key);
        if (h == null) throw new ApiError(404, "no such endpoint: " + key, 404);
        String token = ex.getRequestHeaders().getFirst("accessToken");
        if (token == null || token.isEmpty()) token = r.p("accessToken");
        Integer uid = token.isEmpty() ? null : st.tokens.get(token);
        r.user = uid == null ? null : st.user(uid);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = "http://" + (host == null ? "127.0.0.1" : host) + "/";
        JsonElement data;
        try {
            data = h.run(r);
        } finally {
            st.save();
        }
        JsonObject reply = obj("code", 200, "msg", "ok", "data", data == null ? new JsonArray() : data);
        if (key.equals("uploadF")) put(reply, "result", "success");
        send(ex, 200, reply);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req(st);
        form(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.f);
        else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) multipart(body, m.group(1), r);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq < 0) into.put(decode(kv), "");
            else into.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), end = indexOf(body, blank, start);
            if (next < 0 || end < 0 || end > next) break;
            String headers = new String(body, start, end - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, end + 4, Math.max(end + 4, next - 2));
            Matcher n = NAME.matcher(headers), f = FILE.matcher(headers);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) r.files.put(name, new Upload(name, f.group(1), data));
            else r.f.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int n = Math.max(from, 0); n <= a.length - b.length; n++) {
            for (int k = 0; k < b.length; k++) if (a[n + k] != b[k]) continue outer;
            return n;
        }
        return -1;
    }

    /**
     * Serves an uploaded file; a path under a leading folder the app adds (e.g. music/) is tried without it.
     * Else the media an operator puts on the media host (resources media/, e.g. the voices of printed pages).
     */
    private void file(HttpExchange ex, String rel) throws IOException {
        Path root = st.dir.resolve("files").toAbsolutePath().normalize();
        Path p = root.resolve(rel).normalize();
        int slash = rel.indexOf('/');
        if (!Files.isRegularFile(p) && slash > 0) p = root.resolve(rel.substring(slash + 1)).normalize();
        byte[] b = p.startsWith(root) && Files.isRegularFile(p) ? Files.readAllBytes(p) : background(rel);
        if (b == null && !rel.contains("..")) {
            try (var in = Main.class.getResourceAsStream("/media/" + rel)) {
                if (in != null) b = in.readAllBytes();
            }
        }
        if (b == null) {
            send(ex, 404, obj("code", 404, "msg", "not found"));
            return;
        }
        String type = Files.isRegularFile(p) ? Files.probeContentType(p) : URLConnection.guessContentTypeFromName(rel);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    /** A page background named by a book of the seed ("back_url"): a blank page of the book's paper size, else null. */
    private byte[] background(String rel) throws IOException {
        Matcher m = Pattern.compile(".*?(\\d+)\\.png").matcher(rel);
        if (!m.matches()) return null;
        long n = num(m.group(1));
        JsonObject book = null;
        for (JsonObject b : st.seedRows("books")) if (rel.equals(st.background(s(b, "book_type"), n))) book = st.book(s(b, "book_type"), n);
        if (book == null) return null;
        BufferedImage page = new BufferedImage((int) book.get("wide").getAsDouble(), (int) book.get("height").getAsDouble(),
                BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(page, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
