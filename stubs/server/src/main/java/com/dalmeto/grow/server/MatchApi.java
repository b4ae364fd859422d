/*
 * Stand-in for the app's backend: video courses with watch history, competitions (catalogue from
 * the seed) with entries, registration, the teachers' task hall, school analysis, the leaderboard,
 * and the region/school catalogue files, written from the app's calls. An entry is a record of
 * kind "match"; a teacher claims it in the task hall and reviews it like any record.
 */
package com.dalmeto.grow.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.dalmeto.grow.server.J.*;

final class MatchApi {
    private static final String[] REG = {"rel_name", "phone", "province", "city", "area", "school", "grade", "prov_id", "city_id",
            "dist_id", "school_id", "school_type", "class", "teacher_name"};
    private final Store st;

    MatchApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Main.H> m) {
        m.put("get-video", this::videos);
        m.put("set-tempo", this::setTempo);
        m.put("get-tempo", this::tempo);
        m.put("up-tempo", this::deleteTempo);
        m.put("get-match", this::matches);
        m.put("get-opus", this::opus);
        m.put("get-rank", this::rank);
        m.put("get-task-hall", this::hall);
        m.put("set-receive-task", this::claim);
        m.put("get-entry-data", this::analysis);
        m.put("get-entry-school", this::schoolEntries);
        m.put("get-entry", r -> beans("RegisterInformationBean", st.find("registrations", x -> l(x, "user_id") == r.whoId())));
        m.put("set-entry", this::register);
    }

    /** An empty, "0" or "-1111" (not chosen) filter matches any value. */
    private static boolean match(String want, String have) {
        return want.isEmpty() || want.equals("0") || want.equals("-1111") || want.equals(have);
    }

    // ---- videos

    private JsonObject video(long id) {
        for (JsonObject v : st.seedRows("videos")) if (l(v, "id") == id) return v;
        return null;
    }

    /** Without folder: one entry per folder (name = folder, total = its videos); with folder: the folder's videos. */
    private JsonElement videos(Main.Req r) {
        r.me();
        String folder = r.p("folder");
        List<JsonObject> l = st.seedRows("videos").stream().filter(v -> match(r.p("sub"), s(v, "sub"))
                && match(r.p("grade"), s(v, "grade")) && match(folder, s(v, "folder"))).toList();
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> folders = new LinkedHashMap<>();
        for (JsonObject v : l) {
            if (!folder.isEmpty()) {
                out.add(put(v.deepCopy(), "total", l.size()));
                continue;
            }
            JsonObject f = folders.get(s(v, "folder"));
            if (f == null) {
                f = put(put(v.deepCopy(), "name", s(v, "folder")), "total", 0);
                folders.put(s(v, "folder"), f);
                out.add(f);
            }
            put(f, "total", l(f, "total") + 1);
        }
        return beans("Video", J.page(out, r.page("page"), 20));
    }

    private JsonElement setTempo(Main.Req r) {
        long uid = r.uid(), vid = r.n("id");
        // id 0: a visit to the cloud library, whose reading time is kept as a row of its own.
        if (vid != 0 && video(vid) == null) throw err("视频不存在");
        JsonObject t = st.first("tempo", x -> l(x, "user_id") == uid && l(x, "video_id") == vid);
        if (t == null || vid == 0) t = st.add("tempo", "user_id", uid, "video_id", vid);
        put(t, "tempo", r.p("tempo"));
        put(t, "start_time", r.n("start_time"));
        put(t, "end_time", r.n("end_time"));
        put(t, "update_time", now());
        return new JsonArray();
    }

    private JsonElement tempo(Main.Req r) {
        long uid = r.whoId();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : Store.newest(st.find("tempo", x -> l(x, "user_id") == uid), "update_time")) {
            JsonObject v = video(l(t, "video_id"));
            if (v == null || !(match(r.p("sub"), s(v, "sub")) || r.p("sub").equals(s(v, "category")))) continue;
            l.add(bean("RecentStudy", obj("id", l(t, "id"), "video_id", l(t, "video_id"), "tempo", s(t, "tempo"), "user_id", uid,
                    "title", s(v, "name"), "folder", s(v, "folder"), "node", s(v, "node"), "total", s(v, "total"))));
        }
        return arr(l);
    }

    private JsonElement deleteTempo(Main.Req r) {
        long uid = r.whoId();
        Set<Long> ids = new HashSet<>();
        if (r.has("ids")) for (JsonElement e : JsonParser.parseString(r.p("ids")).getAsJsonArray()) ids.add(e.getAsLong());
        st.del("tempo", x -> l(x, "user_id") == uid && ids.contains(l(x, "id")));
        return new JsonArray();
    }

    // ---- competitions and entries

    private List<JsonObject> entries(Predicate<JsonObject> p) {
        return Store.newest(st.find("grow", g -> l(g, "match_id") > 0 && p.test(g)), "create_time");
    }

    private JsonElement matches(Main.Req r) {
        r.me();
        LocalDate today = date(now());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : st.seedRows("competitions")) {
            List<JsonObject> e = entries(g -> l(g, "match_id") == l(m, "id"));
            LocalDate end = LocalDate.parse(s(m, "end_time"));
            l.add(bean("CompetitionBean", put(put(put(put(m.deepCopy(), "page_count", e.size()),
                    "total_count", e.stream().map(g -> l(g, "user_id")).distinct().count()),
                    "close_day", Math.max(0, ChronoUnit.DAYS.between(today, end))), "is_close", today.isAfter(end) ? 1 : 0)));
        }
        return arr(l);
    }

    /** A competition entry (uploadFile type=match) for the competition open today. */
    JsonObject entry(Main.Req r, String url) {
        String today = day(now());
        JsonObject m = st.seedRows("competitions").stream()
                .filter(c -> s(c, "start_time").compareTo(today) <= 0 && s(c, "end_time").compareTo(today) >= 0).findFirst()
                .orElseThrow(() -> err("当前没有进行中的比赛"));
        return st.add("grow", "user_id", r.whoId(), "kind", "match", "match_id", l(m, "id"), "practice_img", url, "date", today,
                "c_date", today, "update_time", now(), "status", 0);
    }

    /** An entry as the task hall, analysis and works lists read it; school data from the registration, else the profile. */
    private JsonObject entryView(Main.Req r, JsonObject g) {
        JsonObject u = st.user(l(g, "user_id"));
        JsonObject reg = st.first("registrations", x -> l(x, "user_id") == l(g, "user_id"));
        JsonObject t = st.user(l(g, "teacher_user_id"));
        boolean done = i(g, "status") == 2;
        return obj("imgId", s(g, "id"), "imgpath", r.host + s(g, "practice_img"), "upload_time", time(l(g, "create_time")),
                "realname", reg != null ? s(reg, "rel_name") : Store.realName(u), "headimgurl", s(u, "head_img"),
                "mobile", reg != null ? s(reg, "phone") : s(u, "phone"), "grade", reg != null ? s(reg, "grade") : s(u, "grade"),
                "school", reg != null ? s(reg, "school") : s(u, "school"), "school_id", reg != null ? s(reg, "school_id") : s(u, "school_id"),
                "class_id", s(reg, "class"), "prov_id", s(reg, "prov_id"), "prov_name", s(reg, "province"), "city_id", s(reg, "city_id"),
                "city_name", s(reg, "city"), "dist_id", s(reg, "dist_id"), "dist_name", s(reg, "area"), "sid", s(u, "id"),
                "unionid", s(u, "unionid"), "openid", s(u, "unionid"), "regtime", day(l(u, "create_time")),
                "teacher", t == null ? "" : Store.realName(t), "is_lock", t == null ? "1" : "2",
                "lock_time", l(g, "lock_time") == 0 ? "" : time(l(g, "lock_time")), "score", s(g, "score"),
                "au_state", done ? "1" : "0", "aud_time", done ? time(l(g, "review_time")) : "",
                "is_passed", done && num(s(g, "score")) >= 60 ? "1" : "0", "likeCount", Integer.toString(st.likes(l(g, "id"))),
                "img_type", "1");
    }

    private JsonElement opus(Main.Req r) {
        long who = r.whoId();
        boolean mine = r.n("is_my") == 1;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : J.page(entries(g -> !mine || l(g, "user_id") == who), r.page("now_page"), 20)) l.add(bean("Entry", entryView(r, g)));
        return arr(l);
    }

    private List<JsonObject> filtered(Main.Req r, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : entries(g -> true)) {
            JsonObject v = entryView(r, g);
            if (match(r.p("school_id"), s(v, "school_id")) && match(r.p("grade"), s(v, "grade"))
                    && match(r.p("class_id"), s(v, "class_id")) && p.test(v)) l.add(v);
        }
        return l;
    }

    private JsonElement hall(Main.Req r) {
        r.me();
        return beans("Entry", J.page(filtered(r, v -> s(v, "au_state").equals("0")), r.page("now_page"), 20));
    }

    private JsonElement claim(Main.Req r) {
        JsonObject t = r.me();
        if (i(t, "role_type") != 47) throw err("只有老师可以领取");
        JsonObject g = st.need("grow", r.n("imgId"), "作品不存在");
        if (l(g, "match_id") == 0) throw err("作品不存在");
        if (l(g, "teacher_user_id") != 0 && l(g, "teacher_user_id") != l(t, "id")) throw err("该作品已被其他老师领取");
        put(g, "teacher_user_id", l(t, "id"));
        put(g, "status", 1);
        put(g, "lock_time", now());
        return new JsonArray();
    }

    private JsonElement schoolEntries(Main.Req r) {
        r.me();
        String lock = r.p("is_lock");
        // Here is_lock tells the review state: "1" not reviewed yet, "2" reviewed.
        List<JsonObject> l = filtered(r, v -> match(lock, put(v, "is_lock", s(v, "au_state").equals("1") ? "2" : "1").get("is_lock").getAsString()));
        return beans("Entry", J.page(l, r.page("now_page"), 20));
    }

    /** Per grade: registrations, entries and reviewed entries of a school (all without one); score bands of the reviewed ones (in %). */
    private JsonElement analysis(Main.Req r) {
        r.me();
        String school = r.p("school_id");
        List<JsonObject> regs = st.find("registrations", x -> match(school, s(x, "school_id")));
        List<JsonObject> ents = new ArrayList<>();
        for (JsonObject g : entries(g -> true)) {
            JsonObject v = entryView(r, g);
            if (match(school, s(v, "school_id"))) ents.add(v);
        }
        JsonObject o = obj("school", regs.isEmpty() ? "" : s(regs.get(0), "school"), "sign_count", regs.size(),
                "total_upload_count", ents.size());
        int aud = 0, low = 0, mid = 0, high = 0;
        for (int gr = 1; gr <= 9; gr++) {
            String g = Integer.toString(gr);
            put(o, "grade" + gr + "_sign_count", regs.stream().filter(x -> s(x, "grade").equals(g)).count());
            put(o, "grade" + gr + "_upload_count", ents.stream().filter(x -> s(x, "grade").equals(g)).count());
            put(o, "grade" + gr + "_aud_count", ents.stream().filter(x -> s(x, "grade").equals(g) && s(x, "au_state").equals("1")).count());
        }
        for (JsonObject v : ents) {
            if (!s(v, "au_state").equals("1")) continue;
            aud++;
            long sc = num(s(v, "score"));
            if (sc < 60) low++;
            else if (sc < 80) mid++;
            else high++;
        }
        put(o, "aud_count", aud);
        put(o, "percent_59", aud == 0 ? 0 : low * 100 / aud);
        put(o, "percent_60_79", aud == 0 ? 0 : mid * 100 / aud);
        put(o, "percent_80_100", aud == 0 ? 0 : high * 100 / aud);
        return bean("WorkAnalysis", o);
    }

    private JsonElement register(Main.Req r) {
        long uid = r.whoId();
        if (r.p("rel_name").isBlank() || r.p("school").isBlank()) throw err("请填写姓名和学校");
        JsonObject x = st.first("registrations", e -> l(e, "user_id") == uid);
        if (x == null) x = st.add("registrations", "user_id", uid);
        for (String k : REG) put(x, k, r.p(k));
        put(x, "update_time", now());
        return new JsonArray();
    }

    // ---- leaderboard: students by likes received on their works, then by pages written

    private JsonElement rank(Main.Req r) {
        r.me();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : st.find("users", u -> i(u, "role_type") == 48)) {
            long id = l(u, "id");
            int likes = 0;
            for (JsonObject g : st.find("grow", g -> l(g, "user_id") == id)) likes += st.likes(l(g, "id"));
            l.add(obj("user_id", id, "head_img", s(u, "head_img"), "nick_name", Store.name(u), "tags", likes,
                    "pages", st.find("grow", g -> l(g, "user_id") == id && s(g, "kind").equals("pen")).size()));
        }
        l.sort(Comparator.comparingLong((JsonObject o) -> l(o, "tags")).thenComparingLong(o -> l(o, "pages")).reversed()
                .thenComparingLong(o -> l(o, "user_id")));
        for (int n = 0; n < l.size(); n++) put(l.get(n), "top", n + 1);
        return beans("LeaderboardBean", J.page(l, r.page("now_page"), 20));
    }

    // ---- region and school catalogue (plain JSON, no envelope)

    JsonElement regions() {
        return beans("Region", st.seedRows("regions"));
    }

    /** "prov/city/dist/type/name.html": schools of that district and type (the picker's index, 0 幼儿园; -1111 any) whose name contains name. */
    JsonElement schools(String path) {
        String[] p = path.replaceAll("\\.html$", "").split("/", 5);
        String name = p.length > 4 ? p[4] : "";
        List<JsonObject> l = st.seedRows("schools").stream().filter(x -> match(p[0], s(x, "prov_id"))
                && (p.length < 2 || match(p[1], s(x, "city_id"))) && (p.length < 3 || match(p[2], s(x, "dist_id")))
                && (p.length < 4 || p[3].equals("-1111") || p[3].equals(s(x, "school_type"))) && s(x, "school").contains(name)).toList();
        return obj("schoollist", beans("Schoollist", l));
    }
}
