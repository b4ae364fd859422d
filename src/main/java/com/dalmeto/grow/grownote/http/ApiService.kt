/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit generates the
 * implementation and each method sends one request to a path relative to whatever base URL the
 * interface is built with. Every call is a suspend function: callers run it from a coroutine and
 * get either the parsed result or a thrown exception. Requests take three shapes. Form-encoded
 * POSTs carry their @Field values in the body. Multipart uploads carry file parts in the body and
 * metadata such as type and accessToken in the query string. Plain GET and POST calls use only
 * path or query values. Several methods share one endpoint and differ only in the fields they send
 * or the result type they parse.
 */
package com.dalmeto.grow.grownote.http

import com.example.utilsmodule.bean.CheckSubmittedBean
import com.example.utilsmodule.bean.Child
import com.example.utilsmodule.bean.ClassBean
import com.example.utilsmodule.bean.ClassDetail
import com.example.utilsmodule.bean.ClassTask
import com.example.utilsmodule.bean.CompetitionBean
import com.example.utilsmodule.bean.Curriculum
import com.example.utilsmodule.bean.DayWritingTimeBean
import com.example.utilsmodule.bean.Draw
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.bean.GradeAnalysis
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.bean.HomeWorkDetail
import com.example.utilsmodule.bean.InvitationRecordBean
import com.example.utilsmodule.bean.LeaderboardBean
import com.example.utilsmodule.bean.LearnToPunch
import com.example.utilsmodule.bean.LearningSituationReportBean
import com.example.utilsmodule.bean.Login
import com.example.utilsmodule.bean.MissionHall
import com.example.utilsmodule.bean.MyStudiesBean
import com.example.utilsmodule.bean.Notify
import com.example.utilsmodule.bean.PageBackground
import com.example.utilsmodule.bean.ParticipateWorkBean
import com.example.utilsmodule.bean.PlayBack
import com.example.utilsmodule.bean.PointsDetailsBean
import com.example.utilsmodule.bean.RecentStudy
import com.example.utilsmodule.bean.RegisterInformationBean
import com.example.utilsmodule.bean.SelectRole
import com.example.utilsmodule.bean.SignIn
import com.example.utilsmodule.bean.StudyCalendar
import com.example.utilsmodule.bean.StudyCalendarBean
import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.TeacherReview
import com.example.utilsmodule.bean.UploadImage
import com.example.utilsmodule.bean.User
import com.example.utilsmodule.bean.WorkAnalysis
import com.example.utilsmodule.bean.WorkCircleBean
import com.example.utilsmodule.bean.WorkRequirementsBean
import com.torvanor.blepensdk.bean.BBBBookInfo
import com.torvanor.blepensdk.bean.ClassMember

import org.json.JSONArray

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    /**
     * 用户登录(用户名或手机号)
     */
    @FormUrlEncoded
    @POST("api/v1/login/pass")
    suspend fun login(
        @Field("user_name") user_name: String,
        @Field("user_password") user_password: String
    ): Login

    /**
     * 获取验证码
     */
    @GET("api/v1/sms/code/{phone}")
    suspend fun getCode(@Path("phone") phone: String)

    /**
     * 用户登陆（验证码）
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun loginToCode(
        @Field("user_name") user_name: String,
        @Field("code") code: String
    ): Login

    /**
     * 通过手机号注册
     */
    @FormUrlEncoded
    @POST("api/v1/login/register")
    suspend fun register(
        @Field("code") code: String,
        @Field("phone") phone: String,
        @Field("user_password") user_password: String,
    ): Login

    /**
     * 获取用户信息（加上微信登录的）
     */
    @FormUrlEncoded
    @POST("api/v1/get-dev")
    suspend fun getUserDetail(
        @Field("registration_id") registration_id: String
    ): User

    /**
     * 微信登陆接口
     */
    @FormUrlEncoded
    @POST("api/v1/wx-login")
    suspend fun weChatLoginInterface(
        @Field("code") code: String
    ): Login

    /**
     * 通知分页
     */
    @FormUrlEncoded
    @POST("api/v1/get-message")
    suspend fun getNotify(
        @Field("now_page") now_page: Int
    ): List<Notify>

    /**
     * 获取设置信息
     */
    @GET("api/v1/get-allPage")
    suspend fun getAllPage(): List<BBBBookInfo>

    /**
     * 反馈
     */
    @Multipart
    @POST("api/v1/feed-back")
    suspend fun feedback(
        @Part list: MutableList<MultipartBody.Part>,
    ): List<Any>

    /**
     * 获取儿童列表
     */
    @POST("api/v1/get-devlist")
    suspend fun getChildList(): List<Child>

    /**
     * 切换儿童
     */
    @FormUrlEncoded
    @POST("api/v1/select-role")
    suspend fun selectRole(
        @Field("role_type") role_type: Int,
        @Field("user_id") user_id: String,
    ): SelectRole

    /**
     * 绑定孩子(ERA)
     */
    @FormUrlEncoded
    @POST("api/v1/bind-student")
    suspend fun bindChild(
        @Field("bind_user_id") bind_user_id: Int,
    ): List<Any>

    /**
     * 解除孩子绑定
     */
    @FormUrlEncoded
    @POST("api/v1/unbind")
    suspend fun unbindChild(
        @Field("bind_user_id") bind_user_id: Int
    ): List<Any>

    /**
     * 选择家长角色
     */
    @FormUrlEncoded
    @POST("api/v1/select-role")
    suspend fun initParentRole(
        @Field("role_type") role_type: Int,
        @Field("user_id") user_id: String,
        @Field("bind_user_id") bind_user_id: String
    ): SelectRole

    /**
     * @param user_password  旧密码
     * @param new_passwrod  新密码
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/v1/up-password")
    suspend fun changePassword(
        @Field("user_password") user_password: String,
        @Field("new_password") new_passwrod: String
    ): List<Any>

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("api/v1/set-bind-phone")
    suspend fun bindPhone(
        @Field("code") code: String,
        @Field("phone") phone: String
    ): List<Any>

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api/v1/set-info")
    suspend fun changeUsername(
        @Field("nick_name") nick_name: String,
        @Field("grade") grade: Int,
        @Field("school") school: String
    ): List<Any>

    /**
     * 切换学生
     */
    @FormUrlEncoded
    @POST("api/v1/change-dev")
    suspend fun changeChild(@Field("bind_user_id") bind_user_id: Int): Child

    /**
     * 获取班级列表
     */
    @POST("api/v1/room/get-class")
    suspend fun getClass(): List<ClassBean>

    /**
     * 获取iss
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadFile(
        @Query("type") type: String,
        @Query("accessToken") accessToken: String,
        @Query("is_dev") isDev: String,
        @Query("imei") imei: String,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * 获取iss
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadFile(
        @Query("type") type: String,
        @Query("accessToken") accessToken: String,
        @Query("is_dev") isDev: String,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * 获取iss
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadFile(
        @Query("type") type: String,
        @Query("accessToken") accessToken: String,
        @Query("is_dev") isDev: String,
        @Query("start_time") start_time: String,
        @Query("end_time") end_time: String,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * RecyclerView 分页（班级，孩子列表）
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-list")
    suspend fun getClassMember(
        @Field("class_id") class_id: Int,
    ): ClassMember

    /**
     * 删除班级成员
     */
    @FormUrlEncoded
    @POST("api/v1/room/un-member")
    suspend fun deleteClassMember(
        @Field("class_id") class_id: String,
        @Field("ids") ids: JSONArray,
    ): List<Any>

    /**
     * 学情报告数据
     */
    @FormUrlEncoded
    @POST("api/v1/get-learning-report")
    suspend fun getAnAcademicReport(
        @Field("day") day: String,
    ): LearningSituationReportBean

    /**
     * 创建班级
     */
    @FormUrlEncoded
    @POST("api/v1/room/new-class")
    suspend fun createClass(
        @Field("class_name") class_name: String,
        @Field("sub") sub: String
    ): List<Any>

    /**
     * 删除班级
     */
    @FormUrlEncoded
    @POST("api/v1/room/un-class")
    suspend fun deleteClass(
        @Field("class_id") class_id: String
    ): List<Any>

    /**
     * 加入班级
     */
    @FormUrlEncoded
    @POST("api/v1/room/add-class")
    suspend fun joinClass(
        @Field("class_id") class_id: String,
        @Field("rel_name") rel_name: String,
    ): List<Any>

    /**
     * 修改班级名
     */
    @FormUrlEncoded
    @POST("api/v1/room/up-classname")
    suspend fun editClassName(
        @Field("class_id") class_id: String,
        @Field("class_name") class_name: String,
    ): List<Any>

    /**
     * 班级详情(分页 基本信息不分页，只有at_list中的id有用，首页为1)
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-class-info")
    suspend fun getClassDetail(
        @Field("class_id") class_id: String,
        @Field("now_page") page: Int,
    ): ClassDetail

    /**
     * 作业列表
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-job-list")
    suspend fun getHomeWorkDetail(
        @Field("job_id") job_id: String,
        @Field("now_page") page: Int,
    ): HomeWorkDetail

    /**
     * 设置课程表
     */
    @FormUrlEncoded
    @POST("api/v1/room/set-timetable")
    suspend fun addCurriculum(
        @Field("room_id") room_id: Int,
        @Field("day") day: Int,
        @Field("sorts") sorts: Int,
        @Field("name") name: String,
        @Field("start_time") start_time: String,
        @Field("end_time") end_time: String,
        @Field("teacher_name") teacher_name: String,
    ): List<Any>

    /**
     * 编辑课程
     */
    @FormUrlEncoded
    @POST("api/v1/room/up-timetable")
    suspend fun editCurriculum(
        @Field("id") id: Int,
        @Field("name") name: String,
        @Field("start_time") start_time: String,
        @Field("end_time") end_time: String,
        @Field("teacher_name") teacher_name: String,
    ): List<Any>

    /**
     * 获取课程表
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-timetable")
    suspend fun getCurriculum(
        @Field("room_id") room_id: Int,
    ): List<Curriculum>

    /**
     * 获取学生课程表
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-timetable")
    suspend fun getStudentsCurriculum(
        @Field("day") day: Int,
    ): List<Curriculum>

    /**
     * 删除某节课程
     */
    @FormUrlEncoded
    @POST("api/v1/room/del-timetable")
    suspend fun deleteCurriculum(
        @Field("id") id: Int,
    ): List<Any>

    /**
     * 获取签到记录
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-timesheet")
    suspend fun getSignIn(
        @Field("mark_id") mark_id: String,
        @Field("now_page") page: Int,
    ): List<SignIn.Data>

    /**
     * 签到 上传图片
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadSignIn(
        @Query("type") type: String,
        @Query("accessToken") accessToken: String,
        @Query("mark_id") mark_id: String,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * 布置作业
     */
    @FormUrlEncoded
    @POST("api/v1/room/set-job")
    suspend fun assignHomework(
        @Field("class_id") class_id: String,
        @Field("job_des") job_des: String,
        @Field("close_time") close_time: Long,
        @Field("url") url: String,
        @Field("mark_img") mark_img: String,
        @Field("mark_id") mark_id: String,
        @Field("mark_page") mark_page: String,
        @Field("pageid") pageId: String,
        @Field("voice_url") voice_url: String,
    ): List<Any>

    /**
     * 布置班级通知
     */
    @FormUrlEncoded
    @POST("api/v1/room/set-class-check")
    suspend fun releaseAnnouncement(
        @Field("class_id") class_id: String,
        @Field("class_check") job_des: String
    ): List<Any>

    /**
     * 获取班级任务
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-job")
    suspend fun getClassTask(
        @Field("class_id") class_id: String,
        @Field("now_page") page: Int
    ): List<ClassTask>

    /**
     * 获取班级任务
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-job")
    suspend fun getClassTask(
        @Field("now_page") page: Int
    ): List<ClassTask>

    /**
     * 新增教学视频上传学习进度
     */
    @FormUrlEncoded
    @POST("api/v1/set-tempo")
    suspend fun learningProgressVideos(
        @Field("id") id: Int,
        @Field("tempo") tempo: String,
        @Field("start_time") start_time: Int,
        @Field("end_time") end_time: Int
    ): List<Any>

    /**
     * 获取最近学习任务列表
     */
    @FormUrlEncoded
    @POST("api/v1/get-tempo")
    suspend fun getRecentStudyList(
        @Field("sub") sub: String,
    ): List<RecentStudy>

    /**
     * 清空最近学习列表
     */
    @FormUrlEncoded
    @POST("api/v1/up-tempo")
    suspend fun deleteRecentStudy(
        @Field("ids") ids: JSONArray,
    ): List<Any>

    /**
     * 意见反馈
     */
    @POST("api/v1/feed-back")
    suspend fun uploadErrorLog(
        @Query("user_id") user_id: String,
        @Query("log") log: String,
        @Query("dev") dev: String,
        @Query("version") version: String,
    ): List<Any>

    /**
     * 获取学习周数据
     */
    @POST("api/v1/get-learning-week")
    suspend fun getAcademicDates(): ResponseBody

    /**
     * 上传学习时长
     */
    @FormUrlEncoded
    @POST("api/v1/upload-study-time")
    suspend fun uploadStudyTime(
        @Field("page") page: Int,
        @Field("type") type: String,
        @Field("start_time") start_time: Int,
        @Field("end_time") end_time: Int,
    ): List<Any>

    /**
     * 所有笔记本
     */
    @POST("api/v1/get-book")
    suspend fun getAListOfNotebooks(
    ): List<Draw>

    /**
     * 查询绘本
     */
    @FormUrlEncoded
    @POST("api/v1/get-grow")
    suspend fun getTheDrawingList(
        @Field("type") type: String,
        @Field("now_page") now_page: Int,
        @Field("book_id") book_id: String,
    ): ArrayList<DrawAndUploadListBean.Arr>

    /**
     * 查询绘本
     */
    @FormUrlEncoded
    @POST("api/v1/get-grow")
    suspend fun getSketchHistory(
        @Field("type") type: String,
        @Field("now_page") page: Int,
    ): List<HistoricalComments>

    /**
     * 查询作品圈作品评论
     */
    @FormUrlEncoded
    @POST("api/v1/get-work-info")
    suspend fun getWorksCommentsDetail(
        @Field("id") id: String,
    ): List<HistoricalComments>

    /**
     * 点赞作品圈作品作品
     */
    @FormUrlEncoded
    @POST("api/v1/set-tags")
    suspend fun workCircleLike(
        @Field("id") id: Int,
    ): List<PointsDetailsBean>

    /**
     * 查询绘本
     */
    @FormUrlEncoded
    @POST("api/v1/get-grow-info")
    suspend fun getCommentsDetail(
        @Field("id") id: String,
    ): List<HistoricalComments>

    /**
     * 查询绘本
     */
    @FormUrlEncoded
    @POST("api/v1/get-grow-info2")
    suspend fun getCommentsHistory(
        @Field("id") id: String,
    ): List<HistoricalComments>

    /**
     * 查询老师点评详情
     */
    @FormUrlEncoded
    @POST("api/v1/get-grow-info3")
    suspend fun getTeacherCommentsDetail(
        @Field("id") id: String,
    ): HistoricalComments

    /**
     * 上传绘本 上传图片
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadEditImg(
        @Query("id") id: Int,
        @Query("type") type: String,
        @Query("os_one") os_one: Int,
        @Query("os_two") os_two: Int,
        @Query("os_three") os_three: Int,
        @Query("os_four") os_four: Int,
        @Query("os_five") os_five: Int,
        @Query("voice_url") voice_url: String,
        @Query("voice_url2") voice_url2: String,
        @Query("comment_img") comment_img: String,
        @Query("comment_page_id") comment_page_id: String,
        @Query("mark_id") mark_id: String,
        @Query("mark_page") page: String,
        @Query("accessToken") accessToken: String,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>


    /**
     * 上传作品圈作品 音频
     */
    @Multipart
    @POST("api/v1/uploadVoice")
    suspend fun uploadVoice(
        @QueryMap map: HashMap<String, Any>,
        @Part body: MultipartBody.Part,
    ): List<UploadImage>

    /**
     * 上传作品圈作品 Json
     */
    @Multipart
    @POST("api/v1/uploadF")
    suspend fun uploadBleWriteJson(
        @QueryMap map: HashMap<String, Any>,
        @Part body: MultipartBody.Part,
    )

    /**
     * 获取作品圈数据
     */
    @FormUrlEncoded
    @POST("api/v1/get-work-around")
    suspend fun getWorkCircle(
        @Field("now_page") now_page: Int,
        @Field("is_my") is_my: Int,
    ): List<WorkCircleBean>

    /**
     * 分享到作品圈
     */
    @FormUrlEncoded
    @POST("api/v1/set-contribute")
    suspend fun shareToTheCircleOfWorks(
        @Field("id") id: Int,
    ): List<Any>

    /**
     * 上传作品圈作品 图片
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadWork(
        @Query("type") type: String,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * 上传作品确认
     */
    @FormUrlEncoded
    @POST("api/v1/set-opus")
    suspend fun uploadCompetitionWorks(
        @Field("url") url: String,
    ): List<Any>

    /**
     * 上传作品圈作品 图片(作业)
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadJob(
        @Query("type") type: String,
        @Query("id") id: Int,
        @Query("teacher_user_id") teacher_user_id: Int,
        @Query("job_id") job_id: Int,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * 上传作品圈作品 图片(阅读)
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadImage(
        @Query("type") type: String,
        @Query("teacher_user_id") teacher_user_id: Int,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * 播放界面获取语音
     */
    @FormUrlEncoded
    @POST("api/v1/get-stroke")
    suspend fun getHandwritingData(
        @Field("type") type: String,
        @Field("page") page: Int,
    ): List<PlayBack>

    /**
     * 注册/登录页获取地址
     */
    @GET
    suspend fun getWeather(@Url url: String): Result<ResponseBody>?

    /**
     * 提交教师信息
     */
    @FormUrlEncoded
    @POST("api/v1/set-teacher-info")
    suspend fun initTeacherRole(
        @Field("school_id") school_id: Int,
        @Field("agency_id") agency_id: Int,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("county") county: String,
        @Field("education") education: String,
        @Field("graduation") graduation: String,
        @Field("certificate_url") certificate_url: String,
        @Field("grade") grade: String,
        @Field("nqv") nqv: String,
        @Field("nqv_url") nqv_url: String,
        @Field("age") age: String,
        @Field("resume_url") resume_url: String,
        @Field("ext") ext: String,
        @Field("accessToken") accessToken: String,
    ): List<Any>

    /**
     * 提交教师信息
     */
    @FormUrlEncoded
    @POST("api/v1/select-role")
    suspend fun initTeacherRole(
        @Field("school_id") school_id: Int,
        @Field("role_type") role_type: Int,
        @Field("user_id") user_id: String,
        @Field("organization") organization: String,
        @Field("rel_name") rel_name: String,
        @Field("accessToken") accessToken: String,
    ): SelectRole

    /**
     * 查询老师信息
     */
    @FormUrlEncoded
    @POST("api/v1/get-teacher-about")
    suspend fun getTeacherDetail(
        @Field("teacher_id") teacher_id: Int,
        @Field("now_page") now_page: Int,
    ): TeacherDetail

    /**
     * 查询老师点评
     */
    @FormUrlEncoded
    @POST("api/v1/get-teacher")
    suspend fun getTeacherReview(
        @Field("now_page") now_page: Int,
    ): List<TeacherReview>

    /**
     * 查询老师点评
     */
    @FormUrlEncoded
    @POST("api/v1/get-teacher")
    suspend fun getTeacherReview(
        @Field("name") name: String,
        @Field("now_page") now_page: Int,
    ): List<TeacherReview>

    /**
     * 我的学习数据
     */
    @POST("api/v1/get-my-study")
    suspend fun getMyStudies(): MyStudiesBean

    /**
     * 选择评论老师
     */
    @FormUrlEncoded
    @POST("api/v1/set-teacher-review")
    suspend fun confirmSubmitAReview(
        @Field("id") id: Int,
        @Field("teacher_id") teacher_id: Int,
        @Field("pay") pay: Int,
    ): List<Any>

    /**
     * 教师同步课堂
     */
    @FormUrlEncoded
    @POST("api/v1/get-video")
    suspend fun synchronizedClassroom(
        @Field("page") page: Int,
        @Field("sub") sub: String,
        @Field("grade") grade: String,
        @Field("folder") folder: String,
    ): MutableList<SynchronizedClassroomBean>

    /**
     * 查询最近评论数据
     */
    @FormUrlEncoded
    @POST("api/v1/get-grow")
    suspend fun getCommentsHistory(
        @Field("type") type: String,
        @Field("now_page") page: Int,
        @Field("user_id") userId: Int,
    ): List<HistoricalComments>

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("api/v1/set-bind-wx")
    suspend fun wechatBindingMobilePhone(
        @Field("code") code: String,
    ): MutableList<Any>

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("api/v1/set-bind-phone")
    suspend fun weChatUsersBindMobilePhones(
        @Field("code") code: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
    ): MutableList<Any>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/v1/forget-pass")
    suspend fun updatePassword(
        @Field("user_phone") user_phone: String,
        @Field("user_password") user_password: String,
        @Field("code") code: String,
    ): List<Any>

    /**
     * 学习打卡
     */
    @FormUrlEncoded
    @POST("api/v1/get-now-time")
    suspend fun getLearnToPunch(
        @Field("day") day: String
    ): LearnToPunch

    /**
     * 修改任务完成
     */
    @FormUrlEncoded
    @POST("api/v1/set-task-log")
    suspend fun submitTaskCompleted(
        @Field("task1") task1: Int,
        @Field("task2") task2: Int,
        @Field("task3") task3: Int,
        @Field("task4") task4: Int,
        @Field("task5") task5: Int,
        @Field("task6") task6: Int,
    ): List<Any>

    /**
     * 获取当日学习时长
     */
    @FormUrlEncoded
    @POST("api/v1/get-now-time")
    suspend fun getTheWritingTimeOfTheDay(
        @Field("day") day: String
    ): DayWritingTimeBean

    /**
     * 获取学习日历
     */
    @FormUrlEncoded
    @POST("api/v1/get-calendar")
    suspend fun getCalendar(
        @Field("month") month: String
    ): List<StudyCalendar>

    /**
     * 获取学习日历
     */
    @FormUrlEncoded
    @POST("api/v1/get-calendar")
    suspend fun getStudyCalendar(
        @Field("month") month: String
    ): List<StudyCalendarBean>

    /**
     * 获取用户积分明细
     */
    @FormUrlEncoded
    @POST("api/v1/get-integral")
    suspend fun getPointsDetails(
        @Field("type") type: Int,
        @Field("page") page: Int,
    ): List<PointsDetailsBean>

    /**
     * 作品圈作品
     */
    @FormUrlEncoded
    @POST("api/v1/get-opus")
    suspend fun getParticipateWork(
        @Field("now_page") now_page: Int,
        @Field("is_my") is_my: Int,
    ): List<ParticipateWorkBean>

    /**
     * 传播记录
     */
    @FormUrlEncoded
    @POST("api/v1/get-spread-log")
    suspend fun invitationRecord(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): InvitationRecordBean

    /**
     * 获取首页页面背景
     */
    @FormUrlEncoded
    @POST("api/v1/get-pageimg")
    suspend fun getPageBackground(
        @Field("page") page: String,
        @Field("book_type") book_type: String,
        @Field("type") type: String,
    ): PageBackground

    /**
     * 获取笔记
     */
    @FormUrlEncoded
    @POST("api/v1/get-stroke")
    suspend fun getCommentPlayBackData(
        @Field("page") page: Int,
        @Field("page_id") pageId: String
    ): List<PlayBack>

    /**
     * 获取报名信息
     */
    @POST("api/v1/get-entry")
    suspend fun getCompetitionRegistrationInformation(): List<RegisterInformationBean>

    /**
     * 报名信息提交
     */
    @FormUrlEncoded
    @POST("api/v1/set-entry")
    suspend fun submitCompetitionRegistrationInformation(
        @Field("rel_name") rel_name: String,
        @Field("phone") phone: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("school") school: String,
        @Field("grade") grade: Int,
        @Field("prov_id") prov_id: Int,
        @Field("city_id") city_id: Int,
        @Field("dist_id") dist_id: Int,
        @Field("school_id") school_id: Int,
        @Field("school_type") school_type: Int,
        @Field("class") classId: String,
        @Field("teacher_name") teacher_name: String,
    ): List<Any>

    /**
     * 工作台统计
     */
    @FormUrlEncoded
    @POST("api/v1/get-entry-data")
    suspend fun getWorkAnalysis(
        @Field("school_id") school_id: String,
    ): WorkAnalysis

    /**
     * 组别分析加载
     */
    @FormUrlEncoded
    @POST("api/v1/get-entry-school")
    suspend fun getGradeAnalysis(
        @Field("school_id") school_id: String,
        @Field("grade") grade: Int,
        @Field("class_id") class_id: Int,
        @Field("now_page") now_page: Int,
        @Field("is_lock") is_lock: Int,
        @Field("upload_count") upload_count: Int,
    ): List<GradeAnalysis>

    /**
     * 组别分析分页
     */
    @FormUrlEncoded
    @POST("api/v1/get-entry-school")
    suspend fun getGradeAnalysis(
        @Field("school_id") school_id: String,
        @Field("grade") grade: Int,
        @Field("now_page") now_page: Int,
    ): List<GradeAnalysis>

    /**
     * 添加学校
     */
    @FormUrlEncoded
    @POST("api/v1/set-agency-info")
    suspend fun submitMechanism(
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("prov") prov: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("ext") ext: String,
    ): List<Any>

    /**
     * 升级领取
     */
    @FormUrlEncoded
    @POST("api/v1/set-receive-task")
    suspend fun receiveTask(
        @Field("imgpath") imgpath: String,
        @Field("realname") realname: String,
        @Field("headimgurl") headimgurl: String,
        @Field("grade") grade: String,
        @Field("unionid") unionid: String,
        @Field("openid") openid: String,
        @Field("mobile") mobile: String,
        @Field("gender") gender: String,
        @Field("prov_id") prov_id: String,
        @Field("prov_name") prov_name: String,
        @Field("city_id") city_id: String,
        @Field("city_name") city_name: String,
        @Field("dist_id") dist_id: String,
        @Field("dist_name") dist_name: String,
        @Field("school_id") school_id: String,
        @Field("school") school: String,
        @Field("teacher") teacher: String,
        @Field("regtime") regtime: String,
        @Field("imgId") imgId: String,
    ): List<Any>

    /**
     * 教师认证
     */
    @FormUrlEncoded
    @POST("api/v1/set-teacher-add-agency")
    suspend fun joinAnInstitution(
        @Field("agency_id") agency_id: String,
    ): List<Any?>

    /**
     * 教师认证
     */
    @FormUrlEncoded
    @POST("api/v1/set-teacher-status")
    suspend fun selectTeacherOrderStatus(
        @Field("status") status: Int,
    ): List<Any?>

    /**
     * 赛事
     */
    @POST("api/v1/get-match")
    suspend fun getEventsList(): List<CompetitionBean>

    /**
     * 任务大厅
     */
    @FormUrlEncoded
    @POST("api/v1/get-task-hall")
    suspend fun getMissionHall(
        @Field("now_page") now_page: Int,
    ): List<MissionHall>

    /**
     * 任务大厅
     */
    @FormUrlEncoded
    @POST("api/v1/get-task-hall")
    suspend fun getMissionHall(
        @Field("now_page") now_page: Int,
        @Field("grade") grade: Int,
        @Field("class_id") classId: String,
        @Field("school_id") schoolId: String,
    ): List<MissionHall>

    /**
     * 排行榜
     */
    @FormUrlEncoded
    @POST("api/v1/get-rank")
    suspend fun getLeaderboard(
        @Field("now_page") now_page: Int,
    ): List<LeaderboardBean>

    /**
     * 上传头像
     */
    @Multipart
    @POST("api/v1/uploadFile")
    suspend fun uploadAvatar(
        @Query("type") type: String,
        @Part list: MutableList<MultipartBody.Part>,
    ): List<UploadImage>

    /**
     * 参与具体作品详情
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-job-need")
    suspend fun workRequirements(
        @Field("job_id") job_id: Int,
    ): WorkRequirementsBean

    /**
     * 检测是否提交用户作业
     */
    @FormUrlEncoded
    @POST("api/v1/room/get-my-job")
    suspend fun checkSubmitted(
        @Field("job_id") job_id: Int,
    ): CheckSubmittedBean

}
