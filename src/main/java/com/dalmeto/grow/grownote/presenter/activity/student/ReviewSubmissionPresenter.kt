package com.dalmeto.grow.grownote.presenter.activity.student

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.viewpager.widget.ViewPager

import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.bean.User
import com.example.utilsmodule.util.BitmapUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.ViewDrawingModel
import com.dalmeto.grow.grownote.model.activity.student.UploadCompetitionWorksModel
import com.dalmeto.grow.grownote.ui.activity.student.ConfirmReviewActivity
import com.dalmeto.grow.grownote.ui.activity.student.ReviewSubmissionActivity
import com.dalmeto.grow.grownote.util.IntentUtils

import java.io.File

/**
 * Shows a pager of drawings and keeps the time and page-count labels in step with the selected
 * page. On submit it makes one of three choices: a competition upload, a homework upload, or
 * opening ConfirmReviewActivity with the current drawing. Views are reached through mView.get(),
 * and most calls skip with ?. when that returns null.
 */
class ReviewSubmissionPresenter(v: ReviewSubmissionActivity) :
    BasePresenter<ReviewSubmissionActivity>(v), ViewPager.OnPageChangeListener {
    /**
     * Index of the shown page. It is set by initData and by each onPageSelected, and is read by
     * updatePageText and by onPageSelected to stop playback on the page being left.
     */
    private var currentPosition: Int = 0
    private val mModel: ViewDrawingModel by lazy { ViewDrawingModel() }
    private val uploadCompetitionWorksModel: UploadCompetitionWorksModel by lazy { UploadCompetitionWorksModel() }
    private val editBundle: Bundle by lazy { Bundle() }
    /**
     * Holds the COMPETITION extra as text. When the extra or the intent is absent, toString() on
     * null yields "null", so only the value "2" selects the competition path.
     */
    private var buttonSubmit: String = ""
    private val TAG = "ViewDrawingPresenter"
    fun initListener() {
        mView.get()?.setBackEnabled()
        // Must run before the user swipes, since currentPosition follows the pager only through
        // onPageSelected.
        mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.addOnPageChangeListener(this@ReviewSubmissionPresenter)
    }

    fun initData(position: Int, list: List<DrawAndUploadListBean.Arr>) {
        buttonSubmit = (if(mView.get()!=null && mView.get()!!.intent!=null ) mView.get()!!.intent?.getStringExtra("COMPETITION")else null).toString()
        if (buttonSubmit.isNotEmpty() && buttonSubmit != ""){
                if (buttonSubmit=="2"){
                    mView.get()?.findViewById<TextView>(R.id.viewDrawingSubmitTv)?.text = "确认上传"
                }
        }

        // The given list is added to the model's list, and later lookups by pager index read from
        // it.
        mModel.arrList.addAll(list)
        currentPosition = position
        val titleBar = mView.get()?.findViewById<View>(R.id.titleBar)
        val title = titleBar?.findViewById<TextView>(R.id.titleTv)
        title?.text = "查看绘写"
        //取真实数据
        mView.get()?.initAdapter(mModel.arrList, currentPosition)

        // 判断权限 显示隐藏
        val user: User? = Utils.getUser(mView.get()!!)
        // Only role_type 49 makes the parents' check view visible. Any other role, or no user,
        // leaves the layout's visibility unchanged.
        if (user?.role_type != null && user?.role_type == 49) {
            mView.get()?.findViewById<TextView>(R.id.checkDrawViewParentsTv)?.visibility =
                View.VISIBLE
        }
    }

    fun onSubClick(v: View?, @IdRes viewId: Int?) {
        when (viewId) {
            R.id.viewDrawingSubmitTv -> {//提交
                // A COMPETITION value of "2" uploads a competition work. Otherwise, a nonzero
                // job_id extra uploads homework. A missing or zero job_id opens the confirmation
                // screen.
                if (buttonSubmit.isNotEmpty() && buttonSubmit == "2"){//竞赛作品
                    uploadWork()
                }else{

                    if (mView.get()?.intent?.getIntExtra("job_id", 0) != 0){
                        uploadJob()
                    }else{
                        // The drawing is picked by the pager's currentItem. For example, on the
                        // third page index 2 supplies that drawing's id and its practice and back
                        // image URLs, and the teacher extras are then copied in.
                        editBundle.putInt("imgId", mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].id)
                        editBundle.putString("imgUrlNew", mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].practice_img)
                        editBundle.putString("imgUrlTwo", mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].back_img)
                        // A missing TeacherID extra gives 0 here.
                        editBundle.putInt("teacher_id", mView.get()?.intent?.getIntExtra("TeacherID",0)!! )
                        editBundle.putString("teacher_avatar", mView.get()?.intent?.getStringExtra("avatar"))
                        editBundle.putString("teacher_name", mView.get()?.intent?.getStringExtra("name"))
                        IntentUtils.GoActivityBundle(ConfirmReviewActivity::class.java, editBundle)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Playback on the page being left is cancelled before currentPosition moves. Swiping from page
     * 0 to page 1 cancels view 0 first, then the label reads "2/N".
     */
    override fun onPageSelected(position: Int) {
        val writeViewMap = mView.get()?.drawViewPager?.writeViewMap
        writeViewMap?.get(currentPosition)?.cancelPlayBack()
        currentPosition = position
        updatePageText()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    fun updatePageText() {

        // create_time is in seconds and is multiplied by 1000 to milliseconds before formatting.
        mView.get()?.findViewById<TextView>(
            R.id.tv_time
        )?.text = Utils.getDateToString(
            mModel.arrList[currentPosition].create_time * 1000.toLong(),
            "yyyy-MM-dd HH:mm"
        )
        // Shown 1-based, so index 4 of 10 items reads "5/10".
        mView.get()?.findViewById<TextView>(R.id.tv_page)?.text =
            (currentPosition + 1).toString() + "/" + mModel.arrList.size
    }


    private fun uploadWork(){
        val bitmap =
            BitmapUtil.viewConversionBitmap(mView.get()?.findViewById<ViewPager>(R.id.vp_draw), true)
        // The pager is captured as one bitmap and saved to a file of its own in app storage; if no
        // file results, nothing is uploaded and no message is shown.
        val filePath = BitmapUtil.saveBitmap(bitmap, mView.get()?.filesDir?.absolutePath + File.separator + "writeThumbnail")
        if (filePath.exists()) {
            // On success it shows a toast and goes to the main activity. On failure it shows the
            // error text only when the error carries one.
            uploadCompetitionWorksModel.uploadWork(
                filePath,
                mView.get()!!,
                {
                    mView.get()?.showToast("上传成功")
                    IntentUtils.GoMainActivity()
                },
                {
                    if (it.localizedMessage!=null){
                        mView.get()?.showToast(it.localizedMessage)
                    }
                }
            )
        }
    }
//上传作业
    private fun uploadJob() {
        val bitmap =
            BitmapUtil.viewConversionBitmap(mView.get()?.findViewById<ViewPager>(R.id.vp_draw), true)
        // Uses the same capture and file path as uploadWork, so each upload writes over the same
        // writeThumbnail file.
        val filePath = BitmapUtil.saveBitmap(bitmap, mView.get()?.filesDir?.absolutePath + File.separator + "writeThumbnail")

        if (filePath.exists()) {
            // Sends the saved file with the current drawing's id, TeacherID and job_id. The two
            // extras each default to 0 when missing.
            mModel.uploadJob(
                filePath,
                mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].id,
                mView.get()!!.intent?.getIntExtra("TeacherID", 0)!!,
                mView.get()!!.intent?.getIntExtra("job_id", 0)!!,
            mView.get()!!,
            {
                // When the "my" extra is "4" the screen just finishes; otherwise the main activity
                // opens. In both cases a success toast follows.
                if (mView.get()?.intent?.getStringExtra("my").equals("4")){
                    mView.get()?.finish()
                }else{
                    IntentUtils.GoMainActivity()
                }
                Toast.makeText(mView.get(),"提交成功",Toast.LENGTH_SHORT).show()
            },
            {
                mView.get()?.showToast("上传失败")
            })

            }
        }
    }
