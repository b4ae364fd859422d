package com.example.utilsmodule.bean

/**
 * 作业详情的数据
 * create_time：创建时间
 * close_time：关闭时间
 * class_name：班级名称
 * class_num：班级人数
 * submit_num：已提交人数
 * list：提交详情
 */
data class HomeWorkDetail(val class_name:String,val class_num:Int,val list: List<DetailList>,val submit_num:Int,val create_time:Long,val close_time:Long){
    /**
     * back_img：  背景图
     * head_img：  头像
     * nick_name： 用户昵称
     * book_type： 类型
     * books_id：  bookId
     * check_img:  批改图
     * create_time:  创建时间
     * date:          创建时间
     * delete_time:   时间
     * id:            id
     * img_h:          练习图片高
     * img_w:          练习图片宽
     * is_back:        暂时不用
     * is_delete:      删除状态 1 是删除
     * job_id:         job表的普通id
     * op_five：   番茄钟
     * page：      作业的页码
     * practice_img    作业的练习图片
     * review:         复习状态：1 已复习, 2 未复习, 3 不用复习 , 4 部分复习
     * set_user:       修改用户
     * status           状态: 1开启 2 关闭
     * tags             获得的徽章显示 0 没有徽章  1 普通徽章， 2 优秀 ，3 黄金徽章，4 部分完成，5 老师点评
     * teacher_user_id  作业互评：老师用户ID
     * trail：         作业删除后：老师名
     * type            类型: 1 知识讲解 2 作业互评 3 补音补视, 4 教师点评
     * update_time:    修改状态 2 修改作业
     * voice_url:       语音url
     * task_remark    作业评语
     * task_score      作业评分
     */
    inner class DetailList(val back_img:String,val head_img:String,val nick_name:String,val book_type:String,val books_id:Int,val c_date:String,
                           val check_img:String, val create_time:Long,val date:String, val delete_time:Int, val id:Int, val img_h:String ,val img_w:String,
                           val is_back:Int ,val is_delete:Int, val is_dev :Int, val job_id:Int,
                           val op_five :Int, val op_four:Int,val op_one:Int, val op_three:Int, val op_two:Int,
                           val page:String, val practice_img:String, val review:Int,val set_user:String, val status:Int, val tags:Int,
                           val task_desc:String, val task_img:String, val task_remark: String ,val task_score: String, val teacher_user_id:String,val trail:String, val type:String,
                           val update_time:Int,val user_imei:String,val voice_url:String)
}
