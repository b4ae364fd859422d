package com.dalmeto.grow.grownote.model.activity.login

import android.content.Context
import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.UploadImage
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.PerfectInformationContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The teacher profile: its choices, the four pictures (1 graduation certificate, 2 teacher
 * qualification, 3 ID photo used as the head image, 4 resume) and the requests that send them.
 */
class PerfectInformationModel : NetWorkModel(), PerfectInformationContract.Model {

    private val cameraPaths = arrayOf("", "", "", "")
    private val educations = arrayOf("高中", "中专", "大专", "本科", "硕士", "博士")
    private val titles = arrayOf("无职称", "三级教师", "二级教师", "一级教师", "高级教师", "正高级教师")
    private val years = Array(30) { "${it + 1}年" }
    private val qualifications = arrayOf("幼儿园教师资格证", "小学教师资格证", "初级中学教师资格证", "高级中学教师资格证", "中等职业学校教师资格证")

    /** The picked picture files by slot (picture tag - 1); "" while a slot is empty. */
    fun getCameraPaths(): Array<String> = cameraPaths

    fun getEducations(): Array<String> = educations

    fun getTitles(): Array<String> = titles

    fun getYears(): Array<String> = years

    fun getQualifications(): Array<String> = qualifications

    /** The signed-in teacher's own profile. */
    override fun getTeacherDetail(context: Context, onComplete: (TeacherDetail) -> Unit, onError: (Throwable) -> Unit) {
        request({
            NetworkService.getHeadApi(context).getTeacherDetail(Utils.getUser(context)?.user_id!!.toInt(), 1)
        }, onError, onComplete)
    }

    /**
     * Uploads the certificate, qualification and resume pictures (slots 1, 2 and 4) in that order;
     * the ID photo goes up through uploadHeadImg.
     */
    override fun uploadImg(context: Context, onComplete: (MutableList<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        val files = listOf(cameraPaths[0], cameraPaths[1], cameraPaths[3]).map { File(it) }
        if (files.any { !it.exists() }) {
            onError(IllegalStateException("请选择图片"))
            return
        }
        request({
            val parts = files.mapIndexed { i, file -> part("image[$i]", file) }.toMutableList()
            NetworkService.getHeadApi(context).uploadAvatar("teacher_certificate", parts)
        }, onError) {
            onComplete(it?.filterNotNull()?.toMutableList() ?: mutableListOf())
        }
    }

    /** Uploads the ID photo (slot 3) as the user's head image. */
    override fun uploadHeadImg(context: Context, onComplete: (MutableList<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        val file = File(cameraPaths[2])
        if (!file.exists()) {
            onError(IllegalStateException("请选择证件照"))
            return
        }
        request({
            NetworkService.getHeadApi(context).uploadAvatar("user_headimg", mutableListOf(part("image[0]", file)))
        }, onError) {
            onComplete(it?.filterNotNull()?.toMutableList() ?: mutableListOf())
        }
    }

    private fun part(name: String, file: File) =
        MultipartBody.Part.createFormData(name, file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))

    /**
     * Sends the profile. address is "province:city[:district]"; organization is the agency id;
     * list holds the uploadImg results (certificate, qualification, resume); years such as "5年"
     * go out as the number. name and code are shown on the form only: the request has no field
     * for them.
     */
    override fun submit(
        context: Context, schoolId: Int, organization: String, name: String, code: String,
        address: String, education: String, graduation: String, teacherTitle: String,
        qualification: String, years: String, profile: String, list: MutableList<UploadImage>,
        onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit
    ) {
        val region = address.split(":")
        request({
            NetworkService.getHeadApi(context).initTeacherRole(
                schoolId,
                organization.toIntOrNull() ?: 0,
                region.getOrElse(0) { "" },
                region.getOrElse(1) { "" },
                region.getOrElse(2) { "" },
                education,
                graduation,
                list.getOrNull(0)?.url ?: "",
                teacherTitle,
                qualification,
                list.getOrNull(1)?.url ?: "",
                years.filter { it.isDigit() },
                list.getOrNull(2)?.url ?: "",
                profile,
                Utils.getToken(context) ?: ""
            )
        }, onError, onComplete)
    }
}
