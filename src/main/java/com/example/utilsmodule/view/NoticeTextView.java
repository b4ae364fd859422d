package com.example.utilsmodule.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice board: shows the items of a list in turn, each sliding up out of sight as
 * the next one comes in from below.
 */
public class NoticeTextView extends TextSwitcher {
    private final List<Object> texts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float textSize = 14;
    private int textPadding;
    private int textColor = Color.BLACK;
    private long stillTime = 3000;
    private int index = -1;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.isEmpty()) {
                return;
            }
            index = (index + 1) % texts.size();
            setText(String.valueOf(texts.get(index)));
            handler.postDelayed(this, stillTime);
        }
    };

    public NoticeTextView(Context context) {
        this(context, null);
    }

    public NoticeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            styleText(textView);
            return textView;
        });
        setAnimTime(300);
    }

    /** The items shown, each through its toString(); starts over with the first. */
    public void setTextList(List<?> list) {
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
        index = -1;
    }

    /** Text size in sp, left and right padding in px, and text colour. */
    public void setText(float size, int padding, int color) {
        textSize = size;
        textPadding = padding;
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            styleText((TextView) getChildAt(i));
        }
    }

    /** How long each item stays, in milliseconds. */
    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /** How long the slide between two items takes, in milliseconds. */
    public void setAnimTime(long time) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(time);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(time);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    /** Drops every pending switch; call when the screen goes away. */
    public void remove() {
        handler.removeCallbacksAndMessages(null);
    }

    private void styleText(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(textColor);
        textView.setPadding(textPadding, 0, textPadding, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        remove();
        super.onDetachedFromWindow();
    }
}
