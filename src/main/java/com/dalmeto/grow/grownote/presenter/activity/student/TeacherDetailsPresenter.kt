/*
 * Runs a teacher review screen: it loads a teacher's profile and a paged grid of reviews through
 * TeacherDetailsModel, writes them into the activity's views, and handles refresh, load-more,
 * clicks and activity results. initData stores the teacher id, may hide the upload frame depending
 * on the user's role, and starts the first getDetail. onRefresh and onLoadMore change the page
 * counter and then call getDetail again. Each successful load stores teacherDetail, which the
 * agency and profile dialogs, the picture dialog's bundle and uploadImage all read. The picture
 * flow sets cameraPath before it shows the dialog; onActivityResult later uses that path, or
 * replaces it with a gallery path, and uploads the file.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.TeacherDetailsContract
import com.dalmeto.grow.grownote.model.activity.student.TeacherDetailsModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.TeacherDetailAdapter
import com.dalmeto.grow.grownote.ui.dialog.SelectPictureTeacherDetailsDialog
import com.dalmeto.grow.grownote.util.IntentUtils
import com.dalmeto.grow.grownote.util.MapUtils
import com.dalmeto.grow.grownote.util.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

import java.io.File

/**
 * Every view access goes through mView.get(), which can return null. Calls written with ?. then do
 * nothing, while the ones written with !! throw.
 */
class TeacherDetailsPresenter(v: TeacherDetailsActivity) : BasePresenter<TeacherDetailsActivity>(v), TeacherDetailsContract.Presenter, XRecyclerView.LoadingListener {
    /**
     * 数据模型
     */
    private val mModel by lazy { TeacherDetailsModel() }
    /** 名师id */
    private var teacherId = 0
    /** 名师详细信息数据 */
    private var teacherDetail: TeacherDetail? = null
    /** 选择图片方式对话框 */
    private var mSelectPictureDialog: SelectPictureTeacherDetailsDialog? = null
    /** 页数 */
    private var page = 1
    /** 传递的数据 */
    private val editBundle by lazy { Bundle() }
    /** 选择相机类型的 */
    private var imageTag = 0
    /** 相机拍照图片的位置 */
    private var cameraPath = ""


    /**
     * Registering this presenter as the LoadingListener sends a pull-down to onRefresh and a
     * pull-up to onLoadMore.
     */
    fun initListener() {
        //返回
        mView.get()?.setBackEnabled()
        //上拉刷新，下滑加载更多
        mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.setLoadingListener(this)
    }

    /**
     * This must run before any refresh or load-more, because teacherId stays 0 until it is set
     * here.
     */
    fun initData(teacherId: Int) {
        //传递名师数据id
        this.teacherId = teacherId
        //名师点评
        mView.get()?.findViewById<Toolbar>(R.id.title_bark)?.findViewById<TextView>(R.id.titleTv)?.text = "名师点评"
        //根据用户角色判断是否隐藏上传的icon
        val role = Utils.getUser(mView.get()!!)?.role_type
        // Role 48 leaves the view unchanged and only 47 hides the upload frame, so any other role
        // value, or a null one, also keeps it visible.
        if (role == 48) {
        } else if (role == 47) {
            //隐藏上传的icon
            mView.get()?.findViewById<FrameLayout>(R.id.teacherDetailsFl)?.visibility = View.GONE
        }
        // The first request uses the initial page value of 1.
        getDetail()
    }

    /**
     * Ids not listed in the when are ignored. The submit label always opens the picture dialog
     * with tag 1.
     */
    fun onSubClick(v: View?, id: Int?) {
        when (id) {
            //查看机构简介详情
            R.id.teacherDetailsMechanismTv -> briefIntroduction()
            //选择图片
            R.id.teacherDetailsSubmitTv -> showSelectPictureDialog(1)
            //查看个人简介详情
            R.id.teacherDetailsViewFullText -> personalProfile()
        }
    }

    override fun onRefresh() {
        // Load-more is turned back on here because a short list turns it off in getDetail.
        mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.setLoadingMoreEnabled(true)
        //刷新，从第一页开始进行刷新
        page = 1
        // Refresh reuses the same request path as the first load, only with page reset to 1.
        getDetail()
    }

    override fun onLoadMore() {
        // The page is raised before the request is sent, and the failure callback in getDetail
        // steps it back down.
        page++
        getDetail()
    }

    /**
     * Each successful page rewrites the whole header from the returned detail, then updates the
     * list. The adapter is built over mModel.reviewList once, and later pages only call
     * notifyDataSetChanged. A failure steps a load-more page back, stops the spinners and shows
     * the error.
     */
    override fun getDetail() {
        /**
         * 获取名师点评详情的数据
         */
        mModel.getDetail(mView.get()!!, teacherId, page, {
            //名师的信息数据
            teacherDetail = it
            //设置老师的头像
            GlideUtils.loadCircleImage(mView.get(), mView.get()?.findViewById<ImageView>(R.id.iv_user), it.head_img, false)
            //设置老师的姓名
            mView.get()?.findViewById<TextView>(R.id.teacherDetailsNameTv)?.text = it.nick_name + "老师"
            //设置老师的教龄
            mView.get()?.findViewById<TextView>(R.id.tv_age)?.text = it.age.toString() + "年教龄"
            //设置老师的职称
            mView.get()?.findViewById<TextView>(R.id.tv_rank)?.text = it.grade
            //设置老师的毕业院校
            mView.get()?.findViewById<TextView>(R.id.tv_graduation)?.text = "毕业于" + it.graduation
            //设置老师的学历
            mView.get()?.findViewById<TextView>(R.id.tv_education)?.text = it.education + "学历"
            //判断老师的个人简介是否为空---老师简介
            if (it.ext != "") {
                // The two tab characters indent the first line of the profile text.
                mView.get()?.findViewById<TextView>(R.id.tv_profile)?.text = "\t\t" + it.ext
            } else {
                // With an empty profile a placeholder is shown, and the link that opens the
                // full-profile dialog is hidden.
                mView.get()?.findViewById<TextView>(R.id.tv_profile)?.text = "\t\t暂无简介"
                mView.get()?.findViewById<TextView>(R.id.teacherDetailsViewFullText)?.visibility = View.GONE
            }
            //判断老师所在的机构是否为空，从中提取机构名称
            if ((it.agency_list?.size ?: 0) > 0) {
                // Only the first agency in the list is shown, which matches the agency dialog,
                // which also reads index 0.
                mView.get()?.findViewById<TextView>(R.id.teacherDetailsMechanismTv)?.text = it.agency_list!![0].name
            } else {
                // With no agencies the label stops taking clicks, so the agency dialog cannot be
                // opened from it.
                mView.get()?.findViewById<TextView>(R.id.teacherDetailsMechanismTv)?.isClickable = false
                mView.get()?.findViewById<TextView>(R.id.teacherDetailsMechanismTv)?.text = "暂无"
            }
            //判断列表数据是否为0？
            if (mModel.reviewList.size <= 0) {
                // An empty review list shows the empty-state layout in place of the grid.
                mView.get()?.findViewById<LinearLayout>(R.id.teacherDetailsLl)?.visibility = View.VISIBLE
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.visibility = View.GONE
            } else if (mModel.reviewList.size < 10) {
                // The check uses the size of the whole reviewList, not the size of the page just
                // loaded. For example, 7 reviews in total turn load-more off, but a second page
                // that brings the total to 15 leaves it on.
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.setLoadingMoreEnabled(false)
            }
            //关闭上拉加载更多，下拉刷新
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.loadMoreComplete()
            // Both completions are always called, so the spinner stops whether the request came
            // from a refresh or a load-more.
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.refreshComplete()
            //判断适配器是否存在，存在刷新数据，不存在创建适配器并设置layoutManager
            if (mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.adapter == null) {
                // The adapter and its two-column grid are created only once, when the list has no
                // adapter yet.
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.layoutManager = GridLayoutManager(mView.get(), 2)
                // The adapter is given mModel.reviewList itself, so later loads only need
                // notifyDataSetChanged. Of the click arguments, only position is passed on, to
                // enterEdit.
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.adapter = TeacherDetailAdapter(mModel.reviewList, { view, itemId, position ->
                    //进入编辑页面
                    enterEdit(position)
                })
            } else {
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.adapter?.notifyDataSetChanged()
            }
        }, {
            //请求失败时回退页数并关闭加载状态
            if (page > 1) {
                // Stepping back keeps the counter in line with the pages actually loaded. For
                // example, if loading page 3 fails, page goes back to 2 and the next pull asks for
                // 3 again. Page 1 never drops below 1.
                page--
            }
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.loadMoreComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherDetailsXr)?.refreshComplete()
            // The toast appears only when the error carries a message.
            it.localizedMessage?.let { mView.get()?.showToast(it) }
        })
    }

    /**
     * editBundle is shared with showSelectPictureDialog, so any avatar, name or TeacherID put
     * there earlier are still in it when the bundle is sent here. The position must be a valid
     * index into reviewList.
     */
    override fun enterEdit(position: Int) {
        //传递数据，用于判断是哪个界面传递过去的
        editBundle.putInt("TAG", 3)
        //点评的id
        editBundle.putString("id", mModel.reviewList[position].id.toString())
        //开始跳转
        IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, editBundle)
    }

    /**
     * This needs a loaded teacherDetail, because user_id is unwrapped with !!. Success shows a
     * finishing toast and failure shows the error message.
     */
    override fun uploadImage(imgPath: String) {
        mModel.uploadImage(File(imgPath), teacherDetail?.user_id!!, mView.get()!!, {
            //如果返回数据成功
            ToastUtils.showFinishToast(mView.get()!!, "作业提交成功！")
        }, {
            //上传失败时提示错误信息
            Toast.makeText(mView.get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * 机构简介
     */
    private fun briefIntroduction() {
        /**
         * 创建简介对话框
         */
        val view = DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_teacher_details, R.style.dialog_style, { dialog, itemView ->
            val dialogWindow = dialog?.window
            // The window is set to full width, content height, bottom gravity, a transparent
            // background and no decor padding, so the dialog sits at the bottom edge of the
            // screen.
            if (dialog != null && dialogWindow != null) {
                dialogWindow.decorView?.setPadding(0, 0, 0, 0)
                val lp: WindowManager.LayoutParams = dialogWindow.attributes
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                // 设置高度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                //设置显示位置
                lp.gravity = Gravity.BOTTOM
                dialogWindow.attributes = lp
            }
            //背景
            itemView?.getFrameLayoutView(R.id.dialogTeacherRl)?.background = ShapeUtil.getShape(Color.WHITE, floatArrayOf(100f, 100f, 100f, 100f, 16f, 16f, 16f, 16f), 0f)

            // The close button only dismisses the dialog.
            itemView?.getImageButtonView(R.id.dialogTeacherCancelIbtn)?.setOnClickListener { DialogUtils.dismissDialog(dialog) }
            //通过老师的详细信息
            if ((teacherDetail?.agency_list?.size ?: 0) > 0) {
                //地址
                itemView?.getTextView(R.id.dialogTeacherPositionTv)?.text = teacherDetail!!.agency_list!![0].address
                //电话
                itemView?.getTextView(R.id.dialogTeacherTelephoneTv)?.text = teacherDetail!!.agency_list!![0].phone
                //机构名称
                itemView?.getTextView(R.id.dialogTeacherNameTv)?.text = teacherDetail!!.agency_list!![0].name
                //机构简介
                itemView?.getTextView(R.id.dialogTeacherContentTv)?.text = teacherDetail!!.agency_list!![0].ext
            }
            //地址
            itemView?.getTextView(R.id.dialogTeacherPositionTv)?.setOnClickListener {
                // The agency list is checked again at click time, so tapping the address with no
                // agencies skips navigation and just closes the dialog.
                if ((teacherDetail?.agency_list?.size ?: 0) > 0) {
                    // Navigation uses the latitude and longitude of the first agency.
                    MapUtils.startGuide(mView.get(), teacherDetail!!.agency_list!![0].latitude, teacherDetail!!.agency_list!![0].longitude)
                }
                DialogUtils.dismissDialog(dialog)
            }
            //电话
            itemView?.getTextView(R.id.dialogTeacherTelephoneTv)?.setOnClickListener {
                // The number is read back from the label, so it is the first agency's phone when
                // one exists. ACTION_DIAL opens the dialer with the number filled in and does not
                // place the call.
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + itemView.getTextView(R.id.dialogTeacherTelephoneTv)?.text))
                mView.get()?.startActivity(dialIntent)
                DialogUtils.dismissDialog(dialog)
            }
            DialogUtils.dismissDialog(dialog)
        })
        // Showing the dialog runs the setup callback above, which fills in its views.
        view.show()
    }

    /**
     * 个人简介
     */
    private fun personalProfile() {
        // The window styling repeats the agency dialog's bottom-edge layout.
        val view = DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_personal_profile, R.style.dialog_style, { dialog, itemView ->
            val dialogWindow = dialog?.window
            if (dialog != null && dialogWindow != null) {
                dialogWindow.decorView?.setPadding(0, 0, 0, 0)
                val lp: WindowManager.LayoutParams = dialogWindow.attributes
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                // 设置高度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                //设置显示位置
                lp.gravity = Gravity.BOTTOM
                dialogWindow.attributes = lp
            }
            // The content is filled only when a profile string exists. Otherwise the layout's own
            // text stays.
            if(teacherDetail!=null&&teacherDetail?.ext!=null) {
                itemView?.getTextView(R.id.dialogPersonalContentTv)?.text = teacherDetail?.ext
            }
            //背景
            itemView?.getFrameLayoutView(R.id.dialogTeacherRl)?.background = ShapeUtil.getShape(Color.WHITE, floatArrayOf(100f, 100f, 100f, 100f, 16f, 16f, 16f, 16f), 0f)
            //取消按钮
            itemView?.getImageButtonView(R.id.dialogTeacherCancelIbtn)?.setOnClickListener { DialogUtils.dismissDialog(dialog) }
            DialogUtils.dismissDialog(dialog)
        })
        view.show()
    }

    /**
     * 显示选择图片的对话框
     */
    private fun showSelectPictureDialog(tag: Int) {
        /**
         * 文件的路径
         */
        cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + System.currentTimeMillis() + ".png"
        //选择图片的类型
        imageTag = tag
        //传递老师的头像
        editBundle.putString("avatar", teacherDetail?.head_img)
        //传递老师的名称
        editBundle.putString("name", teacherDetail?.nick_name)
        //老师的id
        editBundle.putInt("TeacherID", teacherDetail?.user_id ?: return)
        //判断对话框是否为空？
        if (mSelectPictureDialog == null) {
            // To get here the teacher must be loaded: the TeacherID line returns early when
            // teacherDetail or its user_id is null, after cameraPath, imageTag, avatar and name
            // have already been set. The dialog is built once and reused, and later calls only
            // pass it the new camera path.
            mSelectPictureDialog = SelectPictureTeacherDetailsDialog(mView.get()!!, mView.get()!!, editBundle)
        }
        //更新相机拍照的路径
        mSelectPictureDialog?.updateCameraPath(cameraPath)
        //判断对话框是否显示
        if (mSelectPictureDialog?.isShowing()!! == false) {
            //显示对话框----弹出选择框
            mSelectPictureDialog?.show()
        }
    }

    /**
     * Request 222 relies on the cameraPath prepared in showSelectPictureDialog. Request 233
     * replaces that path with the file path resolved from the returned content Uri.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            /**
             * 从相机或图库中获取到图片
             */
            if (requestCode == 222 || requestCode == 233) {
                /**
                 * 从图库中返回数据的时候获取图库的文件
                 */
                if (requestCode == 233 && data != null) {
                    val selectedImage = data.data
                    // The resolved gallery path overwrites cameraPath, so the existence check
                    // below applies to it as well.
                    val sendPath = FileUtil.getPath(mView.get(), selectedImage)
                    //文件的位置
                    cameraPath = sendPath
                }
                // Nothing is uploaded when no file exists at the path, for example when the camera
                // wrote no image there.
                if (File(cameraPath).exists()) {
                    /**
                     * 上传图片
                     */
                    uploadImage(cameraPath)
                }
            }
        }
    }

}
