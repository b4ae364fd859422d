/*
 * Stand-in for the app's backend: the data store, written from the app's calls. Tables are lists of
 * JSON rows kept in memory and saved to <data>/store.json after each change; uploaded files live
 * under <data>/files. Catalogue data (videos, competitions, regions, schools, books, tasks) comes
 * from seed.json: the data folder's own when one is there, else the one in the jar.
 */
package com.dalmeto.grow.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.dalmeto.grow.server.J.*;

final class Store {
    Map<String, List<JsonObject>> tables = new TreeMap<>();
    Map<String, Integer> seq = new TreeMap<>();
    /** accessToken → user id. */
    Map<String, Integer> tokens = new HashMap<>();
    /** phone → {code, expires, time}: the code the SMS gateway would have sent. */
    Map<String, JsonObject> sms = new TreeMap<>();

    transient Path dir;
    transient JsonObject seed;
    private transient String saved = "";

    static Store open(Path dir) throws IOException {
        Files.createDirectories(dir.resolve("files"));
        Path f = dir.resolve("store.json");
        Store st = Files.exists(f) ? GSON.fromJson(Files.readString(f), Store.class) : new Store();
        st.dir = dir;
        st.saved = Files.exists(f) ? Files.readString(f) : "";
        Path own = dir.resolve("seed.json"); // the data folder's own catalogue, in place of the jar's
        try (var in = Files.exists(own) ? Files.newInputStream(own) : Store.class.getResourceAsStream("/seed.json")) {
            st.seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return st;
    }

    /** Writes store.json when the data changed since the last save. */
    void save() throws IOException {
        String json = GSON.toJson(this);
        if (json.equals(saved)) return;
        Path tmp = dir.resolve("store.json.tmp");
        Files.writeString(tmp, json);
        Files.move(tmp, dir.resolve("store.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        saved = json;
    }

    // ---- rows

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject add(String table, Object... kv) {
        int id = seq.merge(table, 1, Integer::sum);
        JsonObject row = obj("id", id, "create_time", now());
        for (int n = 0; n < kv.length; n += 2) put(row, (String) kv[n], kv[n + 1]);
        t(table).add(row);
        return row;
    }

    JsonObject get(String table, long id) {
        for (JsonObject o : t(table)) if (l(o, "id") == id) return o;
        return null;
    }

    JsonObject need(String table, long id, String msg) {
        JsonObject o = get(table, id);
        if (o == null) throw err(msg);
        return o;
    }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table)) if (p.test(o)) return o;
        return null;
    }

    void del(String table, Predicate<JsonObject> p) {
        t(table).removeIf(p);
    }

    /** Newest first by the given time field, then by id. */
    static List<JsonObject> newest(List<JsonObject> l, String field) {
        l.sort(Comparator.comparingLong((JsonObject o) -> l(o, field)).thenComparingLong(o -> l(o, "id")).reversed());
        return l;
    }

    // ---- users

    JsonObject user(long id) {
        return get("users", id);
    }

    static String name(JsonObject u) {
        if (u == null) return "";
        String n = s(u, "nick_name");
        return n.isEmpty() ? s(u, "rel_name") : n;
    }

    static String realName(JsonObject u) {
        String n = s(u, "rel_name");
        return n.isEmpty() ? name(u) : n;
    }

    String head(long uid) {
        return s(user(uid), "head_img").isEmpty() ? J.AVATAR : s(user(uid), "head_img");
    }

    /** A teacher as the teacher lists read it: reviews done, recent students' avatars, teachers resident. */
    JsonObject teacherInfo(JsonObject t) {
        long id = l(t, "id");
        List<JsonObject> done = newest(find("grow", g -> l(g, "teacher_user_id") == id && i(g, "status") == 2), "review_time");
        List<String> heads = new ArrayList<>();
        for (JsonObject g : done) {
            String h = head(l(g, "user_id"));
            if (heads.size() < 3 && !heads.contains(h)) heads.add(h);
        }
        return obj("user_id", id, "head_img", s(t, "head_img"), "nick_name", name(t), "rel_name", realName(t),
                "review", done.size(), "head_list", heads, "agency_id", l(t, "agency_id"),
                "teacher_num", find("users", x -> i(x, "role_type") == 47 && i(x, "teacher_status") == 1).size());
    }

    void notify(long uid, String title, String content, String type, long from) {
        add("notifications", "user_id", uid, "title", title, "content", content, "type", type, "from_user_id", from);
    }

    void points(long uid, String name, int delta) {
        JsonObject u = user(uid);
        put(u, "bean", l(u, "bean") + delta);
        put(u, "integral", l(u, "integral") + Math.max(delta, 0));
        add("points", "user_id", uid, "name", name, "log", (delta >= 0 ? "+" : "") + delta, "type", 2);
    }

    // ---- files

    String saveFile(Main.Upload up) throws IOException {
        String name = up.filename();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "bin" : name.substring(dot + 1).replaceAll("[^A-Za-z0-9]", "");
        String url = "up/" + day(now()).replace("-", "") + "/" + seq.merge("files", 1, Integer::sum) + "." + ext;
        Path p = dir.resolve("files").resolve(url);
        Files.createDirectories(p.getParent());
        Files.write(p, up.data());
        return url;
    }

    // ---- catalogue

    JsonArray seed(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    List<JsonObject> seedRows(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed(key)) l.add(e.getAsJsonObject());
        return l;
    }

    /** The seed book (paper size) that holds the page, optionally of the given book type. */
    JsonObject book(String bookType, long page) {
        for (JsonObject b : seedRows("books"))
            if ((bookType.isEmpty() || bookType.equals(s(b, "book_type")))
                    && (page < 0 || (page >= l(b, "first_page") && page <= l(b, "end_page")))) return b;
        return null;
    }

    /** Background image of a page from the seed pattern ("{page}" replaced), or "". */
    String background(String bookType, long page) {
        JsonObject b = book(bookType, page);
        return b == null ? "" : s(b, "back_url").replace("{page}", Long.toString(page));
    }

    // ---- study statistics of a student, by day ("yyyy-MM-dd")

    /** Pages written per day, "bookType_page": from writing sessions and from uploaded pen pages. */
    Map<String, Set<String>> pagesByDay(long uid) {
        Map<String, Set<String>> m = new TreeMap<>();
        for (JsonObject x : find("study", x -> l(x, "user_id") == uid))
            m.computeIfAbsent(day(l(x, "start_time")), k -> new HashSet<>()).add(s(x, "type") + "_" + l(x, "page"));
        for (JsonObject g : find("grow", g -> l(g, "user_id") == uid && s(g, "kind").equals("pen")))
            m.computeIfAbsent(s(g, "date"), k -> new HashSet<>()).add(s(g, "book_type") + "_" + l(g, "page"));
        return m;
    }

    /** Writing seconds per day, from the writing sessions. */
    Map<String, Long> secondsByDay(long uid) {
        Map<String, Long> m = new TreeMap<>();
        for (JsonObject x : find("study", x -> l(x, "user_id") == uid))
            m.merge(day(l(x, "start_time")), Math.max(0, l(x, "end_time") - l(x, "start_time")), Long::sum);
        return m;
    }

    // ---- grow records (pen pages, homework submissions, photo uploads, competition entries)

    int likes(long growId) {
        int n = 0;
        for (JsonObject c : find("circle", c -> l(c, "grow_id") == growId))
            n += find("likes", x -> l(x, "circle_id") == l(c, "id")).size();
        return n;
    }

    /**
     * A record as the app's record beans read it. byTeacher: head_img/nick_name are the reviewing
     * teacher's (comment screens); otherwise the author's (submission lists).
     */
    JsonObject rec(JsonObject g, boolean byTeacher) {
        JsonObject o = g.deepCopy();
        JsonObject owner = user(l(g, "user_id"));
        JsonObject teacher = user(l(g, "teacher_user_id"));
        boolean t = byTeacher && teacher != null;
        put(o, "head_img", s(t ? teacher : owner, "head_img"));
        put(o, "nick_name", t ? realName(teacher) : name(owner));
        put(o, "author_head_img", s(owner, "head_img"));
        put(o, "author_nick_name", name(owner));
        put(o, "grade", l(owner, "grade"));
        put(o, "tags", likes(l(g, "id")));
        put(o, "review", i(g, "status") == 2 ? 1 : 0);
        put(o, "type", s(g, "book_type"));
        put(o, "is_back", s(g, "back_img").isEmpty() ? 0 : 1);
        if (byTeacher && i(g, "status") == 2) put(o, "create_time", l(g, "review_time"));
        return o;
    }
}
