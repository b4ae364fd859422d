package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.digitink.sharp.SharpPicture;

/**
 * SVG 加载完成, with the picture and the SVG text it came from
 */
public interface OnLoadSvgListener {

    void loadSvg(SharpPicture sharpPicture, String svg);
}
