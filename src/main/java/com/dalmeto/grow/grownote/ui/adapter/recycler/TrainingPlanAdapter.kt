/*
 * Renders one calendar cell per TrainingPlan. Each cell shows a day number, highlighted for today
 * or for the clicked cell, up to three colored dots for finished tasks, and a check mark once all
 * three are done. Cells with an empty day are blank placeholders. Rows are recycled, so each bind
 * resets every view state it touches.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.example.utilsmodule.bean.TrainingPlan
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTrainingPlanBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class TrainingPlanAdapter(
    list: MutableList<TrainingPlan>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemTrainingPlanBinding, TrainingPlan>(
    list, onHolderItemClickListener
) {

    override fun getLayoutID(): Int {
        return R.layout.item_training_plan
    }

    override fun initListener(holder: ViewHolder) {
        (holder.dataBinding as ItemTrainingPlanBinding).root.setOnClickListener(holder)
    }
    private val TAG = "TrainingPlanAdapter"
    override fun initData(
        dataBinding: ItemTrainingPlanBinding,
        data: TrainingPlan,
        position: Int,
        itemViewType: Int
    ) {

        // Clears dots left by an earlier binding of this recycled row; without it the dots would
        // pile up on each rebind.
        dataBinding.llDian.removeAllViews()
        // An empty day marks a padding cell, which the else branch blanks out.
        if (data.day.length > 0) {
            dataBinding.flDay.visibility = View.VISIBLE
            dataBinding.tvDay.text = data.day
            // Clicked takes precedence over today, so a cell that is both gets the click shape.
            if (data.isToday || data.isClick) {
                dataBinding.flDay.background = dataBinding.root.context.resources.getDrawable(
                    if (data.isClick) R.drawable.shape_training_plan_click else R.drawable.shape_training_plan_today
                )
            } else {
                // Cleared so a recycled view does not keep a highlight from a previous cell.
                dataBinding.flDay.background = null
                dataBinding.tvDay.setTextColor(if (data.isClick) Color.parseColor("#FFFFFF") else Color.parseColor("#333333"))
            }

            // With no calendar record no dots are drawn and the check mark stays hidden.
            if (data?.studyCalendar != null) {
                // One colored dot per finished task: time, page, share
                for (it in 0..2) {
                    // Only the exact string "1" counts as done, and skipped slots leave no gap:
                    // is_time "1", is_page "0", is_share "1" gives two adjacent dots in the first
                    // and third colors.
                    var mflag = false
                    when (it) {
                        0 -> {
                            if ("1".equals(data?.studyCalendar?.is_time)) {
                                mflag = true
                            }
                        }
                        1 -> {
                            if ("1".equals(data?.studyCalendar?.is_page)) {
                                mflag = true
                            }
                        }
                        2 -> {
                            if ("1".equals(data?.studyCalendar?.is_share)) {
                                mflag = true
                            }
                        }
                    }
                    if (mflag) {
                        val view = View(dataBinding.llDian.context)
                        // The loop index picks the color: 0 is time, 1 is page and 2 is share.
                        view.setBackgroundDrawable(
                            ShapeUtil.getOVALShape(
                                Color.parseColor(
                                    if (0 == it) "#FF0000" else if (1 == it) "#FFC659" else "#0085E3"
                                )
                            )
                        )
                        // Added before its params are read, because a new View has no layout
                        // params until its parent assigns them; the cast relies on the parent
                        // supplying LinearLayout params.
                        dataBinding.llDian.addView(view)
                        var layoutParams = view.layoutParams as LinearLayout.LayoutParams
                        // Each dot is dp_4 square with dp_2 on each side, so neighbouring dots sit
                        // dp_4 apart.
                        layoutParams.width =
                            dataBinding.root.context.resources.getDimensionPixelSize(
                                R.dimen.dp_4
                            )
                        layoutParams.height =
                            dataBinding.root.context.resources.getDimensionPixelSize(
                                R.dimen.dp_4
                            )
                        layoutParams.leftMargin =
                            dataBinding.root.context.resources.getDimensionPixelSize(
                                R.dimen.dp_2
                            )
                        layoutParams.rightMargin =
                            dataBinding.root.context.resources.getDimensionPixelSize(
                                R.dimen.dp_2
                            )

                    }
                }
            }


            // Shown only when all three flags are "1", which is exactly when three dots were
            // drawn.
            dataBinding.ivYes.visibility =
                if ((data?.studyCalendar != null && "1".equals(data?.studyCalendar?.is_time) && "1".equals(
                        data?.studyCalendar?.is_page
                    ) && "1".equals(data?.studyCalendar?.is_share))
                ) View.VISIBLE else View.GONE
        } else {
            // Resets the text and hides the frame and check mark so a recycled row shows no
            // leftover day.
            dataBinding.tvDay.text = ""
            dataBinding.ivYes.visibility = View.GONE
            dataBinding.flDay.visibility = View.GONE
        }
    }

}
