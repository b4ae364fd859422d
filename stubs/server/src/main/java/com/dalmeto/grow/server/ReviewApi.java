/*
 * Stand-in for the app's backend: teacher reviews (students send a page to a teacher, the teacher
 * returns an annotated image with scores and voice), teacher profiles and institutions, and the
 * works circle with likes and shares, written from the app's calls.
 * Record status: 0 = own page, 1 = waiting for the teacher, 2 = reviewed.
 */
package com.dalmeto.grow.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.dalmeto.grow.server.J.*;

final class ReviewApi {
    private static final String[] SCORES = {"os_one", "os_two", "os_three", "os_four", "os_five"};
    private final Store st;

    ReviewApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Main.H> m) {
        m.put("get-teacher", this::teachers);
        m.put("get-teacher-about", this::teacher);
        m.put("set-teacher-review", this::request);
        m.put("get-grow-info", r -> arr(List.of(detail(r))));
        m.put("get-grow-info2", this::history);
        m.put("get-grow-info3", this::detail);
        m.put("set-teacher-status", this::status);
        m.put("set-teacher-info", this::profile);
        m.put("set-agency-info", this::newAgency);
        m.put("set-teacher-add-agency", this::joinAgency);
        m.put("get-work-around", this::circle);
        m.put("set-tags", this::like);
        m.put("set-contribute", this::share);
        m.put("get-work-info", this::work);
    }

    private JsonObject teacherUser(long id) {
        JsonObject t = st.user(id);
        if (t == null || i(t, "role_type") != 47) throw err("老师不存在");
        return t;
    }

    private JsonObject teacherMe(Main.Req r) {
        if (i(r.me(), "role_type") != 47) throw err("只有老师可以操作");
        return r.me();
    }

    private void notifyOwner(JsonObject g, String title, String content, long from) {
        long uid = l(g, "user_id");
        st.notify(uid, title, content, "review", from);
        for (JsonObject b : st.find("binds", b -> l(b, "child_id") == uid)) st.notify(l(b, "parent_id"), title, content, "review", from);
    }

    // ---- teachers

    private JsonElement teachers(Main.Req r) {
        r.me();
        String name = r.p("name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : st.find("users", x -> i(x, "role_type") == 47 && i(x, "teacher_status") == 1
                && (name.isEmpty() || Store.name(x).contains(name) || s(x, "rel_name").contains(name))))
            l.add(st.teacherInfo(t));
        l.sort(Comparator.comparingLong((JsonObject t) -> l(t, "review")).reversed().thenComparingLong(t -> l(t, "user_id")));
        return beans("TeacherReview", J.page(l, r.page("now_page"), name.isEmpty() ? 20 : 10));
    }

    private JsonElement teacher(Main.Req r) {
        r.me();
        JsonObject t = teacherUser(r.n("teacher_id"));
        long id = l(t, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : J.page(Store.newest(st.find("grow", g -> l(g, "teacher_user_id") == id && i(g, "status") == 2), "review_time"),
                r.page("now_page"), 10))
            list.add(bean("Record", st.rec(g, false)));
        JsonObject o = t.deepCopy();
        JsonObject info = st.teacherInfo(t);
        long income = 0;
        for (JsonObject g : st.find("grow", g -> l(g, "teacher_user_id") == id && i(g, "status") == 2)) income += l(g, "pay");
        put(o, "user_id", id);
        put(o, "nick_name", Store.name(t));
        put(o, "rel_name", Store.realName(t));
        put(o, "review", l(info, "review"));
        put(o, "status", l(t, "teacher_status"));
        put(o, "grade", s(t, "title"));
        put(o, "account", income);
        put(o, "date", day(l(t, "create_time")));
        put(o, "list", list);
        put(o, "agency_list", beans("AgencyList", st.find("agencies", a -> l(a, "owner_id") == id || l(a, "id") == l(t, "agency_id"))));
        return bean("TeacherDetail", o);
    }

    private JsonElement status(Main.Req r) {
        long s = r.n("status");
        if (s != 1 && s != 2) throw err("状态不正确");
        put(teacherMe(r), "teacher_status", s);
        return new JsonArray();
    }

    /** The teacher's profile form; its title (grade) is kept apart from a student's numeric grade. */
    private JsonElement profile(Main.Req r) {
        JsonObject t = teacherMe(r);
        for (String k : new String[]{"school_id", "agency_id", "province", "city", "county", "education", "graduation",
                "certificate_url", "nqv", "nqv_url", "age", "resume_url", "ext"}) put(t, k, r.p(k));
        put(t, "title", r.p("grade"));
        return new JsonArray();
    }

    private JsonElement newAgency(Main.Req r) {
        JsonObject t = teacherMe(r);
        if (r.p("name").isBlank()) throw err("请输入机构名称");
        JsonObject a = st.add("agencies", "owner_id", l(t, "id"), "state", 1);
        for (String k : new String[]{"name", "phone", "prov", "city", "area", "address", "longitude", "latitude", "ext"}) put(a, k, r.p(k));
        if (l(t, "agency_id") == 0) put(t, "agency_id", l(a, "id"));
        return new JsonArray();
    }

    private JsonElement joinAgency(Main.Req r) {
        JsonObject t = teacherMe(r);
        put(t, "agency_id", l(st.need("agencies", r.n("agency_id"), "机构不存在"), "id"));
        return new JsonArray();
    }

    // ---- review requests and results

    private JsonElement request(Main.Req r) {
        JsonObject u = r.who();
        JsonObject g = st.need("grow", r.n("id"), "作品不存在");
        if (l(g, "user_id") != l(u, "id")) throw err("只能提交自己的作品");
        JsonObject t = teacherUser(r.n("teacher_id"));
        if (i(t, "teacher_status") != 1) throw err("该老师暂停接单");
        if (i(g, "status") == 1) throw err("已提交点评，请等待老师批改");
        long pay = Math.max(0, r.n("pay"));
        if (pay > l(r.me(), "bean")) throw err("成长豆不足");
        if (pay > 0) st.points(r.uid(), "老师点评", (int) -pay);
        put(g, "teacher_user_id", l(t, "id"));
        put(g, "status", 1);
        put(g, "pay", pay);
        put(g, "update_time", now());
        st.notify(l(t, "id"), "点评请求", Store.name(u) + " 请你点评作品", "ask", l(u, "id"));
        return new JsonArray();
    }

    /** A photo sent to a teacher (uploadFile type=up_photo): a new record waiting for that teacher. */
    JsonObject photo(Main.Req r, String url) {
        JsonObject u = r.who();
        JsonObject t = teacherUser(r.n("teacher_user_id"));
        JsonObject g = st.add("grow", "user_id", l(u, "id"), "kind", "photo", "practice_img", url, "date", day(now()),
                "c_date", day(now()), "update_time", now(), "status", 1, "teacher_user_id", l(t, "id"));
        st.notify(l(t, "id"), "点评请求", Store.name(u) + " 请你点评作品", "ask", l(u, "id"));
        return g;
    }

    /**
     * The teacher's review (uploadFile type=goods with id): annotated image, five scores, voices, demonstration.
     * A parent marks the current child's work the same way.
     */
    JsonObject review(Main.Req r, String url) {
        JsonObject g = st.need("grow", r.n("id"), "作品不存在");
        JsonObject t = i(r.me(), "role_type") == 49 && l(g, "user_id") == r.whoId() ? r.me() : teacherMe(r);
        long tid = l(t, "id");
        if (l(g, "teacher_user_id") != 0 && l(g, "teacher_user_id") != tid) throw err("该作品不是提交给你的");
        // Each score is 0-20 (a star counts 4), as is each of a competition entry's five fields.
        long sum = 0, top = 20;
        for (String k : SCORES) {
            long v = Math.max(0, Math.min(top, r.n(k)));
            put(g, k, v);
            sum += v;
        }
        put(g, "check_img", url);
        for (String k : new String[]{"voice_url", "voice_url2", "comment_img", "comment_page_id", "mark_id", "mark_page"}) put(g, k, r.p(k));
        put(g, "mark_img", st.background("", num(r.p("mark_page"))));
        put(g, "teacher_user_id", tid);
        put(g, "status", 2);
        put(g, "review_time", now());
        put(g, "update_time", now());
        if (l(g, "match_id") > 0) put(g, "score", Long.toString(sum));
        JsonObject snap = g.deepCopy();
        snap.remove("id");
        put(snap, "grow_id", l(g, "id"));
        JsonObject h = st.add("reviews");
        snap.entrySet().forEach(e -> h.add(e.getKey(), e.getValue()));
        notifyOwner(g, "老师点评", Store.realName(t) + " 老师点评了你的作品", tid);
        return g;
    }

    private JsonObject detail(Main.Req r) {
        r.me();
        return bean("Record", st.rec(st.need("grow", r.n("id"), "作品不存在"), true));
    }

    private JsonElement history(Main.Req r) {
        r.me();
        long id = r.n("id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject h : Store.newest(st.find("reviews", x -> l(x, "grow_id") == id), "review_time"))
            l.add(bean("Record", st.rec(put(h.deepCopy(), "id", id), true)));
        return arr(l);
    }

    /** Reviewed records (get-grow type=set): of user_id, or those the teacher reviewed, or the student's own. */
    JsonElement sketches(Main.Req r) {
        JsonObject me = r.me();
        long uid = r.has("user_id") ? r.n("user_id") : i(me, "role_type") == 47 ? l(me, "id") : r.whoId();
        boolean byTeacher = !r.has("user_id") && i(me, "role_type") == 47;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : J.page(Store.newest(st.find("grow", g -> i(g, "status") == 2
                && l(g, byTeacher ? "teacher_user_id" : "user_id") == uid), "review_time"), r.page("now_page"), 30))
            l.add(bean("Record", st.rec(g, true)));
        return arr(l);
    }

    // ---- works circle

    private JsonElement circle(Main.Req r) {
        long me = r.uid(), who = r.whoId();
        boolean mine = r.n("is_my") == 1;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : J.page(Store.newest(st.find("circle", c -> !mine || l(c, "user_id") == who), "create_time"),
                r.page("now_page"), 20)) {
            JsonObject u = st.user(l(c, "user_id"));
            long cid = l(c, "id");
            JsonObject o = c.deepCopy();
            put(o, "practice_id", l(c, "grow_id"));
            put(o, "head_img", s(u, "head_img"));
            put(o, "nick_name", Store.name(u));
            put(o, "grade", l(u, "grade"));
            put(o, "day", st.pagesByDay(l(c, "user_id")).size());
            put(o, "tags", st.find("likes", x -> l(x, "circle_id") == cid).size());
            put(o, "is_tags", st.first("likes", x -> l(x, "circle_id") == cid && l(x, "user_id") == me) == null ? 0 : 1);
            l.add(bean("WorkCircleBean", o));
        }
        return arr(l);
    }

    private JsonElement like(Main.Req r) {
        long me = r.uid(), cid = l(st.need("circle", r.n("id"), "作品不存在"), "id");
        if (st.first("likes", x -> l(x, "circle_id") == cid && l(x, "user_id") == me) != null)
            st.del("likes", x -> l(x, "circle_id") == cid && l(x, "user_id") == me);
        else st.add("likes", "circle_id", cid, "user_id", me);
        return new JsonArray();
    }

    private JsonElement share(Main.Req r) {
        JsonObject g = st.need("grow", r.n("id"), "作品不存在");
        if (l(g, "user_id") != r.uid() && l(g, "user_id") != r.whoId()) throw err("只能分享自己的作品");
        if (st.first("circle", c -> l(c, "grow_id") == l(g, "id")) == null)
            st.add("circle", "grow_id", l(g, "id"), "user_id", l(g, "user_id"), "url", s(g, "practice_img"),
                    "back_img", s(g, "back_img"), "date", day(now()), "update_time", now());
        return new JsonArray();
    }

    private JsonElement work(Main.Req r) {
        r.me();
        JsonObject c = st.need("circle", r.n("id"), "作品不存在");
        JsonObject g = st.get("grow", l(c, "grow_id"));
        JsonObject o = g == null ? obj("id", l(c, "grow_id"), "user_id", l(c, "user_id")) : st.rec(g, false);
        put(o, "url", s(c, "url"));
        put(o, "back_img", s(c, "back_img"));
        put(o, "tags", st.find("likes", x -> l(x, "circle_id") == l(c, "id")).size());
        return arr(List.of(bean("Record", o)));
    }
}
