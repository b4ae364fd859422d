/*
 * Shows a student's calligraphy work as a drawing layer over a background image. A reviewer can
 * draw over a snapshot of it, rate it on five criteria, record a voice comment and submit; with
 * TAG 3 it only displays an earlier review. It is the View half of DrawCommentsContract: initData
 * reads the intent and asks DrawCommentsPresenter for the detail, which comes back through
 * initDetail and initDrawImage, while clicks go either to the presenter or straight to the
 * PaintingView. matchId, lookTag and status are fields that several methods read, so initData and
 * initDetail must run before submit or setEvaluate use them. Editing is a round trip: showEdit
 * copies fl_img into the paint overlay and editFinish copies the finished overlay back into
 * iv_draw.
 */
package com.dalmeto.grow.grownote.ui.activity

import com.dalmeto.grow.grownote.util.HtmlService
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.bean.event.ReleaseRecord
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.BitmapUtil
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.example.utilsmodule.view.ControlScrollView
import com.example.utilsmodule.view.paint.OnDrawListener
import com.example.utilsmodule.view.paint.PaintingView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.DrawCommentsContract
import com.dalmeto.grow.grownote.presenter.activity.DrawCommentsPresenter
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.util.LogUtil

import kotlinx.android.synthetic.main.activity_draw_comments.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawCommentsActivity : BaseActivity(), DrawCommentsContract.View {
    private val TAG = "DrawCommentsActivity"
    private var matchId = 0
    /**
     * Read from the logged-in user in initData; only the values 47 and 49 change behaviour here.
     */
    private var roleType = 0
    /**
     * The intent's "TAG" extra, default 0; 2 and 3 select the two layouts, and any other value
     * gets only the shared setup.
     */
    private var lookTag = 0
    /**
     * The intent's "status" extra; 3 switches which image, avatar and name initDetail shows.
     */
    private var status = 0
    /**
     * One instance serves as presenter, as the listener of all five rating bars and, in onResume,
     * as the BLE scan listener.
     */
    private val mPresenter: DrawCommentsPresenter = DrawCommentsPresenter(this)
    override fun getMPresenter() = mPresenter
    override fun initListener() {
        // The view ids registered here are the ones onSubClick switches on; a new button needs
        // both an entry here and a branch there.
        setClickListener(
                findViewById(R.id.ib_back),
                findViewById(R.id.iv_edit),
                findViewById(R.id.ib_submit),
                findViewById(R.id.cv_recoding),
                findViewById(R.id.fl_color),
                findViewById(R.id.ib_point),
                findViewById(R.id.ib_fallback),
                findViewById(R.id.ib_forward),
                findViewById(R.id.ib_erase),
                findViewById(R.id.ib_pencil),
                findViewById(R.id.cv_submit),
                findViewById(R.id.fl_voice),
                findViewById(R.id.tv_zan),
                findViewById(R.id.tv_demonstration),
                findViewById(R.id.iv_demonstration),
                findViewById(R.id.tv_share),
                findViewById(R.id.cv_record),
                findViewById(R.id.ib_green),
                findViewById(R.id.ib_red))
        findViewById<AppCompatRatingBar>(R.id.rb_neat).onRatingBarChangeListener=mPresenter
        findViewById<AppCompatRatingBar>(R.id.rb_size).onRatingBarChangeListener=mPresenter
        findViewById<AppCompatRatingBar>(R.id.rb_potential).onRatingBarChangeListener=mPresenter
        findViewById<AppCompatRatingBar>(R.id.rb_strokes).onRatingBarChangeListener=mPresenter
        findViewById<AppCompatRatingBar>(R.id.rb_structure).onRatingBarChangeListener=mPresenter
        // The undo icon changes when index is 0 or the history is empty, and the redo icon when
        // index is below size. For example, size 3 and index 3 shows draw_comtent_chexiao1 and
        // draw_comtent_chongzuo2.
        findViewById<PaintingView>(R.id.paint_view).setOnDrawListener(object : OnDrawListener {
            override fun onDraw(size: Int, index: Int) {
                findViewById<ImageButton>(R.id.ib_fallback).setImageResource(if (index == 0 || size == 0) R.mipmap.draw_comtent_undo_normal else R.mipmap.draw_comtent_chexiao1)
                findViewById<ImageButton>(R.id.ib_forward).setImageResource(if (index < size && size != 0) R.mipmap.draw_comtent_redo_cancel else R.mipmap.draw_comtent_chongzuo2)
            }
        })
        // Required for subscribeFun to receive ReleaseRecord; onDestroy unregisters it.
        registerEventBus()
    }

    override fun initData() {
        GrowNoteApplication.currentDrawTag = 1
        // Requires a logged-in user: the !! throws if getUser returns null or role_type is null.
        roleType = Utils.getUser(this)?.role_type!!
        lookTag = intent.getIntExtra("TAG", 0)
        // onColorSelect later recolours this background in place by casting it to
        // GradientDrawable.
        v_color.background=ShapeUtil.getOVALShape(Color.parseColor("#DE302D"))
        when (lookTag) {
            2 -> {
                // Pans the window instead of resizing it when the keyboard opens for the score
                // fields.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                mPresenter.checkVoicePermission()
                tv_tip1.visibility = View.VISIBLE
                tv_tip2.visibility = View.VISIBLE
                tv_title.visibility = View.VISIBLE
                tv_score.background = ShapeUtil.getShape(Color.parseColor("#EEEEEE"), null, 100f)
                // Only roles 47 and 49 get the demonstration card in this mode.
                if (roleType == 47 || roleType == 49) {
                    tv_demonstration.background = ShapeUtil.getShape(Color.parseColor("#FED846"), null, 100f)
                    cv_demonstration.visibility = View.VISIBLE
                }
            }
            // Read-only layout: the recording and submit cards are hidden and the reviewer's voice
            // and profile rows are shown.
            3 -> {
                tv_demonstration.visibility = View.VISIBLE
                tv_demonstration.background = ShapeUtil.getShape(Color.parseColor("#EEEEEE"), null, 100f)
                tv_demonstration.text = "查看书写示范"
                cv_score.visibility = View.VISIBLE
                cv_recoding.visibility = View.GONE
                cv_record.visibility = View.GONE
                cv_submit.visibility = View.GONE
                ll_comment_voice.visibility = View.VISIBLE
                ll_comment_user.visibility = View.VISIBLE
                // One LayoutParams object, taken from ll_neat, is assigned to all five rows, so
                // they share its margin and any later change to it reaches all of them.
                val layoutParams = ll_neat.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_60)
                ll_neat.layoutParams = layoutParams
                ll_size.layoutParams = layoutParams
                ll_strokes.layoutParams = layoutParams
                ll_structure.layoutParams = layoutParams
                ll_potential.layoutParams = layoutParams
                tv_score_comment.background = ShapeUtil.getShape(Color.parseColor("#EEEEEE"), null, 100f)
            }
        }
        // Stored before getDetail so that initDetail can read it when the detail arrives.
        status = intent.getIntExtra("status", 0)
        // If the "id" extra is absent, toString() on the null yields the text "null", which is
        // passed on unchanged.
        mPresenter.getDetail(intent.getStringExtra("id").toString(), intent.getIntExtra("status", 0))
    }

    override fun onSubClick(v: View, viewId: Int?) {
        when (viewId) {
            R.id.ib_pencil -> {
                // Mode 1 is set before the size popup opens, so choosing the pencil also leaves
                // erase mode.
                findViewById<PaintingView>(R.id.paint_view).setMode(1)
                mPresenter.showSelectSizePopWindow(findViewById(R.id.ib_pencil))
            }
            R.id.iv_edit -> mPresenter.showCheckRecordDialog()
            R.id.ib_forward -> findViewById<PaintingView>(R.id.paint_view).redo()
            R.id.ib_fallback -> findViewById<PaintingView>(R.id.paint_view).undo()
            R.id.ib_erase -> findViewById<PaintingView>(R.id.paint_view).setMode(2)
            R.id.tv_share -> mPresenter.shareToWorks(fl_img)
            // Hides the previous recording's row before recording again; recordFinish shows it
            // once the new take ends.
            R.id.cv_record -> {
                ll_re_voice.visibility = View.GONE
                mPresenter.recordVoice()
            }
            R.id.cv_submit -> mPresenter.checkSubmit()
            R.id.fl_color -> mPresenter.showSelectColorPopWindow(fl_bottom)
            R.id.fl_voice -> mPresenter.playVoice()
            R.id.ib_red -> findViewById<PaintingView>(R.id.paint_view).addRed()
            R.id.ib_green -> findViewById<PaintingView>(R.id.paint_view).addGreen()
            R.id.ib_point ->mPresenter.showAddTextDialog()
            // Finishing the edit copies the overlay back into iv_draw through editFinish.
            R.id.ib_submit ->    editFinish()
            // In view mode (lookTag 3) this opens the demonstration; otherwise it starts a BLE pen
            // scan. The demonstration's thumbnail replays it in a dialog while marking.
            R.id.tv_demonstration -> if (lookTag == 3) {
                mPresenter.enterDemonstration()
            } else {
                mPresenter.scanBlePen()
            }
            R.id.iv_demonstration -> if (lookTag == 3) {
                mPresenter.enterDemonstration()
            } else {
                mPresenter.getJson()
            }
            R.id.cv_recoding -> mPresenter.recordVoice()
        }
    }

    override fun submit() {
        // iv_edit acts as a guard: it is hidden at once, so a repeated tap does nothing while a
        // submit is pending. It is shown again only when validation fails.
        if (iv_edit.isShown) {
            iv_edit.visibility = View.GONE
            if (isMatch()) {
                // Match entries need all five fields filled and no value above 20. The values go
                // to the presenter in this order, which matches op_one to op_five as initDetail
                // reads them back.
                if (et_strokes.text.isEmpty() || et_strokes.text.toString().toInt() > 20 ||
                        et_structure.text.isEmpty() || et_structure.text.toString().toInt() > 20 ||
                        et_overall.text.isEmpty() || et_overall.text.toString().toInt() > 20 ||
                        et_specification.text.isEmpty() || et_specification.text.toString().toInt() > 20 ||
                        et_clean.text.isEmpty() || et_clean.text.toString().toInt() > 20) {
                    showToast("请填写各项分数且分数不能高于20")
                    iv_edit.visibility = View.VISIBLE
                } else {
                    mPresenter.submit(fl_img, et_strokes.text.toString().toInt(), et_structure.text.toString().toInt(), et_overall.text.toString().toInt(), et_specification.text.toString().toInt(), et_clean.text.toString().toInt())
                }
            } else {
                LogUtil.logE(TAG, "--------------------DrawSubmit")
                // Integer division bins each bar into a 0 to 20 score: progress 45 gives 45/10 =
                // 4, times 2 = 8, and 100 gives 20. The order neat, size, strokes, structure,
                // potential follows op_one to op_five in initDetail.
                mPresenter.submit(fl_img, rb_neat.progress / 10 * 2, rb_size.progress / 10 * 2, rb_strokes.progress / 10 * 2, rb_structure.progress / 10 * 2, rb_potential.progress / 10 * 2)

            }
        }
    }

    fun showEditImg() {
        findViewById<ImageView>(R.id.iv_edit).visibility = View.VISIBLE
    }

    /**
     * Snapshots fl_img and shows the overlay editor sized to that image; editFinish reverses the
     * view changes.
     */
    override fun showEdit() {
        findViewById<ImageView>(R.id.iv_edit).visibility = View.GONE
        val bm = BitmapUtil.viewConversionBitmap(fl_img, true)
        val layoutParams = (findViewById<ImageView>(R.id.iv_paint).layoutParams as FrameLayout.LayoutParams)
        // Fits the snapshot inside fl_paint. If its height at full width fits, it fills the width
        // and sits at the top; otherwise it fills the height and is centred. For example, a
        // 1000x1500 bitmap in an 800x1400 area scales to 1200 high, below 1400, so it becomes
        // 800x1200 at the top.
        if (bm!!.height * findViewById<FrameLayout>(R.id.fl_paint).width / bm.width < findViewById<FrameLayout>(R.id.fl_paint).height) {
            layoutParams.width = findViewById<FrameLayout>(R.id.fl_paint).width
            layoutParams.height = bm.height * findViewById<FrameLayout>(R.id.fl_paint).width / bm.width
            layoutParams.gravity = Gravity.TOP
        } else {
            layoutParams.height = findViewById<FrameLayout>(R.id.fl_paint).height
            layoutParams.width = bm.width * findViewById<FrameLayout>(R.id.fl_paint).height / bm.height
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
        // The same params object is given to the image, the PaintingView and fl_paint, so the
        // strokes line up with the image and fl_paint shrinks to its size.
        findViewById<ImageView>(R.id.iv_paint).layoutParams = layoutParams
        findViewById<PaintingView>(R.id.paint_view).layoutParams = layoutParams
        findViewById<FrameLayout>(R.id.fl_paint).layoutParams = layoutParams
        GlideUtils.loadImage(this, findViewById<ImageView>(R.id.iv_paint), bm)
        bm.recycle()
        findViewById<LinearLayout>(R.id.ll_edit).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.ib_submit).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_paint).visibility = View.VISIBLE
        // Scrolling is turned off and the scroll view hidden while drawing, so touches reach the
        // PaintingView.
        findViewById<ControlScrollView>(R.id.sv_draw).setScroll(false)
        findViewById<ControlScrollView>(R.id.sv_draw).visibility = View.GONE
    }

    override fun editFinish() {
        // Renders the background snapshot together with the strokes into iv_draw, replacing the
        // displayed drawing layer that submit and share later capture via fl_img.
        val bm = BitmapUtil.viewConversionBitmap(findViewById(R.id.fl_paint), false)
        GlideUtils.loadImage(this, findViewById<ImageView>(R.id.iv_draw), bm)
        bm!!.recycle()
        findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE
        findViewById<ImageButton>(R.id.ib_submit).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_edit).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_paint).visibility = View.GONE
        findViewById<ControlScrollView>(R.id.sv_draw).setScroll(true)
        findViewById<ControlScrollView>(R.id.sv_draw).visibility = View.VISIBLE
    }

    override fun updateVoiceTime(time: String) {
        // This exact text marks a missing recording and shows only the "no audio" label; any other
        // text is treated as the duration and shows the player.
        if ("暂无音频" == time) {
            findViewById<TextView>(R.id.tv_no_voice).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_voice_tips).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_record).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_record).text = time
            findViewById<ProgressBar>(R.id.pb_voice).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_voice).background = ShapeUtil.getShape(Color.GRAY, null, 100f)
        }
    }

    override fun setVoiceProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.pb_voice).progress = progress
    }

    override fun setVoiceMax(max: Int) {
        // Progress starts at max, so the bar is full until setVoiceProgress updates it.
        findViewById<ProgressBar>(R.id.pb_voice).max = max
        findViewById<ProgressBar>(R.id.pb_voice).progress = max
    }

    override fun setPlayState(isPlay: Boolean) {
        findViewById<ImageView>(R.id.iv_play).setImageResource(if (isPlay) R.mipmap.sketch_list_pause else R.mipmap.sketch_list_play)
    }

    /**
     * Swaps the record button for the re-record row and shows the new duration.
     */
    override fun recordFinish(time: String) {
        findViewById<LinearLayout>(R.id.ll_re_voice).visibility = View.VISIBLE
        findViewById<CardView>(R.id.cv_record).visibility = View.GONE
        findViewById<TextView>(R.id.tv_voice_time).text = time
    }

    /**
     * Maps a rating bar id to its label view; any other id is ignored.
     */
    override fun score(id: Int, progress: Int) {
        when (id) {
            R.id.rb_neat -> setEvaluate(progress, tv_neat)
            R.id.rb_size -> setEvaluate(progress, tv_size)
            R.id.rb_potential -> setEvaluate(progress, tv_potential)
            R.id.rb_strokes -> setEvaluate(progress, tv_strokes)
            R.id.rb_structure -> setEvaluate(progress, tv_structure)
        }
    }

    override fun setEvaluate(progress: Int, text: TextView) {
        LogUtil.logE(TAG, "-------------------progress = $progress")
        // The ranges overlap, and when takes the first match. Progress 80 gives 8, which is 优秀; 60
        // gives 6, which is 良好; 59 gives 5, which is 及格; 39 gives 3, which is 不及格.
        text.text = when (progress / 10) {
            in 8..10 -> "优秀"
            in 6..8 -> "良好"
            in 4..6 -> "及格"
            else -> "不及格"
        }
        // The overall rating appears only when every bar is above 0. The sum divided by 50 is the
        // average bucket: 70+80+60+90+50 = 350, and 350/50 = 7, which is 良好.
        if (rb_neat.progress > 0 && rb_size.progress > 0 && rb_potential.progress > 0 && rb_strokes.progress > 0 && rb_structure.progress > 0) {
            val score = (rb_neat.progress + rb_size.progress + rb_potential.progress + rb_strokes.progress + rb_structure.progress) / 50
            if (lookTag == 2) {
                findViewById<FrameLayout>(R.id.fl_score).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_score).text = "综合评价:${
                when (score) {
                    in 8..10 -> "优秀"
                    in 6..8 -> "良好"
                    in 4..6 -> "及格"
                    else -> "不及格"
                }
                }"
                // number of flower icons shown next to the overall rating
                val starNum = when (score) {
                    in 8..10 -> 2
                    in 6..8 -> 1
                    in 4..6 -> 0
                    else -> -1
                }
                // The frame width follows the flower count: 2 gives dp_208, 1 gives dp_168, 0
                // wraps, and below 4 (starNum -1) gives dp_145 with no flowers.
                val layoutParams = findViewById<FrameLayout>(R.id.fl_score).layoutParams
                layoutParams.width = when (starNum) {
                    0 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    1 -> resources.getDimensionPixelOffset(R.dimen.dp_168)
                    2 -> resources.getDimensionPixelOffset(R.dimen.dp_208)
                    else -> resources.getDimensionPixelOffset(R.dimen.dp_145)
                }

                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<FrameLayout>(R.id.fl_score).layoutParams = layoutParams
                // Cleared first so that repeated calls, one per bar change, do not pile up icons.
                findViewById<LinearLayout>(R.id.ll_score_s).removeAllViews()
                if (starNum > 0) {
                    for (i in 1..starNum) {
                        val iv = ImageView(this)
                        // The view is added before its layoutParams are read, because addView
                        // gives it the parent's default params; before that the property is null.
                        findViewById<LinearLayout>(R.id.ll_score_s).addView(iv)
                        val params = iv.layoutParams
                        params.width = resources.getDimensionPixelOffset(R.dimen.dp_40)
                        params.height = resources.getDimensionPixelOffset(R.dimen.dp_40)
                        iv.layoutParams = params
                        iv.setImageResource(R.mipmap.icon_hua)
                    }
                }
            } else {
                // Any lookTag other than 2 uses the comment-side frame.
                findViewById<FrameLayout>(R.id.fl_score_comment).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_score_comment).text = "综合评价:${
                when (score) {
                    in 8..10 -> "优秀"
                    in 6..8 -> "良好"
                    in 4..6 -> "及格"
                    else -> "不及格"
                }
                }"
                // Unlike the branch above, scores below 6 all collapse to 0 flowers and a wrapped
                // width.
                val starNum = when (score) {
                    in 8..10 -> 2
                    in 6..8 -> 1
                    else -> 0
                }
                val layoutParams = findViewById<FrameLayout>(R.id.fl_score_comment).layoutParams
                layoutParams.width = when (starNum) {
                    1 -> resources.getDimensionPixelOffset(R.dimen.dp_168)
                    2 -> resources.getDimensionPixelOffset(R.dimen.dp_208)
                    else -> ViewGroup.LayoutParams.WRAP_CONTENT
                }

                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<FrameLayout>(R.id.fl_score_comment).layoutParams = layoutParams
                findViewById<LinearLayout>(R.id.ll_score_comment).removeAllViews()
                if (starNum > 0) {
                    for (i in 1..starNum) {
                        val iv = ImageView(this)
                        findViewById<LinearLayout>(R.id.ll_score_comment).addView(iv)
                        val params = iv.layoutParams
                        params.width = resources.getDimensionPixelOffset(R.dimen.dp_40)
                        params.height = resources.getDimensionPixelOffset(R.dimen.dp_40)
                        iv.layoutParams = params
                        iv.setImageResource(R.mipmap.icon_hua)
                    }
                }
            }
        }
    }

    /**
     * Sets the stroke colour and tints the swatch's existing GradientDrawable in place.
     */
    override fun onColorSelect(color: Int) {
        findViewById<PaintingView>(R.id.paint_view).setStrokeColor(color)
        val drawable = findViewById<View>(R.id.v_color).background as GradientDrawable
        drawable.setColor(color)
        findViewById<View>(R.id.v_color).background= findViewById<View>(R.id.v_color).background
    }

    override fun onSizeSelect(size: Int) {
        findViewById<PaintingView>(R.id.paint_view).setStrokeSize(size)
    }


    override fun addText(text: String, color: Int) {
        findViewById<PaintingView>(R.id.paint_view).addText(text, color)
    }

    /**
     * Makes the five bars editable; the opinion card appears only for role 47.
     */
    override fun initTeacherEdit() {
        cv_score.visibility = View.VISIBLE
        cv_opinion.visibility = if (Utils.getUser(this)?.role_type == 47) View.VISIBLE else View.GONE
        ll_voice.visibility = View.VISIBLE
        iv_edit.visibility = View.VISIBLE
        rb_neat.setIsIndicator(false)
        rb_size.setIsIndicator(false)
        rb_potential.setIsIndicator(false)
        rb_strokes.setIsIndicator(false)
        rb_structure.setIsIndicator(false)
    }

    /**
     * True only after initDetail has stored a positive match_id; until then every entry counts as
     * a non-match.
     */
    private fun isMatch(): Boolean = matchId > 0

    override fun initDetail(detail: HistoricalComments) {
        // Set first because isMatch below, and the later submit, depend on it.
        matchId = detail.match_id
        // Status 3 shows detail.url; otherwise it shows check_img when that is non-empty, else
        // practice_img.
        initDrawImage(detail.back_img, if (status == 3) detail.url else if (detail.check_img.isNotEmpty()) detail.check_img else detail.practice_img)

        when (lookTag) {
            // Match entries in this mode swap the five-bar card for the numeric score card.
            2 -> if (isMatch()) {
                cv_score.visibility = View.GONE
                cv_score_match.visibility = View.VISIBLE
                ll_comment.visibility = View.VISIBLE

            }
            3 -> {
                if (isMatch()) {
                    cv_score.visibility = View.GONE
                    cv_score_match.visibility = View.VISIBLE
                    ll_result.visibility = View.VISIBLE
                }
                // When all ten op and os values are 0, no review exists: tv_no_voice shows "暂无点评"
                // and both score cards are hidden.
                if (detail.op_one == 0 && detail.op_two == 0 && detail.op_three == 0 && detail.op_four == 0 && detail.op_five == 0 &&
                        detail.os_one == 0 && detail.os_two == 0 && detail.os_three == 0 && detail.os_four == 0 && detail.os_five == 0) {
                    tv_no_voice.text = "暂无点评"
                    cv_score.visibility = View.GONE
                    cv_score_match.visibility = View.GONE
                } else {
                    tv_comment_name.text = detail.nick_name + "老师的点评"
                    if (isMatch()) {
                        // op values are doubled and os values shown as they are: op_one 7 shows
                        // 14, while op_one 0 with os_one 16 shows 16.
                        tv_match_strokes.text = (if (detail.op_one > 0) detail.op_one * 2 else detail.os_one).toString()
                        tv_match_structure.text = (if (detail.op_two > 0) detail.op_two * 2 else detail.os_two).toString()
                        tv_match_overall.text = (if (detail.op_three > 0) detail.op_three * 2 else detail.os_three).toString()
                        tv_match_specification.text = (if (detail.op_four > 0) detail.op_four * 2 else detail.os_four).toString()
                        tv_match_clean.text = (if (detail.op_five > 0) detail.op_five * 2 else detail.os_five).toString()
                        // The total takes the op set, summed and doubled, if any op is non-zero;
                        // otherwise it takes the plain os sum.
                        tv_match_score.text = if (detail.op_one != 0 || detail.op_two != 0 || detail.op_three != 0 || detail.op_four != 0 || detail.op_five != 0) {
                            (detail.op_one+detail.op_two+detail.op_three+detail.op_four+detail.op_five)*2
                        } else  {
                            (detail.os_one+detail.os_two+detail.os_three+detail.os_four+detail.os_five)
                        }.toString()
                        fl_all_score.background = ShapeUtil.getShape(Color.parseColor("#EEEEEE"), null, 100f)
                    }
                }
                // Both scales meet on the bar: op 8 times 10 and os 16 times 5 both give progress
                // 80.
                rb_neat.progress = if (detail.op_one > 0) detail.op_one * 10 else detail.os_one * 5
                rb_size.progress = if (detail.op_two > 0) detail.op_two * 10 else detail.os_two * 5
                rb_strokes.progress = if (detail.op_three > 0) detail.op_three * 10 else detail.os_three * 5
                rb_structure.progress = if (detail.op_four > 0) detail.op_four * 10 else detail.os_four * 5
                rb_potential.progress = if (detail.op_five > 0) detail.op_five * 10 else detail.os_five * 5
                // Run for each bar so the labels fill in; once all five are positive, the last
                // call also shows the overall rating.
                setEvaluate(rb_neat.progress, tv_neat)
                setEvaluate(rb_size.progress, tv_size)
                setEvaluate(rb_strokes.progress, tv_strokes)
                setEvaluate(rb_structure.progress, tv_structure)
                setEvaluate(rb_potential.progress, tv_potential)
                // A null voice_url is passed as an empty string.
                mPresenter.initPlayer(if (detail.voice_url != null) detail.voice_url else "")
                GlideUtils.loadCircleImage(this, findViewById(R.id.iv_comment_user), detail.head_img, false)
                // create_time is in seconds and is multiplied by 1000 for the millisecond stamp.
                tv_comment_time.text = Utils.stampToDate(detail.create_time * 1000)
                // With status 3, the avatar and name come from head_img and nick_name; otherwise
                // they come from the author_ fields.
                GlideUtils.loadCircleImage(this, findViewById(R.id.iv_draw_user), if (status == 3) detail.head_img else detail.author_head_img, false)
                tv_draw_name.text = "${if (status == 3) detail.nick_name else detail.author_nick_name}同学的书法作品    ${Utils.getGrade(detail.grade)}"
                tv_zan.text = "点赞(${detail.tags})"
                // The reviewer's demonstration card is shown only when comment_img is non-null and
                // non-empty.
                if (detail.comment_img != null && detail.comment_img.isNotEmpty()) {
                    cv_demonstration.visibility = View.VISIBLE
                    tv_demonstration_tips.visibility = View.GONE
                    tv_demonstration_title.visibility = View.VISIBLE
                    tv_demonstration_title.text = detail.nick_name+"老师的书写示范"
                }
            }
        }
    }

    /**
     * Loads the drawing once as a bitmap only to learn its aspect ratio, then sizes both layers
     * and fl_img to the screen width before loading them into the views.
     */
    override fun initDrawImage(backImg: String, drawImg: String) {
        LogUtil.logE(TAG, "-----------drawImg")
        LogUtil.logE(TAG, "-----------drawImg = $drawImg")
        val screenWidth = Utils.getScreenWidth(this)
        Glide.with(this).asBitmap().load(HtmlService.url("http://image-host.example/" + drawImg)).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val params = findViewById<ImageView>(R.id.iv_bg).layoutParams
                params.width = screenWidth
                // Keeps the aspect ratio at screen width: a 2000x3000 image on a 1080-wide screen
                // becomes 1080x1620.
                params.height = screenWidth * resource.height / resource.width
                findViewById<ImageView>(R.id.iv_bg).layoutParams = params
                // Both image views share one params object, so the drawing layer covers the
                // background exactly.
                findViewById<ImageView>(R.id.iv_draw).layoutParams = params
                GlideUtils.loadImage(this@DrawCommentsActivity, findViewById(R.id.iv_bg), backImg, false)
                GlideUtils.loadImage(this@DrawCommentsActivity, findViewById(R.id.iv_draw), drawImg, false)
                // fl_img is given the same size, so the snapshots in showEdit and the one passed
                // to submit match the images.
                val params2 = findViewById<FrameLayout>(R.id.fl_img).layoutParams
                params2.width = params.width
                params2.height = params.height
                findViewById<FrameLayout>(R.id.fl_img).layoutParams = params2
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, only with lookTag 2 and role 47: it shows any cached demonstration
        // thumbnail and starts a BLE pen scan.
        if (lookTag == 2 && roleType == 47) {
            val asString = ACache.get(this).getAsString("comments_img")
            if (asString != null && asString.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_demonstration).visibility = View.VISIBLE
                GlideUtils.loadImage(this, findViewById(R.id.iv_demonstration), asString, false)
            }
            MCSDKManagerHelper.getInstance().scanBleDevice(this)
            MCSDKManagerHelper.getInstance().setBleDeviceScanListener(mPresenter)
        }
    }

    override fun onDestroy() {
        // Clears the five comments_ cache keys so that the next opening starts without a previous
        // demonstration.
        ACache.get(this).remove("comments_img")
        ACache.get(this).remove("comments_json")
        ACache.get(this).remove("comments_mark")
        ACache.get(this).remove("comments_page")
        ACache.get(this).remove("comments_voice")
        // BLE is disconnected for every role with lookTag 2, not only for the role that started
        // the scan in onResume.
        if (lookTag == 2) {
            MCSDKManagerHelper.getInstance().disConnectBle()
            MCSDKManagerHelper.getInstance().stopSearchBltDevice()
        }
        // Paired with currentDrawTag = 1 in initData.
        GrowNoteApplication.currentDrawTag = 0
        unregisterEventBus()
        super.onDestroy()
    }

    override fun getLayoutID(): Int = R.layout.activity_draw_comments

    override fun updateVoiceState(drawable: Drawable) {
        // setCompoundDrawables draws using the drawable's existing bounds, so the one passed in
        // needs bounds set; the label follows the presenter's recordUtil state.
        record_btn.setCompoundDrawables(drawable, null, null, null)
        record_btn.text = if (mPresenter.recordUtil.isIsPrepared) "结束讲评录音" else "点击开始讲评录音"
    }

    override fun showRecord() {
        findViewById<LinearLayout>(R.id.ll_re_voice).visibility = View.VISIBLE
    }

    override fun updateVoiceTime(duration: Long) {
        findViewById<TextView>(R.id.tv_voice_time).text = Utils.getDateToString(duration, "mm:ss")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The presenter handles the result first, then the framework.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Delivered on the main thread; only events with tag 2 end the recording.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: ReleaseRecord) {
        if (event.tag == 2) {
            mPresenter.recordFinish()
        }
    }

    override fun onBackPressed() {
        // While the drawing overlay is open, back asks through the presenter's exit dialog instead
        // of leaving at once.
        if (findViewById<FrameLayout>(R.id.fl_paint).isShown) {
            mPresenter.showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // The presenter pauses first, before the framework's onPause.
        mPresenter.pause()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
