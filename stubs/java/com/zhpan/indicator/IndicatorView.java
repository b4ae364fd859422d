// Stand-in for the zhpan viewpager indicator library (com.zhpan.indicator): written from the app's
// callers. Draws one slider per page of a ViewPager in a row, the current page's slider wider and
// in the checked colour. Style 0 draws round dots whose diameter is the slider width; any other
// style draws bars of the slider height with round ends. Slide mode 0 moves the highlight when a
// page is selected; any other mode lets it follow the swipe.
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.utils.IndicatorUtils;

public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    private static final int STYLE_CIRCLE = 0;
    private static final int MODE_NORMAL = 0;

    private int indicatorStyle = STYLE_CIRCLE;
    private int slideMode = MODE_NORMAL;
    private float sliderGap = IndicatorUtils.dp2px(8f);
    private float sliderHeight = IndicatorUtils.dp2px(8f);
    private float normalSliderWidth = IndicatorUtils.dp2px(8f);
    private float checkedSliderWidth = IndicatorUtils.dp2px(8f);
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.WHITE;

    private ViewPager viewPager;
    private int pageCount;
    private int currentPosition;
    private float pageOffset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        requestLayout();
        invalidate();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        pageOffset = 0f;
        invalidate();
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
        invalidate();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
        invalidate();
    }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
        requestLayout();
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    /** Follows the pager's pages; the page count is read again by notifyDataChanged. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataChanged();
    }

    /** Reads the page count and current page from the pager again and redraws. */
    public void notifyDataChanged() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getCount();
        currentPosition = viewPager == null ? 0 : viewPager.getCurrentItem();
        pageOffset = 0f;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (slideMode == MODE_NORMAL) return;
        currentPosition = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (slideMode != MODE_NORMAL) return;
        currentPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float contentHeight() {
        return indicatorStyle == STYLE_CIRCLE ? Math.max(normalSliderWidth, checkedSliderWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageCount == 0 ? 0f
                : (pageCount - 1) * (normalSliderWidth + sliderGap) + checkedSliderWidth;
        int w = (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(contentHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) return;
        float centerY = getPaddingTop() + contentHeight() / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < pageCount; i++) {
            // How far this slider is checked: the current page loses the offset the next one gains.
            float checked = i == currentPosition ? 1f - pageOffset
                    : i == (currentPosition + 1) % pageCount ? pageOffset : 0f;
            float width = normalSliderWidth + (checkedSliderWidth - normalSliderWidth) * checked;
            paint.setColor((Integer) argbEvaluator.evaluate(checked, normalColor, checkedColor));
            if (indicatorStyle == STYLE_CIRCLE) {
                canvas.drawCircle(x + width / 2f, centerY, width / 2f, paint);
            } else {
                rect.set(x, centerY - sliderHeight / 2f, x + width, centerY + sliderHeight / 2f);
                canvas.drawRoundRect(rect, sliderHeight / 2f, sliderHeight / 2f, paint);
            }
            x += width + sliderGap;
        }
    }
}
