/*
 * Stand-in for the app's backend: accounts, tokens, roles (47 teacher, 48 student, 49 parent),
 * parent-child bindings, profile, notifications, feedback, daily tasks and the points ledger,
 * written from the app's calls. No SMS gateway: the code is kept in the store (GET /dev/sms) and
 * printed; the WeChat code is taken as an opaque identity (unionid).
 */
package com.dalmeto.grow.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.dalmeto.grow.server.J.*;

/**
 * Serves the account routes over a shared Store: routes maps each path to a handler that takes a
 * Main.Req and returns the JSON payload, and a failed check throws the error built by err with the
 * message for the user. The sign-in paths accept either a six-digit code or a SHA-256 hex of the
 * password. A code is kept per phone in st.sms for 600 seconds and removed once used. A new user
 * is created when needed, and the session is a random token mapped to the user id in st.tokens.
 * Profile, role, binding and task handlers edit the row from r.me() in place through put. Daily
 * tasks match the seed task list by 1-based position and pay points once per user, task and day.
 */
final class AccountApi {
    private static final SecureRandom RND = new SecureRandom();
    private final Store st;

    AccountApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Main.H> m) {
        m.put("sms/code", this::smsCode);
        m.put("login/pass", this::loginPass);
        m.put("login", this::loginCode);
        m.put("login/register", this::register);
        m.put("wx-login", this::wxLogin);
        m.put("get-dev", this::profile);
        m.put("select-role", this::selectRole);
        m.put("up-password", this::changePassword);
        m.put("forget-pass", this::forgetPassword);
        m.put("set-bind-phone", this::bindPhone);
        m.put("set-bind-wx", this::bindWx);
        m.put("set-info", this::setInfo);
        m.put("feed-back", this::feedback);
        m.put("get-message", this::messages);
        m.put("get-spread-log", this::invitations);
        m.put("get-devlist", this::children);
        m.put("bind-student", this::bindChild);
        m.put("unbind", this::unbindChild);
        m.put("change-dev", this::changeChild);
        m.put("set-task-log", this::taskDone);
        m.put("get-integral", this::pointsLog);
    }

    // ---- sign-in

    private JsonElement smsCode(Main.Req r) {
        String phone = r.p("phone");
        if (!phone.matches("\\d{5,15}")) throw new ApiError(400, "手机号格式不正确", 400);
        String code = String.format("%06d", RND.nextInt(1_000_000));
        st.sms.put(phone, obj("code", code, "expires", now() + 600, "time", now()));
        System.out.println("SMS code for " + phone + ": " + code);
        return obj("phone", phone);
    }

    private boolean codeOk(String phone, String code) {
        JsonObject c = st.sms.get(phone);
        return c != null && !code.isEmpty() && s(c, "code").equals(code) && l(c, "expires") >= now();
    }

    private void useCode(String phone, String code) {
        if (!codeOk(phone, code)) throw err("验证码错误或已过期");
        st.sms.remove(phone);
    }

    static String hash(String pw) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(pw.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject byPhone(String phone) {
        return phone.isEmpty() ? null : st.first("users", u -> s(u, "phone").equals(phone));
    }

    private JsonObject newUser(String phone, String password, String unionid) {
        JsonObject u = st.add("users", "phone", phone, "password", password.isEmpty() ? "" : hash(password),
                "unionid", unionid, "role_type", 0, "bean", 0, "integral", 0, "grade", 0, "head_img", "");
        put(u, "nick_name", "用户" + l(u, "id"));
        return u;
    }

    private JsonElement token(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, i(u, "id"));
        return bean("Login", obj("accessToken", token, "phone", s(u, "phone"), "user_id", l(u, "id")));
    }

    private JsonElement loginPass(Main.Req r) {
        String name = r.p("user_name");
        JsonObject u = st.first("users", x -> !name.isEmpty() && (s(x, "phone").equals(name) || s(x, "id").equals(name)));
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(hash(r.p("user_password"))))
            throw err("账号或密码错误");
        return token(u);
    }

    private JsonElement loginCode(Main.Req r) {
        String phone = r.p("user_name");
        useCode(phone, r.p("code"));
        JsonObject u = byPhone(phone);
        return token(u != null ? u : newUser(phone, "", ""));
    }

    private JsonElement register(Main.Req r) {
        String phone = r.p("phone");
        if (byPhone(phone) != null) throw err("该手机号已注册");
        if (r.p("user_password").isEmpty()) throw err("请输入密码");
        useCode(phone, r.p("code"));
        return token(newUser(phone, r.p("user_password"), ""));
    }

    private JsonElement wxLogin(Main.Req r) {
        String code = r.p("code");
        if (code.isEmpty()) throw err("微信授权失败");
        JsonObject u = st.first("users", x -> s(x, "unionid").equals(code));
        return token(u != null ? u : newUser("", "", code));
    }

    // ---- profile

    private JsonElement profile(Main.Req r) {
        JsonObject u = r.me();
        if (r.has("registration_id")) put(u, "registration_id", r.p("registration_id"));
        long id = l(u, "id");
        JsonObject o = u.deepCopy();
        o.remove("password");
        put(o, "user_id", id);
        JsonObject child = i(u, "role_type") == 49 ? st.user(l(u, "bind_user_id")) : null;
        put(o, "bind_user_id", child == null ? "" : s(child, "id"));
        put(o, "bind_head_img", s(child, "head_img"));
        put(o, "bind_nick_name", Store.name(child));
        String today = day(now());
        JsonArray tasks = new JsonArray();
        int n = 0;
        for (JsonObject t : st.seedRows("tasks")) {
            int idx = ++n;
            boolean done = st.first("tasklog", x -> l(x, "user_id") == id && i(x, "task") == idx
                    && s(x, "date").equals(today)) != null;
            tasks.add(bean("Task", put(t.deepCopy(), "is_true", done ? 1 : 0)));
        }
        put(o, "task", tasks);
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject t : st.find("users", x -> i(x, "role_type") == 47 && i(x, "teacher_status") == 1))
            teachers.add(st.teacherInfo(t));
        put(o, "teacher_list", beans("Teacher", teachers.subList(0, Math.min(10, teachers.size()))));
        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject g : Store.newest(st.find("grow", g -> l(g, "teacher_user_id") == id && i(g, "status") == 1), "update_time")) {
            JsonObject owner = st.user(l(g, "user_id"));
            pending.add(obj("id", l(g, "id"), "user_id", l(g, "user_id"), "head_img", s(owner, "head_img"),
                    "nick_name", Store.name(owner), "practice_img", s(g, "practice_img")));
        }
        put(o, "teacher_review_list", beans("UTeacherReview", pending));
        put(o, "teacher_agency_list", beans("TeacherAgencyList", st.find("agencies",
                a -> l(a, "owner_id") == id || l(a, "id") == l(u, "agency_id"))));
        long income = 0, spent = 0;
        for (JsonObject g : st.find("grow", g -> l(g, "teacher_user_id") == id && i(g, "status") == 2)) income += l(g, "pay");
        for (JsonObject g : st.find("grow", g -> l(g, "user_id") == id && l(g, "teacher_user_id") > 0)) spent += l(g, "pay");
        put(o, "teacher_review", st.find("grow", g -> l(g, "teacher_user_id") == id && i(g, "status") == 2).size());
        put(o, "teacher_income", income);
        put(o, "teacher_account", income);
        put(o, "teacher_wage", income);
        put(o, "ask_num", st.find("grow", g -> l(g, "user_id") == id && l(g, "teacher_user_id") > 0).size());
        put(o, "ask_bean", spent);
        put(o, "is_entry", st.first("registrations", x -> l(x, "user_id") == id) == null ? 0 : 1);
        JsonObject app = st.seed.getAsJsonObject("app");
        for (String k : new String[]{"version", "version_ext", "download_url"}) o.add(k, app.get(k));
        return bean("User", o);
    }

    private JsonElement selectRole(Main.Req r) {
        JsonObject u = r.me();
        int role = (int) r.n("role_type");
        if (role != 47 && role != 48 && role != 49) throw err("请选择角色");
        if (r.has("user_id") && r.n("user_id") != l(u, "id")) throw err("用户不匹配");
        if (role == 49 && r.has("bind_user_id") && st.first("binds", b -> l(b, "parent_id") == l(u, "id")
                && l(b, "child_id") == r.n("bind_user_id")) == null) bind(u, r.n("bind_user_id"));
        if (role == 47) {
            put(u, "is_teacher", 1);
            if (i(u, "teacher_status") == 0) put(u, "teacher_status", 1);
            for (String k : new String[]{"school_id", "organization", "rel_name"}) if (r.has(k)) put(u, k, r.p(k));
        }
        put(u, "role_type", role);
        return bean("SelectRole", obj("role_type", role, "user_id", l(u, "id")));
    }

    private JsonElement changePassword(Main.Req r) {
        JsonObject u = r.me();
        if (!s(u, "password").isEmpty() && !s(u, "password").equals(hash(r.p("user_password")))) throw err("原密码错误");
        if (r.p("new_password").isEmpty()) throw err("请输入新密码");
        put(u, "password", hash(r.p("new_password")));
        return new JsonArray();
    }

    private JsonElement forgetPassword(Main.Req r) {
        JsonObject u = byPhone(r.p("user_phone"));
        if (u == null) throw err("该手机号未注册");
        if (r.p("user_password").isEmpty()) throw err("请输入密码");
        useCode(r.p("user_phone"), r.p("code"));
        put(u, "password", hash(r.p("user_password")));
        return new JsonArray();
    }

    /** Phone binding; one caller sends phone and code in each other's field, so both orders are tried. */
    private JsonElement bindPhone(Main.Req r) {
        JsonObject u = r.me();
        String a = r.p("phone"), b = r.p("code");
        String phone = codeOk(a, b) ? a : codeOk(b, a) ? b : null;
        if (phone == null) throw err("验证码错误或已过期");
        JsonObject other = byPhone(phone);
        if (other != null && other != u) throw err("该手机号已被其他账号绑定");
        st.sms.remove(phone);
        put(u, "phone", phone);
        if (r.has("password")) put(u, "password", hash(r.p("password")));
        return new JsonArray();
    }

    private JsonElement bindWx(Main.Req r) {
        JsonObject u = r.me();
        String code = r.p("code");
        if (code.isEmpty()) throw err("微信授权失败");
        JsonObject other = st.first("users", x -> s(x, "unionid").equals(code));
        if (other != null && other != u) throw err("该微信已绑定其他账号");
        put(u, "unionid", code);
        return new JsonArray();
    }

    private JsonElement setInfo(Main.Req r) {
        JsonObject u = r.me();
        if (r.has("nick_name")) put(u, "nick_name", r.p("nick_name"));
        if (r.n("grade") > 0) put(u, "grade", r.n("grade"));
        if (r.has("school")) put(u, "school", r.p("school"));
        return new JsonArray();
    }

    JsonObject avatar(Main.Req r, String url) {
        return put(r.me(), "head_img", url);
    }

    /** Feedback from the form, or a crash log from the query (same path). */
    private JsonElement feedback(Main.Req r) throws Exception {
        if (r.q.containsKey("log")) {
            st.add("feedback", "kind", "crash", "user_id", r.n("user_id"), "log", r.p("log"), "dev", r.p("dev"),
                    "version", r.p("version"));
        } else {
            if (r.p("content").isEmpty()) throw err("请输入反馈内容");
            st.add("feedback", "kind", "feedback", "user_id", r.uid(), "content", r.p("content"), "img", st.saveFile(r.file()));
        }
        return new JsonArray();
    }

    private JsonElement messages(Main.Req r) {
        long id = r.uid();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : J.page(Store.newest(st.find("notifications", x -> l(x, "user_id") == id), "create_time"),
                r.page("now_page"), 30)) {
            JsonObject o = n.deepCopy();
            put(o, "create_time", time(l(n, "create_time")));
            put(o, "icon", st.head(l(n, "from_user_id")));
            l.add(o);
        }
        return beans("Notify", l);
    }

    private JsonElement invitations(Main.Req r) {
        JsonObject u = r.me();
        long id = l(u, "id");
        List<JsonObject> invited = new ArrayList<>();
        for (JsonObject x : J.page(Store.newest(st.find("users", x -> l(x, "inviter_id") == id), "create_time"),
                r.page("page"), (int) Math.max(1, r.n("limit") == 0 ? 20 : r.n("limit"))))
            invited.add(obj("user_id", l(x, "id"), "head_img", s(x, "head_img"), "nick_name", Store.name(x),
                    "amount", l(x, "invite_award"), "ext", day(l(x, "create_time"))));
        List<String> roll = new ArrayList<>();
        for (JsonObject p : J.page(Store.newest(st.find("points", p -> s(p, "name").equals("邀请奖励")), "create_time"), 1, 10))
            roll.add(Store.name(st.user(l(p, "user_id"))) + " 邀请好友获得 " + s(p, "log") + " 成长豆");
        return bean("InvitationRecordBean", obj("code", String.format("%06d", id), "list", beans("ListData", invited),
                "roll", roll));
    }

    // ---- parent and children

    private JsonObject childBean(JsonObject parent, long childId) {
        JsonObject c = st.user(childId);
        return bean("Child", obj("user_id", childId, "head_img", s(c, "head_img"), "nick_name", Store.name(c),
                "is_now_bind", l(parent, "bind_user_id") == childId ? 1 : 0));
    }

    private JsonElement children(Main.Req r) {
        JsonObject u = r.me();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : st.find("binds", b -> l(b, "parent_id") == l(u, "id"))) l.add(childBean(u, l(b, "child_id")));
        return arr(l);
    }

    private void bind(JsonObject parent, long childId) {
        JsonObject c = st.user(childId);
        if (c == null || i(c, "role_type") != 48) throw err("该学生不存在");
        if (st.first("binds", b -> l(b, "parent_id") == l(parent, "id") && l(b, "child_id") == childId) != null)
            throw err("已绑定该学生");
        st.add("binds", "parent_id", l(parent, "id"), "child_id", childId);
        if (st.user(l(parent, "bind_user_id")) == null) put(parent, "bind_user_id", childId);
        st.notify(childId, "家长绑定", Store.name(parent) + " 已绑定你为孩子", "bind", l(parent, "id"));
    }

    private JsonElement bindChild(Main.Req r) {
        bind(r.me(), r.n("bind_user_id"));
        return new JsonArray();
    }

    private JsonElement unbindChild(Main.Req r) {
        JsonObject u = r.me();
        long child = r.n("bind_user_id"), id = l(u, "id");
        if (st.first("binds", b -> l(b, "parent_id") == id && l(b, "child_id") == child) == null) throw err("未绑定该学生");
        st.del("binds", b -> l(b, "parent_id") == id && l(b, "child_id") == child);
        if (l(u, "bind_user_id") == child) {
            JsonObject next = st.first("binds", b -> l(b, "parent_id") == id);
            put(u, "bind_user_id", next == null ? 0 : l(next, "child_id"));
        }
        return new JsonArray();
    }

    private JsonElement changeChild(Main.Req r) {
        JsonObject u = r.me();
        long child = r.n("bind_user_id");
        if (st.first("binds", b -> l(b, "parent_id") == l(u, "id") && l(b, "child_id") == child) == null)
            throw err("未绑定该学生");
        put(u, "bind_user_id", child);
        return childBean(u, child);
    }

    // ---- tasks and points

    private JsonElement taskDone(Main.Req r) {
        long id = r.uid();
        List<JsonObject> tasks = st.seedRows("tasks");
        int idx = 0;
        for (int k = 1; k <= 6 && idx == 0; k++) if (r.n("task" + k) == 1) idx = k;
        if (idx == 0 || idx > tasks.size()) throw err("任务不存在");
        int task = idx;
        String today = day(now());
        if (st.first("tasklog", x -> l(x, "user_id") == id && i(x, "task") == task && s(x, "date").equals(today)) == null) {
            st.add("tasklog", "user_id", id, "task", task, "date", today);
            JsonObject t = tasks.get(task - 1);
            st.points(id, s(t, "name"), i(t, "bean"));
        }
        return new JsonArray();
    }

    private JsonElement pointsLog(Main.Req r) {
        long id = r.uid(), type = r.n("type");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : J.page(Store.newest(st.find("points", p -> l(p, "user_id") == id && (type == 0 || l(p, "type") == type)),
                "create_time"), r.page("page"), 20)) {
            JsonObject o = p.deepCopy();
            put(o, "create_time", time(l(p, "create_time")));
            put(o, "datetime", ago(l(p, "create_time")));
            l.add(o);
        }
        return beans("PointsDetailsBean", l);
    }

    static String ago(long sec) {
        long d = Math.max(0, now() - sec);
        return d < 60 ? "刚刚" : d < 3600 ? d / 60 + "分钟前" : d < 86400 ? d / 3600 + "小时前" : d / 86400 + "天前";
    }
}
