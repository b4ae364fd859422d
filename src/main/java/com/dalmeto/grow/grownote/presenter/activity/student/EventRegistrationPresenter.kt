/*
 * Runs the competition sign-up screen. On start it asks the model for the user's registration and
 * switches the view to the success panel if the result is non-empty. Choices from the region,
 * type, grade, class and school dialogs come back through onAddressPicker and onPicker, which keep
 * names and ids in this presenter's fields; pickerTag tells onPicker which list answered. Listing
 * or searching schools needs a region and type first, and changing either drops the chosen school.
 * checkUpload checks every field in a fixed order before the model submits them, and bottomPopup
 * offers to share the panel.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.ShareUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.EventRegistrationContract
import com.dalmeto.grow.grownote.interfaces.listener.AddressPickerListener
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.student.EventRegistrationModel
import com.dalmeto.grow.grownote.ui.activity.student.EventRegistrationActivity
import com.dalmeto.grow.grownote.ui.dialog.AddressAreaPickerDialog
import com.dalmeto.grow.grownote.ui.dialog.FindSchoolDialog
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.ui.dialog.PickerSchoolDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

/**
 * Competition sign-up: region, school type, school, grade and class are picked here; name and
 * phone come from the form when it is sent.
 */
class EventRegistrationPresenter(v: EventRegistrationActivity) : BasePresenter<EventRegistrationActivity>(v),
    EventRegistrationContract.Presenter, PickerListener, AddressPickerListener, TextWatcher {

    /**
     * Each model call takes a success lambda and a failure lambda; failures here end in a toast of
     * the exception's message when it has one.
     */
    private val mModel: EventRegistrationModel by lazy { EventRegistrationModel() }

    /**
     * The dialogs are built on first use against the activity alive at that moment, with the
     * presenter as listener so picks come back to onPicker or onAddressPicker.
     */
    private val pickerDialog by lazy { PickerDialog(mView.get()!!, this) }
    private val addressDialog by lazy { AddressAreaPickerDialog(mView.get()!!, this) }
    private val schoolDialog by lazy { PickerSchoolDialog(mView.get()!!, this) }
    /**
     * The presenter is passed twice; onTextChanged below fills this dialog's school list from the
     * typed text.
     */
    private val findSchoolDialog by lazy { FindSchoolDialog(mView.get()!!, this, this) }
    private val addressFile by lazy {
        // Only existence is checked (in showAddressDialog); the file lives under the activity's
        // files directory.
        File("${mView.get()?.filesDir?.absolutePath}${File.separator}region${File.separator}region.json")
    }

    /** Which picker answers onPicker: 1 school type, 2 grade, 3 class, 5 school. */
    private var pickerTag = 0

    /** -1111 marks a choice not made yet. */
    private var prov_id = -1111
    private var city_id = -1111
    private var dist_id = -1111
    private var province = ""
    private var city = ""
    private var area = ""
    /**
     * Holds the index onPicker reported for the type list, not a server id.
     */
    private var school_type = -1111
    private var schoolTypeName = ""
    /**
     * Holds the index onPicker reported for the school list.
     */
    private var school_id = -1111
    private var school = ""
    /**
     * 0 means no grade yet, which checkUpload tests; any pick stores 1 or more.
     */
    private var grade = 0
    /**
     * Empty means no class yet, which checkUpload tests.
     */
    private var classId = ""

    fun initListener() {
        // The activity sets the form's click listeners; the dialogs get theirs when first built.
    }

    fun initData() {
        getCompetitionRegistrationInformation()
    }

    /** A user who has signed up already sees the success panel instead of the form. */
    override fun getCompetitionRegistrationInformation() {
        mModel.getCompetitionRegistrationInformation(mView.get()!!, {
            // A non-empty answer means the user is signed up already; an empty one leaves the form
            // in place.
            if (it.isNotEmpty()) mView.get()?.registrationSuccess()
        }, {
            it.localizedMessage?.let { msg -> mView.get()?.showToast(msg) }
        })
    }

    /** Lists the schools of the chosen region and type to pick from. */
    override fun getSchool() {
        // Returns after a toast if province, city or type is missing.
        if (!regionAndTypeChosen()) return
        // An empty name filter asks for every school of the region and type; onTextChanged passes
        // the typed text here instead.
        mModel.findSchool(prov_id, city_id, dist_id, school_type, "", {
            if (it.isEmpty()) {
                mView.get()?.showToast("没有找到学校，请搜索学校")
            } else {
                // Set before the dialog opens so the pick is stored in school and school_id.
                pickerTag = 5
                schoolDialog.setPickers(it, "请选择学校")
                // The list is replaced on every call; show is skipped when the dialog is already
                // up.
                if (!schoolDialog.isShowing) schoolDialog.show()
            }
        }, {
            it.localizedMessage?.let { msg -> mView.get()?.showToast(msg) }
        })
    }

    override fun showSchoolTypeDialog() = showPicker(1, mModel.schoolTypes, "请选择学校类型")

    override fun showGradeDialog() = showPicker(2, mModel.grades, "请选择年级")

    override fun showClassDialog() = showPicker(3, mModel.classs, "请选择班级")

    /**
     * The tag must be set before the dialog opens, since onPicker reads it to route the answer.
     */
    private fun showPicker(tag: Int, pickers: Array<String>, title: String) {
        pickerTag = tag
        pickerDialog.setPickers(pickers, title)
        if (!pickerDialog.isShowing) pickerDialog.show()
    }

    /** The region list is read from region.json and downloaded first when that file is missing. */
    override fun showAddressDialog() {
        addressDialog.setTitle("所在地区")
        // Once region.json exists nothing is downloaded again.
        if (addressFile.exists()) {
            if (!addressDialog.isShowing) addressDialog.show()
        } else {
            // The dialog opens only after the download succeeds.
            mModel.getAddressToNet(mView.get()!!, {
                if (!addressDialog.isShowing) addressDialog.show()
            }, {
                it.localizedMessage?.let { msg -> mView.get()?.showToast(msg) }
            })
        }
    }

    /** Search by school name within the chosen region and type. */
    override fun showFindSchoolDialog() {
        if (!regionAndTypeChosen()) return
        pickerTag = 5
        // Example: province "A", city "B", no district gives "A:B"; the filter stops an empty area
        // from leaving a trailing ':'.
        findSchoolDialog.init(listOf(province, city, area).filter { it.isNotEmpty() }.joinToString(":"), schoolTypeName)
        if (!findSchoolDialog.isShowing) findSchoolDialog.show()
    }

    private fun regionAndTypeChosen(): Boolean {
        // A district is optional; only province and city are required.
        if (prov_id == -1111 || city_id == -1111) {
            mView.get()?.showToast("请先选择所在地区")
            return false
        }
        if (school_type == -1111) {
            mView.get()?.showToast("请先选择学校类型")
            return false
        }
        return true
    }

    override fun checkUpload(name: String, phone: String) {
        // The first failing check wins. The phone must be exactly eleven digits starting with 1:
        // "12345678901" passes, a ten-digit number fails.
        val message = when {
            name.isEmpty() -> "请输入姓名"
            !phone.matches(Regex("1\\d{10}")) -> "请输入正确的手机号"
            prov_id == -1111 -> "请选择所在地区"
            school_type == -1111 -> "请选择学校类型"
            school_id == -1111 -> "请选择学校"
            grade == 0 -> "请选择年级"
            classId.isEmpty() -> "请选择班级"
            else -> null
        }
        if (message != null) {
            mView.get()?.showToast(message)
        } else {
            submitCompetitionRegistrationInformation(name, phone)
        }
    }

    override fun submitCompetitionRegistrationInformation(name: String, phone: String) {
        // A missing district goes out as 0 rather than -1111.
        mModel.submitCompetitionRegistrationInformation(mView.get()!!, name, phone, province, city, area,
            school, grade, prov_id, city_id, if (dist_id == -1111) 0 else dist_id, school_id, school_type,
            classId, "", {
                mView.get()?.registrationSuccess()
            }, {
                it.localizedMessage?.let { msg -> mView.get()?.showToast(msg) }
            })
    }

    override fun onPicker(picker: String, index: Int) {
        when (pickerTag) {
            1 -> {
                // Another type lists other schools, so a school picked before is dropped.
                if (school_type != index) clearSchool()
                school_type = index
                schoolTypeName = picker
            }
            // Grades are sent 1-based: index 0 is grade 1.
            2 -> grade = index + 1
            // The class goes out by its number, e.g. "3" for "3班", as the task hall filters it.
            3 -> classId = (index + 1).toString()
            5 -> {
                school = picker
                school_id = index
            }
        }
        // The view puts the picked text in the slot named by pickerTag.
        mView.get()?.setPickerContent(picker, pickerTag)
    }

    private fun clearSchool() {
        school = ""
        school_id = -1111
        // Blanks the school slot (tag 5) on screen as well; called on every type or region change.
        mView.get()?.setPickerContent("", 5)
    }

    /** address is "name#&#id" parts joined by ':' (province, city and maybe district). */
    override fun onAddressPicker(address: String) {
        // Example: "P#&#11:C#&#1101" sets province P with id 11 and city C with id 1101, clears
        // area and resets dist_id to -1111. Fewer than two parts changes nothing.
        if (address.isEmpty()) return
        val parts = address.split(":")
        if (parts.size < 2) return
        province = parts[0].split("#&#")[0]
        prov_id = parts[0].split("#&#")[1].toInt()
        city = parts[1].split("#&#")[0]
        city_id = parts[1].split("#&#")[1].toInt()
        area = if (parts.size > 2) parts[2].split("#&#")[0] else ""
        dist_id = if (parts.size > 2) parts[2].split("#&#")[1].toInt() else -1111
        // Schools depend on the region, so any earlier school is dropped.
        clearSchool()
        mView.get()?.setAddress(address)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text counts as empty and clears the dialog's list with null.
        val text = s?.toString()?.trim() ?: ""
        if (text.isEmpty()) {
            findSchoolDialog.updateSchools(null)
            return
        }
        // Each result replaces the list; errors are ignored, so the last good list stays.
        mModel.findSchool(prov_id, city_id, dist_id, school_type, text, {
            findSchoolDialog.updateSchools(it.toMutableList())
        }, {})
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /** A share sheet for the sign-up result: a picture of the success panel to WeChat, Moments or QQ. */
    fun bottomPopup() {
        DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_guide_pages, R.style.dialog_style) { dialog, utils ->
            val window = dialog?.window
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.attributes = window?.attributes?.apply {
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            utils?.getTextView(R.id.dialogTvCancel)?.visibility = View.GONE
            utils?.getTextView(R.id.dialogTitleTv)?.text = "分享到"
            // White background with its own corner radii for the content frame.
            utils?.getFrameLayoutView(R.id.dialogContentFl)?.background =
                ShapeUtil.getShape(Color.WHITE, floatArrayOf(100f, 100f, 100f, 100f, 16f, 16f, 16f, 16f), 0f)
            // Maps each of the layout's three buttons to a share platform.
            val targets = mapOf(
                R.id.dialogTvSure to SHARE_MEDIA.WEIXIN,
                R.id.dialogTvConfirm to SHARE_MEDIA.WEIXIN_CIRCLE,
                R.id.dialogTvOne to SHARE_MEDIA.QQ
            )
            for ((id, media) in targets) {
                utils?.getTextView(id)?.setOnClickListener {
                    val activity: Activity? = mView.get()
                    // The panel is looked up at tap time. Nothing is shared if the activity or
                    // panel is gone, and the dialog closes either way.
                    val panel = activity?.findViewById<View>(R.id.ll_success)
                    if (activity != null && panel != null) ShareUtil.share(activity, panel, media)
                    DialogUtils.dismissDialog(dialog)
                }
            }
        }.show()
    }
}
