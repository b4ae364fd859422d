/*
 * Lays out five NumberPicker wheels side by side with equal weight, each starting at the current
 * date and time, and listens to all of them. Any wheel change rebuilds the shared Calendar from
 * all five values, hidden wheels included. It then narrows the day wheel to the chosen month and
 * passes the time in milliseconds, with seconds and milliseconds zeroed, to the listener.
 * setViewType and hideDate change only visibility.
 */
package com.example.utilsmodule.view.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Wheels for a date and a time of day. View type 1 shows the date wheels (year, month, day),
 * view type 2 adds hour and minute; hideDate leaves only the time. Every change reports the
 * picked moment in milliseconds to the listener.
 */
public class PickTimeView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker year, month, day, hour, minute;
    private onSelectedChangeListener listener;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int thisYear = calendar.get(Calendar.YEAR);
        // Years run ten either side of the current one.
        year = wheel(thisYear - 10, thisYear + 10, thisYear);
        // The wheel is 1-based while Calendar months are 0-based; onValueChange subtracts 1 again.
        month = wheel(1, 12, calendar.get(Calendar.MONTH) + 1);
        day = wheel(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        hour = wheel(0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        minute = wheel(0, 59, calendar.get(Calendar.MINUTE));
        // Date wheels only by default.
        setViewType(1);
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setViewType(int type) {
        int time = type == 2 ? VISIBLE : GONE;
        hour.setVisibility(time);
        minute.setVisibility(time);
    }

    public void hideDate() {
        year.setVisibility(GONE);
        month.setVisibility(GONE);
        day.setVisibility(GONE);
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The day is set to 1 first, so a month change cannot roll over. Without it, day 31 with
        // February would spill into March before the wheel is clamped.
        calendar.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // NumberPicker drops a value above the new maximum to that maximum, so March 31 moved to
        // February 2023 leaves the wheel at 28.
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Reads the day only after the clamp, so the reported time stays in the chosen month.
        calendar.set(Calendar.DAY_OF_MONTH, day.getValue());
        if (listener != null) {
            listener.onSelected(this, calendar.getTimeInMillis());
        }
    }
}
