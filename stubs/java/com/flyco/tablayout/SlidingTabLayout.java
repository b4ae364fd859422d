// Stand-in for the FlycoTabLayout library (com.flyco.tablayout): written from the app's callers.
// A row of equal-width TextView tabs, one per page title of a ViewPager's adapter. A tap selects
// that page, and the tab of the current page is shown selected and fully opaque.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends LinearLayout {
    private static final float UNSELECTED_ALPHA = 0.6f;

    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per page title of the pager's adapter and follows the pager's page. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateSelection(pager.getCurrentItem());
    }

    public int getTabCount() {
        return getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) getChildAt(tab);
    }

    private void updateSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = getTitleView(i);
            tab.setSelected(i == position);
            tab.setAlpha(i == position ? 1f : UNSELECTED_ALPHA);
        }
    }
}
