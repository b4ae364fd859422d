/*
 * Stand-in for the app's backend: smart-pen pages (one record per student, book type and page),
 * stroke chunks, writing sessions, notebooks, page catalogue and the study statistics (day,
 * calendar, weekly report), written from the app's calls. A parent's calls act on the current child.
 */
package com.dalmeto.grow.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.dalmeto.grow.server.J.*;

final class PenApi {
    private final Store st;

    PenApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Main.H> m) {
        m.put("uploadVoice", this::voice);
        m.put("uploadF", this::strokesUpload);
        m.put("upload-study-time", this::session);
        m.put("get-book", this::notebooks);
        m.put("get-stroke", this::strokes);
        m.put("get-pageimg", this::pageImage);
        m.put("get-allPage", r -> beans("BBBBookInfo", st.seedRows("books")));
        m.put("get-now-time", this::dayStats);
        m.put("get-calendar", this::calendar);
        m.put("get-learning-report", this::report);
        m.put("get-learning-week", this::weeks);
    }

    private JsonObject latestPen(long uid, long page) {
        return Store.newest(st.find("grow", g -> l(g, "user_id") == uid && s(g, "kind").equals("pen") && l(g, "page") == page),
                "update_time").stream().findFirst().orElse(null);
    }

    /** A written page ("<bookType>_<page>.png", or "<page>.png" on a re-upload): the student's record of that page. */
    JsonObject page(Main.Req r, String url, String filename) {
        long uid = r.whoId();
        String base = filename.replaceAll("\\.[^.]*$", "");
        int us = base.lastIndexOf('_');
        long page = num(base.substring(us + 1));
        String type = us < 0 ? s(latestPen(uid, page), "book_type") : base.substring(0, us);
        JsonObject g = st.first("grow", x -> l(x, "user_id") == uid && s(x, "kind").equals("pen")
                && s(x, "book_type").equals(type) && l(x, "page") == page);
        if (g == null) g = st.add("grow", "user_id", uid, "kind", "pen", "book_type", type, "page", page, "status", 0, "is_dev", 1);
        put(g, "practice_img", url);
        put(g, "back_img", st.background(type, page));
        put(g, "date", day(now()));
        put(g, "c_date", day(now()));
        put(g, "update_time", now());
        if (r.has("start_time")) put(g, "start_time", r.p("start_time"));
        if (r.has("end_time")) put(g, "end_time", r.p("end_time"));
        return g;
    }

    private JsonElement voice(Main.Req r) throws Exception {
        r.me();
        String url = st.saveFile(r.file());
        return arr(List.of(bean("UploadImage", obj("url", url, "host", r.host))));
    }

    /** Stroke text "[..]@@[..]@@": one stored chunk per part, under page_id (demonstrations) or the student's page. */
    private JsonElement strokesUpload(Main.Req r) {
        long uid = r.whoId();
        String text = new String(r.file().data(), StandardCharsets.UTF_8);
        String pageId = r.p("page_id");
        long page = r.n("page");
        String type = r.q.containsKey("type") || r.f.containsKey("type") ? r.p("type") : s(latestPen(uid, page), "book_type");
        for (String chunk : text.split("@@"))
            if (!chunk.isBlank()) st.add("strokes", "user_id", uid, "type", type, "page", page, "page_id", pageId, "data", chunk.trim(),
                    "update_time", now());
        return new JsonArray();
    }

    private JsonElement strokes(Main.Req r) {
        List<JsonObject> l;
        if (r.has("page_id")) {
            r.me();
            String id = r.p("page_id");
            l = st.find("strokes", x -> s(x, "page_id").equals(id));
        } else {
            long uid = r.whoId(), page = r.n("page");
            String type = r.p("type");
            l = st.find("strokes", x -> l(x, "user_id") == uid && s(x, "page_id").isEmpty() && l(x, "page") == page
                    && s(x, "type").equals(type));
        }
        return beans("PlayBack", Store.newest(l, "create_time"));
    }

    private JsonElement session(Main.Req r) {
        long start = r.n("start_time"), end = r.n("end_time");
        if (end < start) throw err("时间不正确");
        st.add("study", "user_id", r.whoId(), "page", r.n("page"), "type", r.has("type") ? r.p("type") : "2",
                "start_time", start, "end_time", end);
        return new JsonArray();
    }

    private String bookName(String type) {
        JsonObject b = st.book(type, -1);
        return b == null ? "笔记本 " + type : s(b, "book_des");
    }

    private JsonElement notebooks(Main.Req r) {
        long uid = r.whoId();
        Map<String, List<JsonObject>> books = new LinkedHashMap<>();
        for (JsonObject g : Store.newest(st.find("grow", g -> l(g, "user_id") == uid && s(g, "kind").equals("pen")), "update_time"))
            books.computeIfAbsent(s(g, "book_type"), k -> new ArrayList<>()).add(g);
        List<JsonObject> l = new ArrayList<>();
        for (var e : books.entrySet()) {
            JsonObject b = st.book(e.getKey(), -1);
            l.add(bean("Draw", obj("id", e.getKey(), "book_type", e.getKey(), "book_des", bookName(e.getKey()),
                    "url", b == null ? s(e.getValue().get(0), "practice_img") : s(b, "url"), "is_dev", 1,
                    "count", e.getValue().size())));
        }
        return arr(l);
    }

    /** The pen pages of one notebook (get-grow type=all). */
    JsonElement drawings(Main.Req r) {
        long uid = r.whoId();
        String book = r.p("book_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : J.page(Store.newest(st.find("grow", g -> l(g, "user_id") == uid && s(g, "kind").equals("pen")
                && (book.isEmpty() || s(g, "book_type").equals(book))), "update_time"), r.page("now_page"), 20))
            l.add(bean("Record", st.rec(g, false)));
        return arr(l);
    }

    private JsonElement pageImage(Main.Req r) {
        long uid = r.whoId(), page = r.n("page");
        String type = r.p("book_type"), back = st.background(type, page);
        JsonObject g = st.first("grow", x -> l(x, "user_id") == uid && s(x, "kind").equals("pen")
                && s(x, "book_type").equals(type) && l(x, "page") == page);
        if (back.isEmpty() && g == null) throw err("暂无该页背景");
        return bean("PageBackground", obj("id", l(g, "id"), "page", page, "page_des", bookName(type), "url", s(g, "practice_img"),
                "back_url", back, "type", r.has("type") ? r.p("type") : "goods", "book_type", type, "create_time", l(g, "create_time")));
    }

    // ---- statistics

    private static LocalDate parseDay(String s) {
        try {
            return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length())));
        } catch (DateTimeParseException e) {
            throw err("日期格式不正确");
        }
    }

    private static long minutes(Long sec) {
        return sec == null ? 0 : (sec + 30) / 60;
    }

    private boolean shared(long uid, String day) {
        return st.first("circle", c -> l(c, "user_id") == uid && day(l(c, "create_time")).equals(day)) != null;
    }

    private JsonElement dayStats(Main.Req r) {
        long uid = r.whoId();
        // No day means today (the check-in screen asks so when it opens).
        String d = r.p("day").isBlank() ? day(now()) : parseDay(r.p("day")).toString();
        int pages = st.pagesByDay(uid).getOrDefault(d, Set.of()).size();
        long min = minutes(st.secondsByDay(uid).get(d));
        return bean("LearnToPunch", obj("date", d, "count", pages, "time_long", min, "is_share", shared(uid, d) ? 1 : 0,
                "text_content", "今日绘写" + pages + "页，用时" + min + "分钟"));
    }

    private JsonElement calendar(Main.Req r) {
        long uid = r.whoId();
        YearMonth ym;
        try {
            ym = YearMonth.parse(r.p("month").trim());
        } catch (DateTimeParseException e) {
            throw err("月份格式不正确");
        }
        var pages = st.pagesByDay(uid);
        var secs = st.secondsByDay(uid);
        List<JsonObject> l = new ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            String day = ym.atDay(d).toString();
            l.add(bean("StudyCalendar", obj("date", day, "is_time", secs.getOrDefault(day, 0L) > 0 ? "1" : "0",
                    "is_page", pages.containsKey(day) ? "1" : "0", "is_share", shared(uid, day) ? "1" : "0",
                    "is_content", st.first("tasklog", x -> l(x, "user_id") == uid && s(x, "date").equals(day)) != null ? "1" : "0")));
        }
        return arr(l);
    }

    private static LocalDate monday(LocalDate d) {
        return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private static int weekPages(Map<String, Set<String>> pages, LocalDate mon) {
        Set<String> s = new HashSet<>();
        for (int k = 0; k < 7; k++) s.addAll(pages.getOrDefault(mon.plusDays(k).toString(), Set.of()));
        return s.size();
    }

    /** Weekly report: the week of `day` (a label from get-learning-week, or "" for this week). */
    private JsonElement report(Main.Req r) {
        long uid = r.whoId();
        LocalDate mon = monday(r.has("day") ? parseDay(r.p("day")) : date(now()));
        var pages = st.pagesByDay(uid);
        var secs = st.secondsByDay(uid);
        JsonObject o = new JsonObject();
        long week = 0, all = 0;
        for (long v : secs.values()) all += v;
        for (int k = 0; k < 7; k++) {
            long m = minutes(secs.get(mon.plusDays(k).toString()));
            put(o, "day" + (k + 1), m);
            week += m;
        }
        Map<String, Long> byBook = new LinkedHashMap<>();
        for (JsonObject x : st.find("study", x -> l(x, "user_id") == uid && !date(l(x, "start_time")).isBefore(mon)
                && date(l(x, "start_time")).isBefore(mon.plusDays(7))))
            byBook.merge(bookName(s(x, "type")), Math.max(0, l(x, "end_time") - l(x, "start_time")), Long::sum);
        List<JsonObject> list = new ArrayList<>();
        byBook.forEach((k, v) -> list.add(bean("NameTime", obj("name", k, "time", minutes(v)))));
        int wp = weekPages(pages, mon);
        put(o, "week_time", week);
        put(o, "all_time", minutes(all));
        put(o, "week_page", wp);
        put(o, "rise_page", wp - weekPages(pages, mon.minusDays(7)));
        put(o, "list", list);
        return bean("Report", o);
    }

    /** Mondays ("yyyy-MM-dd") of the weeks with any writing, newest first; raw body read by the app. */
    private JsonElement weeks(Main.Req r) {
        long uid = r.whoId();
        TreeSet<String> w = new TreeSet<>();
        for (String d : st.pagesByDay(uid).keySet()) if (!d.isEmpty()) w.add(monday(LocalDate.parse(d)).toString());
        for (String d : st.secondsByDay(uid).keySet()) w.add(monday(LocalDate.parse(d)).toString());
        return arr(new ArrayList<>(w.descendingSet()));
    }
}
