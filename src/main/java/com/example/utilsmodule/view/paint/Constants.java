/*
 * Holds a fixed size used for the sticker border buttons.
 */
package com.example.utilsmodule.view.paint;

public class Constants {

    //贴纸边框按钮半尺寸
    public static final int STICKER_BTN_HALF_SIZE = 30;

    public Constants() {
    }


}
