/*
 * Stand-in for the app's backend: classes (the class id is the invite code), members,
 * announcements, timetables, sign-ins, homework with submissions, and the student's study home,
 * written from the app's calls. A parent's calls act on the current child.
 */
package com.dalmeto.grow.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dalmeto.grow.server.J.*;

/**
 * Serves the class routes over the shared Store, where the class owner is the user whose id is in
 * owner_id. Members, timetable entries, sign-ins and jobs are rows that point at the class id
 * through class_id, room_id or mark_id. Owner-only actions go through owned, which throws unless
 * the caller's uid owns the class. Teacher views use r.me(), while member views use r.who() or
 * r.whoId(). Submissions are grow rows keyed by job and user. job() works out each job's open,
 * closed or submitted state for the viewer. notifyMembers sends each notice to every member and to
 * the parents bound to that member.
 */
final class ClassApi {
    private final Store st;

    ClassApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Main.H> m) {
        m.put("room/get-class", this::classes);
        m.put("room/new-class", this::create);
        m.put("room/un-class", this::delete);
        m.put("room/add-class", this::join);
        m.put("room/up-classname", this::rename);
        m.put("room/get-list", this::members);
        m.put("room/un-member", this::removeMembers);
        m.put("room/get-class-info", this::detail);
        m.put("room/set-class-check", this::announce);
        m.put("room/set-timetable", this::addLesson);
        m.put("room/up-timetable", this::editLesson);
        m.put("room/get-timetable", this::lessons);
        m.put("room/del-timetable", this::deleteLesson);
        m.put("room/get-timesheet", this::signIns);
        m.put("room/set-job", this::assign);
        m.put("room/get-job", this::jobs);
        m.put("room/get-job-list", this::submissions);
        m.put("room/get-job-need", this::requirements);
        m.put("room/get-my-job", this::mySubmission);
        m.put("get-my-study", this::myStudy);
    }

    // ---- helpers

    private JsonObject cls(long id) {
        return st.need("classes", id, "班级不存在");
    }

    private JsonObject owned(Main.Req r, long id) {
        JsonObject c = cls(id);
        if (l(c, "owner_id") != r.uid()) throw err("只有创建班级的老师可以操作");
        return c;
    }

    private List<JsonObject> memberRows(long classId) {
        return st.find("members", m -> l(m, "class_id") == classId);
    }

    /** Classes a user teaches (role 47) or belongs to. */
    private List<JsonObject> classesOf(JsonObject u) {
        long id = l(u, "id");
        if (i(u, "role_type") == 47) return st.find("classes", c -> l(c, "owner_id") == id);
        Set<Long> ids = new HashSet<>();
        for (JsonObject m : st.find("members", m -> l(m, "user_id") == id)) ids.add(l(m, "class_id"));
        return st.find("classes", c -> ids.contains(l(c, "id")));
    }

    private void notifyMembers(long classId, String title, String content, String type, long from) {
        for (JsonObject m : memberRows(classId)) {
            long uid = l(m, "user_id");
            st.notify(uid, title, content, type, from);
            for (JsonObject b : st.find("binds", b -> l(b, "child_id") == uid)) st.notify(l(b, "parent_id"), title, content, type, from);
        }
    }

    private JsonObject memberBean(JsonObject m) {
        JsonObject u = st.user(l(m, "user_id"));
        return bean("Member", obj("user_id", l(m, "user_id"), "head_img", s(u, "head_img"),
                "nick_name", s(m, "rel_name").isEmpty() ? Store.name(u) : s(m, "rel_name")));
    }

    private List<JsonObject> subs(long jobId) {
        return Store.newest(st.find("grow", g -> l(g, "job_id") == jobId), "update_time");
    }

    private JsonObject job(JsonObject j, long viewer) {
        JsonObject o = j.deepCopy();
        JsonObject c = st.get("classes", l(j, "room_id"));
        List<JsonObject> subs = subs(l(j, "id"));
        List<String> heads = new ArrayList<>();
        for (JsonObject g : subs) heads.add(st.head(l(g, "user_id")));
        long close = l(j, "close_time");
        put(o, "class_name", s(c, "name"));
        put(o, "class_num", memberRows(l(j, "room_id")).size());
        put(o, "date", day(l(j, "create_time")));
        put(o, "close_date", close > 0 ? time(close).substring(0, 16) : "");
        put(o, "ico", st.head(l(j, "teacher_user_id")));
        boolean submitted = subs.stream().anyMatch(g -> l(g, "user_id") == viewer);
        // 0 open, 1 closed, 2 submitted by the viewer (the app then shows "查看作业").
        put(o, "is_close", submitted ? 2 : close > 0 && close < now() ? 1 : 0);
        put(o, "is_submit", submitted ? 1 : 0);
        put(o, "submit_head", heads);
        put(o, "submit_num", subs.size());
        return bean("Job", o);
    }

    private List<JsonObject> jobsOf(List<JsonObject> classes) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject c : classes) ids.add(l(c, "id"));
        return Store.newest(st.find("jobs", j -> ids.contains(l(j, "room_id"))), "create_time");
    }

    // ---- classes

    private JsonElement classes(Main.Req r) {
        JsonObject u = i(r.me(), "role_type") == 47 ? r.me() : r.who();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : classesOf(u)) {
            List<JsonObject> jobs = jobsOf(List.of(c));
            l.add(bean("ClassBean", obj("class_id", s(c, "id"), "room_name", s(c, "name"), "class_num", memberRows(l(c, "id")).size(),
                    "last_task_time", jobs.isEmpty() ? "" : day(l(jobs.get(0), "create_time")),
                    "task_des", jobs.isEmpty() ? "" : s(jobs.get(0), "job_des"))));
        }
        return arr(l);
    }

    private JsonElement create(Main.Req r) {
        if (i(r.me(), "role_type") != 47) throw err("只有老师可以创建班级");
        if (r.p("class_name").isBlank()) throw err("请输入班级名称");
        st.seq.putIfAbsent("classes", 100); // class ids, the app's draw tags for a class's sign-in, pass its other tags (1, 2, 4)
        st.add("classes", "name", r.p("class_name"), "sub", r.p("sub"), "owner_id", r.uid(), "class_check", "", "check_time", 0);
        return new JsonArray();
    }

    private JsonElement delete(Main.Req r) {
        long id = l(owned(r, r.n("class_id")), "id");
        for (JsonObject j : st.find("jobs", j -> l(j, "room_id") == id)) st.del("grow", g -> l(g, "job_id") == l(j, "id") && i(g, "status") != 2);
        st.del("jobs", j -> l(j, "room_id") == id);
        st.del("members", m -> l(m, "class_id") == id);
        st.del("timetable", t -> l(t, "room_id") == id);
        st.del("signins", t -> l(t, "mark_id") == id);
        st.del("classes", c -> l(c, "id") == id);
        return new JsonArray();
    }

    private JsonElement join(Main.Req r) {
        String code = r.p("class_id").replaceAll("[*#\\s]", "");
        JsonObject c = st.get("classes", num(code));
        if (c == null || code.isEmpty()) throw err("班级不存在，请检查邀请码");
        JsonObject u = r.who();
        long uid = l(u, "id"), cid = l(c, "id");
        if (l(c, "owner_id") == uid) throw err("不能加入自己的班级");
        if (st.first("members", m -> l(m, "class_id") == cid && l(m, "user_id") == uid) != null) throw err("已加入该班级");
        st.add("members", "class_id", cid, "user_id", uid, "rel_name", r.p("rel_name"));
        if (s(u, "rel_name").isEmpty() && r.has("rel_name")) put(u, "rel_name", r.p("rel_name"));
        st.notify(l(c, "owner_id"), "新成员加入", (r.has("rel_name") ? r.p("rel_name") : Store.name(u)) + " 加入了 " + s(c, "name"), "class", uid);
        return new JsonArray();
    }

    private JsonElement rename(Main.Req r) {
        JsonObject c = owned(r, r.n("class_id"));
        if (r.p("class_name").isBlank()) throw err("请输入班级名称");
        put(c, "name", r.p("class_name"));
        return new JsonArray();
    }

    private JsonElement members(Main.Req r) {
        r.me();
        JsonObject c = cls(r.n("class_id"));
        JsonObject t = st.user(l(c, "owner_id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : memberRows(l(c, "id"))) l.add(memberBean(m));
        return bean("ClassMember", obj("class_id", s(c, "id"), "class_name", s(c, "name"), "class_list", l,
                "class_num", l.size(), "teacher_id", l(t, "id"), "teacher_name", Store.realName(t), "teacher_head", s(t, "head_img")));
    }

    private JsonElement removeMembers(Main.Req r) {
        JsonObject c = cls(r.n("class_id"));
        long cid = l(c, "id");
        boolean owner = l(c, "owner_id") == r.uid();
        Set<Long> self = new HashSet<>(List.of(r.uid(), r.whoId()));
        JsonArray ids = r.p("ids").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("ids")).getAsJsonArray();
        for (JsonElement e : ids) {
            long uid = e.getAsLong();
            if (!owner && !self.contains(uid)) throw err("只能移除自己");
            st.del("members", m -> l(m, "class_id") == cid && l(m, "user_id") == uid);
        }
        return new JsonArray();
    }

    private JsonElement detail(Main.Req r) {
        r.me();
        JsonObject c = cls(r.n("class_id"));
        List<JsonObject> jobs = new ArrayList<>(), study = new ArrayList<>();
        for (JsonObject j : J.page(jobsOf(List.of(c)), r.page("now_page"), 20)) jobs.add(job(j, r.whoId()));
        for (JsonObject m : memberRows(l(c, "id"))) study.add(memberBean(m));
        return bean("ClassDetail", obj("class_id", l(c, "id"), "room_name", s(c, "name"), "class_check", s(c, "class_check"),
                "check_time", l(c, "check_time"), "class_num", study.size(), "job_list", jobs, "study_list", study));
    }

    private JsonElement announce(Main.Req r) {
        JsonObject c = owned(r, r.n("class_id"));
        put(c, "class_check", r.p("class_check"));
        put(c, "check_time", now());
        notifyMembers(l(c, "id"), s(c, "name") + " 班级公告", r.p("class_check"), "notice", r.uid());
        return new JsonArray();
    }

    // ---- timetable

    private JsonElement addLesson(Main.Req r) {
        JsonObject c = owned(r, r.n("room_id"));
        long day = r.n("day"), sorts = r.n("sorts");
        JsonObject t = st.first("timetable", x -> l(x, "room_id") == l(c, "id") && l(x, "day") == day && l(x, "sorts") == sorts);
        if (t == null) t = st.add("timetable", "room_id", l(c, "id"), "day", day, "sorts", sorts, "add_user_id", r.uid());
        for (String k : new String[]{"name", "start_time", "end_time", "teacher_name"}) put(t, k, r.p(k));
        return new JsonArray();
    }

    private JsonElement editLesson(Main.Req r) {
        JsonObject t = st.need("timetable", r.n("id"), "课程不存在");
        owned(r, l(t, "room_id"));
        for (String k : new String[]{"name", "start_time", "end_time", "teacher_name"}) put(t, k, r.p(k));
        return new JsonArray();
    }

    private JsonElement lessons(Main.Req r) {
        List<JsonObject> l;
        if (r.has("room_id")) {
            r.me();
            long room = r.n("room_id");
            l = st.find("timetable", t -> l(t, "room_id") == room);
        } else {
            Set<Long> rooms = new HashSet<>();
            for (JsonObject c : classesOf(i(r.me(), "role_type") == 47 ? r.me() : r.who())) rooms.add(l(c, "id"));
            long day = r.n("day");
            l = st.find("timetable", t -> rooms.contains(l(t, "room_id")) && l(t, "day") == day);
        }
        l.sort(Comparator.comparingLong((JsonObject t) -> l(t, "day")).thenComparingLong(t -> l(t, "sorts")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : l) out.add(put(t.deepCopy(), "room_name", s(st.get("classes", l(t, "room_id")), "name")));
        return beans("Curriculum", out);
    }

    private JsonElement deleteLesson(Main.Req r) {
        JsonObject t = st.need("timetable", r.n("id"), "课程不存在");
        owned(r, l(t, "room_id"));
        st.del("timetable", x -> x == t);
        return new JsonArray();
    }

    // ---- sign-in

    /** A class's sign-in sheets; without mark_id, those of the caller's classes (a parent's: the child's). */
    private JsonElement signIns(Main.Req r) {
        Set<Long> rooms = new HashSet<>();
        if (r.has("mark_id")) rooms.add(r.n("mark_id"));
        else for (JsonObject c : classesOf(i(r.me(), "role_type") == 47 ? r.me() : r.who())) rooms.add(l(c, "id"));
        return beans("SignIn", J.page(Store.newest(st.find("signins", x -> rooms.contains(l(x, "mark_id"))), "create_time"), r.page("now_page"), 30));
    }

    JsonObject signIn(Main.Req r, String url) {
        JsonObject c = cls(r.n("mark_id"));
        return st.add("signins", "user_id", r.whoId(), "mark_id", l(c, "id"), "practice_img", url, "c_date", day(now()));
    }

    // ---- homework

    private JsonElement assign(Main.Req r) {
        JsonObject c = owned(r, r.n("class_id"));
        if (r.p("job_des").isBlank() && r.p("url").isEmpty()) throw err("请输入作业内容");
        st.add("jobs", "room_id", l(c, "id"), "teacher_user_id", r.uid(), "job_des", r.p("job_des"), "close_time", r.n("close_time"),
                "url", r.p("url"), "mark_img", r.p("mark_img"), "mark_id", r.p("mark_id"), "mark_page", r.p("mark_page"),
                "pageid", r.p("pageid"), "voice_url", r.p("voice_url"));
        notifyMembers(l(c, "id"), s(c, "name") + " 新作业", r.p("job_des"), "job", r.uid());
        return new JsonArray();
    }

    private JsonElement jobs(Main.Req r) {
        List<JsonObject> l = r.has("class_id") ? List.of(cls(r.n("class_id")))
                : classesOf(i(r.me(), "role_type") == 47 ? r.me() : r.who());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : J.page(jobsOf(l), r.page("now_page"), 20)) out.add(job(j, r.whoId()));
        return arr(out);
    }

    private JsonElement submissions(Main.Req r) {
        r.me();
        JsonObject j = st.need("jobs", r.n("job_id"), "作业不存在");
        List<JsonObject> subs = subs(l(j, "id")), l = new ArrayList<>();
        for (JsonObject g : J.page(subs, r.page("now_page"), 20)) l.add(bean("Record", st.rec(g, false)));
        return bean("HomeWorkDetail", obj("class_name", s(st.get("classes", l(j, "room_id")), "name"),
                "class_num", memberRows(l(j, "room_id")).size(), "list", l, "submit_num", subs.size(),
                "create_time", l(j, "create_time"), "close_time", l(j, "close_time")));
    }

    private JsonElement requirements(Main.Req r) {
        r.me();
        JsonObject j = st.need("jobs", r.n("job_id"), "作业不存在");
        long close = l(j, "close_time");
        return bean("WorkRequirementsBean", put(put(put(put(j.deepCopy(), "title", s(st.get("classes", l(j, "room_id")), "name")),
                "is_close", close > 0 && close < now() ? 1 : 0), "pageid", num(s(j, "pageid"))),
                "back_img", st.background("", num(s(j, "mark_page")))));
    }

    private JsonElement mySubmission(Main.Req r) {
        long uid = r.whoId(), job = r.n("job_id");
        JsonObject g = st.first("grow", x -> l(x, "job_id") == job && l(x, "user_id") == uid);
        return bean("CheckSubmittedBean", obj("id", l(g, "id"), "is_correct", g != null && i(g, "status") == 2 ? 1 : 0));
    }

    /** A homework submission: a copy of the student's page with the uploaded picture, sent to the job's teacher. */
    JsonObject submit(Main.Req r, String url) {
        JsonObject j = st.need("jobs", r.n("job_id"), "作业不存在");
        JsonObject u = r.who();
        long uid = l(u, "id");
        if (st.first("members", m -> l(m, "class_id") == l(j, "room_id") && l(m, "user_id") == uid) == null) throw err("你不在该班级");
        if (l(j, "close_time") > 0 && l(j, "close_time") < now()) throw err("作业已截止");
        JsonObject src = st.get("grow", r.n("id"));
        JsonObject g = st.first("grow", x -> l(x, "job_id") == l(j, "id") && l(x, "user_id") == uid);
        if (g != null && i(g, "status") == 2) throw err("作业已批改");
        if (g == null) g = st.add("grow", "user_id", uid, "kind", "job", "job_id", l(j, "id"));
        put(g, "book_type", s(src, "book_type"));
        put(g, "page", l(src, "page"));
        put(g, "back_img", s(src, "back_img"));
        put(g, "source_id", l(src, "id"));
        put(g, "practice_img", url);
        put(g, "task_desc", s(j, "job_des"));
        put(g, "date", day(now()));
        put(g, "c_date", day(now()));
        put(g, "update_time", now());
        put(g, "status", 1);
        put(g, "teacher_user_id", l(j, "teacher_user_id"));
        st.notify(l(j, "teacher_user_id"), "作业提交", Store.name(u) + " 提交了作业", "submit", uid);
        return g;
    }

    // ---- study home

    private JsonElement myStudy(Main.Req r) {
        JsonObject u = r.who();
        long uid = l(u, "id");
        Map<String, Set<String>> byDay = st.pagesByDay(uid);
        Set<String> days = new HashSet<>(byDay.keySet()), pages = new HashSet<>();
        days.addAll(st.secondsByDay(uid).keySet());
        for (Set<String> p : byDay.values()) pages.addAll(p);
        int likes = 0;
        for (JsonObject g : st.find("grow", g -> l(g, "user_id") == uid)) likes += st.likes(l(g, "id"));
        List<JsonObject> classes = classesOf(u);
        String notice = classes.stream().max(Comparator.comparingLong(c -> l(c, "check_time")))
                .map(c -> s(c, "class_check")).orElse("");
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject j : jobsOf(classes)) if (l(j, "close_time") == 0 || l(j, "close_time") >= now()) open.add(job(j, uid));
        return bean("MyStudiesBean", obj("all_day", days.size(), "all_page", pages.size(), "all_tags", likes,
                "check_num", st.find("grow", g -> l(g, "user_id") == uid && i(g, "status") == 2).size(),
                "class_notice", notice, "job_list", open));
    }
}
