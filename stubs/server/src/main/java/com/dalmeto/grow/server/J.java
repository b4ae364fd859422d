/*
 * Stand-in for the app's backend: JSON helpers and the reply shapes the app's beans read, written
 * from the app's calls. Every reply object carries all fields of its bean with the bean's JSON type.
 */
package com.dalmeto.grow.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private J() {}

    /** An application error: HTTP 200 with {"code": code, "msg": msg}, or a bare HTTP status when status is set. */
    static final class ApiError extends RuntimeException {
        final int code, status;

        ApiError(int code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    static ApiError err(String msg) {
        return new ApiError(400, msg, 200);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        return num(s(o, k));
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static long num(String v) {
        try {
            return v == null || v.isBlank() ? 0 : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        o.add(k, el(v));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Collection<?> c) {
        return (JsonArray) el(c);
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static String day(long sec) {
        return Instant.ofEpochSecond(sec).atZone(ZONE).toLocalDate().toString();
    }

    static String time(long sec) {
        return TIME.format(Instant.ofEpochSecond(sec).atZone(ZONE));
    }

    static LocalDate date(long sec) {
        return Instant.ofEpochSecond(sec).atZone(ZONE).toLocalDate();
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(page, 1) * size - size;
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size));
    }

    // ---- reply shapes: "field[:type]" with s = string (default), i = integer, d = double,
    // b = boolean, a = array, x = any value ("" when absent)
    private static final Map<String, String[]> BEANS = new HashMap<>();
    /** An account without a picture: its avatar fields name the placeholder that the media host serves (resources media/). */
    private static final Set<String> AVATARS = Set.of("head_img", "bind_head_img", "author_head_img", "teacher_head", "headimgurl");
    static final String AVATAR = "static/avatar.png";

    private static void def(String name, String fields) {
        BEANS.put(name, fields.split(","));
    }

    static {
        def("Login", "accessToken,phone,rongyunToken,user_id");
        def("SelectRole", "role_type,user_id");
        def("User", "address,ask_bean:i,ask_income:i,ask_num:i,bean:i,bind_user_id,c_name,c_phone,city,grade:i,head_img,"
                + "integral:i,is_spread:i,is_teacher:i,nick_name,phone,province,remain_review_num:i,role_type:i,rongyun_token,"
                + "school,spread_name,task:a,teacher_account:i,teacher_income:i,teacher_list:a,teacher_one_award:i,"
                + "teacher_review:i,teacher_review_list:a,teacher_agency_list:a,teacher_wage:i,type1,type2,user_id,"
                + "teacher_status:i,bind_head_img,bind_nick_name,unionid,is_bind_pen:i,is_entry:i,school_id:i,version:i,"
                + "download_url,version_ext");
        def("Task", "bean:i,is_true:i,name,ico,type:i");
        def("Teacher", "head_img,head_list:a,nick_name,rel_name,review:i,user_id:i");
        def("UTeacherReview", "head_img,nick_name,practice_img,user_id:i,id:i");
        def("TeacherAgencyList", "id:i,name,phone,prov,city,area,address,longitude,latitude,ext,state:i");
        def("AgencyList", "name,phone,prov,city,area,address,longitude:d,latitude:d,ext");
        def("Notify", "content,create_time,delete_time:i,ext,from_user_imei,icon,id:i,is_delete:i,receive_user_imei,"
                + "status:i,title,type");
        def("InvitationRecordBean", "roll:a,list:a,code");
        def("ListData", "amount,ext,head_img,nick_name,user_id:i");
        def("Child", "head_img,is_now_bind:i,nick_name,user_id:i");
        def("ClassBean", "class_id,class_num:i,last_task_time,room_name,task_des");
        def("ClassMember", "class_id,class_list:a,class_name,teacher_head,class_num:i,teacher_name,teacher_id:i");
        def("Member", "head_img,nick_name,user_id:i");
        def("ClassDetail", "class_check,check_time:i,class_id:i,class_num:i,job_list:a,room_name,study_list:a");
        def("Job", "class_name,class_num:i,close_date,close_time:i,create_time:i,date,ico,id:i,is_close:i,is_delete:i,"
                + "is_submit:i,job_des,room_id:i,submit_head:a,submit_num:i,teacher_user_id:i");
        def("Curriculum", "add_user_id:i,create_time:i,day:i,end_time,id:i,is_delete:i,name,room_name,room_id:i,"
                + "start_time,teacher_name,sorts:i,isClick:b");
        def("SignIn", "id:i,user_id,practice_img,c_date,mark_id:i,create_time:i");
        def("MyStudiesBean", "all_day:i,all_page:i,all_tags:i,check_num:i,class_notice,job_list:a");
        def("HomeWorkDetail", "class_name,class_num:i,list:a,submit_num:i,create_time:i,close_time:i");
        def("Record", "back_img,head_img,nick_name,book_type,books_id:i,c_date,check_img,create_time:i,date,"
                + "delete_time:i,id:i,img_h,img_w,is_back:i,is_delete:i,is_dev:i,job_id:i,op_five:i,op_four:i,op_one:i,"
                + "op_three:i,op_two:i,os_five:i,os_four:i,os_one:i,os_three:i,os_two:i,page:i,practice_img,review:i,"
                + "set_user,status:i,grade:i,tags:i,task_desc,task_img,task_remark,task_score,teacher_user_id,trail,type,"
                + "mark_img,update_time:i,user_imei,voice_url,voice_url2,author_head_img,author_nick_name,match_id:i,"
                + "voiceTime,comment_img,comment_page_id,url,isPlay:b,start_time,end_time");
        def("WorkRequirementsBean", "close_time:i,is_close:i,pageid:i,job_des,mark_img,title,back_img,url,voice_url");
        def("CheckSubmittedBean", "id:i,is_correct:i");
        def("UploadImage", "url,host");
        def("Draw", "id,book_type,book_des,url,type:i,user_imei,is_dev:i,count");
        def("PlayBack", "create_time:i,data,delete_time:i,id:i,imei,is_socket:i,page:i,type,update_time:i,user_id:i");
        def("PageBackground", "id:i,page,page_des,url,back_url,type,book_type,books_id:i,create_time:i");
        def("BBBBookInfo", "book_type,first_page:i,end_page:i,wide:d,height:d");
        def("LearnToPunch", "count:i,date,is_share:i,text_content,time_long:i");
        def("StudyCalendar", "date,is_time,is_page,is_share,is_content");
        def("Report", "all_time:i,day1:i,day2:i,day3:i,day4:i,day5:i,day6:i,day7:i,list:a,rise_page:i,week_page:i,"
                + "week_time:i");
        def("NameTime", "name,time:i");
        def("PointsDetailsBean", "create_time,datetime,delete_time:i,id:i,log,name,type:i,user_id:i");
        def("Video", "create_time:x,delete_time:i,folder,grade:i,id:i,img,is_delete:i,name,sub,url,total");
        def("RecentStudy", "isSelect:b,isShow:b,folder,id:i,node,tempo,title,total:i,user_id,video_id:i");
        def("TeacherReview", "head_img,head_list:a,nick_name,rel_name,review:i,user_id:i,teacher_num:i,agency_id:i");
        def("TeacherDetail", "account:i,age:i,certificate_url,city,county,create_time:i,date,education,ext,grade,"
                + "graduation,head_img,id:i,list:a,nick_name,nqv,nqv_url,province,rel_name,resume_url,review:i,status:i,"
                + "user_id:i,agency_id:i,school_id:i,agency_list:a");
        def("WorkCircleBean", "create_time:i,date,day:i,delete_time:i,grade:i,head_img,back_img,id:i,is_delete:i,"
                + "is_tags:i,nick_name,practice_id:i,tags:i,update_time:i,url");
        def("CompetitionBean", "end_time,img,page_count:i,start_time,title,total_count:i,close_day:i,is_close:i");
        def("Entry", "au_state,aud_level:x,aud_time:x,city_id,city_name,dist_id,dist_name,gender,grade,class_id,"
                + "headimgurl,imgId,img_type,imgpath,is_lock,is_passed,likeCount,lock_time:x,mobile,openid,prov_id,"
                + "prov_name,realname,regtime,school,school_id,sid,teacher,score,unionid,upload_time");
        def("LeaderboardBean", "head_img,nick_name,tags,top:i,user_id:i");
        StringBuilder wa = new StringBuilder("aud_count,percent_59,percent_60_79,percent_80_100,sign_count,"
                + "total_upload_count,school");
        for (int g = 1; g <= 9; g++) wa.append(",grade").append(g).append("_aud_count,grade").append(g)
                .append("_sign_count,grade").append(g).append("_upload_count");
        def("WorkAnalysis", wa.toString());
        def("RegisterInformationBean", "area,city,city_id:i,class,create_time:i,delete_time:i,dist_id:i,entry_img,"
                + "grade:i,id:i,phone,prov_id:i,province,rel_name,school,school_id:i,school_type:i,teacher_name,"
                + "update_time:i,upload_time:i,user_id:i");
        def("Schoollist", "city_id,dist_id,id:i,prov_id,school,status");
        def("Region", "id:i,area,pid:i,level:i");
    }

    /** The bean's fields taken from src, each with its bean's type and a default when absent. */
    static JsonObject bean(String name, JsonObject src) {
        JsonObject o = new JsonObject();
        for (String f : BEANS.get(name)) {
            int c = f.indexOf(':');
            String k = c < 0 ? f : f.substring(0, c);
            char t = c < 0 ? 's' : f.charAt(c + 1);
            JsonElement v = src.get(k);
            switch (t) {
                case 'i' -> o.addProperty(k, l(src, k));
                case 'd' -> {
                    double d;
                    try {
                        d = Double.parseDouble(s(src, k));
                    } catch (NumberFormatException e) {
                        d = 0;
                    }
                    o.addProperty(k, d);
                }
                case 'b' -> o.addProperty(k, "true".equals(s(src, k)));
                case 'a' -> o.add(k, v != null && v.isJsonArray() ? v : new JsonArray());
                case 'x' -> o.add(k, v == null || v.isJsonNull() ? new JsonPrimitive("") : v);
                default -> o.addProperty(k, s(src, k).isEmpty() && AVATARS.contains(k) ? AVATAR : s(src, k));
            }
        }
        return o;
    }

    static JsonArray beans(String name, Collection<JsonObject> src) {
        JsonArray a = new JsonArray();
        for (JsonObject o : src) a.add(bean(name, o));
        return a;
    }
}
