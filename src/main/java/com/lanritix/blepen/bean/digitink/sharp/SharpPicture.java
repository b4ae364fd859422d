/*
 * Wraps the Picture that Sharp records so it can be handed to PictureCallback; getPicture returns
 * that same instance.
 */
package com.lanritix.blepen.bean.digitink.sharp;

import android.graphics.Picture;

/**
 * A rendered SVG document.
 */
public class SharpPicture {

    public final Picture picture;

    public SharpPicture(Picture picture) {
        this.picture = picture;
    }

    public Picture getPicture() {
        return picture;
    }
}
