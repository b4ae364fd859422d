package com.example.utilsmodule.bean

/**
 * @Description: 填写注册信息bean类
 * @properties  area(所在区);city(所在城市);city_id(所在城市id);
 *              class(所在班级);create_time(数据添加时间)
 *              delete_time(删除时间);dist_id(区所代表id);entry_img;id(条目id);
 *              grade(年级);phone(手机号);prov_id(省份id);province(所在省份)
 *              rel_name(真实姓名)  school(学校)  school_id(学校id)  school_type(学校类型)
 *              teacher_name(教师真实姓名)  update_time(数据更新时间)  upload_time(照片上传时间)
 *              user_id(用户id)
 *
 */
data class RegisterInformationBean(
    val area: String,
    val city: String,
    val city_id: Int,
    val `class`: String,
    val create_time: Int,
    val delete_time: Int,
    val dist_id: Int,
    val entry_img: String,
    val grade: Int,
    val id: Int,
    val phone: String,
    val prov_id: Int,
    val province: String,
    val rel_name: String,
    val school: String,
    val school_id: Int,
    val school_type: Int,
    val teacher_name: String,
    val update_time: Int,
    val upload_time: Int,
    val user_id: Int
) {
    override fun toString(): String {
        return "RegisterInformationBean(area='$area', city='$city', city_id=$city_id, `class`='$`class`', create_time=$create_time, delete_time=$delete_time, dist_id=$dist_id, entry_img='$entry_img', grade=$grade, id=$id, phone='$phone', prov_id=$prov_id, province='$province', rel_name='$rel_name', school='$school', school_id=$school_id, school_type=$school_type, teacher_name='$teacher_name', update_time=$update_time, upload_time=$upload_time, user_id=$user_id)"
    }
}
