/*
 * Supplies ViewPager pages that each stack a practice image, a background image and a
 * BleWriteView, all sized to the screen width minus margins at the source image's aspect ratio.
 * instantiateItem inflates a page, records its views in per-position maps and loads both images
 * through GlideUtils. Callers later look up a page's BleWriteView or practice ImageView by
 * position. The views of the last inflated page are also kept in fields, and the getters return
 * these when a position has no map entry.
 */
package com.dalmeto.grow.grownote.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.utilsmodule.bean.DrawAndUploadListBean;
import com.example.utilsmodule.glide.GlideUtils;
import com.example.utilsmodule.util.Utils;
import com.dalmeto.grow.grownote.R;
import com.torvanor.blepensdk.ui.BleWriteView;
import com.torvanor.blepensdk.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class DrawViewPager extends PagerAdapter implements View.OnTouchListener {

    private Activity mContext;
    private List<DrawAndUploadListBean.Arr> dataList;
    private BleWriteView bleWriteView;
    public ImageView ivBleView;
    public ImageView drawViewImg;
    private RelativeLayout.LayoutParams params;
    /**
     * Source image size; only the ratio img_h / img_w is used, to set the page height.
     */
    private float img_w = 0;
    private float img_h = 0;
    /**
     * Keyed by adapter position and filled on each instantiation, so a re-created page replaces
     * its old entry.
     */
    private HashMap<Integer, BleWriteView> viewMap = new HashMap<>();
    private HashMap<Integer, ScrollView> sviewMap = new HashMap<>();
    private final HashMap<Integer, ImageView> imgMap = new HashMap<>();
    private HashMap<Integer, ImageView> imgBackMap = new HashMap<>();

    private ScrollView sv_bg;


    public DrawViewPager(Activity context, List<DrawAndUploadListBean.Arr> imgUrlLists, float img_w, float img_h) {
        mContext = context;
        dataList = imgUrlLists;
        this.img_w = img_w;
        this.img_h = img_h;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_draw_viewpager, container, false);

        // PagerAdapter leaves it to instantiateItem to add the page to the container before
        // returning it.
        container.addView(view);

        // Every inflated page overwrites these fields, so they end up pointing at the most
        // recently created page, which may not be the visible one.
        bleWriteView = view.findViewById(R.id.bleWriteView);
        ivBleView = view.findViewById(R.id.iv_bleView);
        drawViewImg = view.findViewById(R.id.drawViewImg);
        LogUtil.logE("DrawViewPager底图", dataList.get(position).getBack_img());
        LogUtil.logE("DrawViewPager背景", dataList.get(position).getPractice_img());
        viewMap.put(position, bleWriteView);
        imgMap.put(position, ivBleView);

        imgBackMap.put(position, drawViewImg);
        sv_bg = view.findViewById(R.id.sv_bg);
        sviewMap.put(position, sv_bg);

        // Scale the page to the screen width minus side margins, keeping the image's aspect ratio
        float screenWidth = Utils.INSTANCE.getScreenWidth(mContext) - 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        // Example: img_w 1000 and img_h 1500 give zoom 1.5; if screenWidth comes to 990 px,
        // dstHeight is 1485 px, which is truncated to an int below.
        float zoom = img_h / img_w;
        float dstHeight = zoom * screenWidth;

        // The cast needs ivBleView's parent to be a RelativeLayout; all three views then share
        // this one params object, so they overlay at the same size.
        params = (RelativeLayout.LayoutParams) ivBleView.getLayoutParams();
        params.width = (int) screenWidth;
        params.height = (int) dstHeight;
        ivBleView.setLayoutParams(params);
        bleWriteView.setLayoutParams(params);
        ivBleView.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(mContext, ivBleView, dataList.get(position).getPractice_img(), false);


        drawViewImg.setLayoutParams(params);
        drawViewImg.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(mContext, drawViewImg, dataList.get(position).getBack_img(), false);
        view.setTag(position);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page; the maps still hold its child views.
        container.removeView((View) object);

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves each touch unconsumed, so other handlers still receive it.
        return false;
    }

    public BleWriteView getBleWriteView(int position) {
        // Falls back to the last inflated page's view when this position has no entry.
        return (viewMap.get(position) != null) ? viewMap.get(position) : bleWriteView;
    }

    /**
     * Returns the live map, so changes a caller makes affect this adapter's lookups.
     */
    public HashMap<Integer, BleWriteView> getViewMap() {
        return viewMap;
    }


    public ImageView getImgView(int position) {
        return (imgMap.get(position) != null) ? imgMap.get(position) : ivBleView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as its key object.
        return view == object;
    }
}
