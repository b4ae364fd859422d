/*
 * Blurs bitmaps in two ways: rsBlur through the platform RenderScript blur intrinsic, and blur
 * with a pure-Java stack blur over packed RGB ints. Both write the blurred pixels back into the
 * bitmap passed in and return that same object.
 */
package com.example.utilsmodule.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.lang.reflect.Array;

public class BlurUtils {
    public static Bitmap rsBlur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
        // The output allocation copies the input's type, so it has the same size and pixel format.
        Allocation outPutAlloc = Allocation.createTyped(rs, overlayAlloc.getType());
        // U8_4 is four unsigned bytes per pixel, matching 32-bit bitmaps such as ARGB_8888.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blurScript.setInput(overlayAlloc);
        // The intrinsic accepts radii above 0 up to 25, and others throw.
        blurScript.setRadius(radius);
        blurScript.forEach(outPutAlloc);
        outPutAlloc.copyTo(bitmap);
        rs.destroy();
        return bitmap;
    }

    // Stack blur in place: a horizontal pass into r/g/b, then a vertical pass back into the pixels.
    public static Bitmap blur(Bitmap bitmap, int radius) {
        // A radius below 1 returns null instead of the bitmap, so callers must handle null.
        if (radius < 1) {
            return null;
        }
        Bitmap newBitmap = bitmap;
        int w = newBitmap.getWidth();
        int h = newBitmap.getHeight();
        int[] pix = new int[w * h];
        newBitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        // div is the window width; for example, radius 2 gives a window of 5 pixels.
        int div = radius + radius + 1;
        int[] r = new int[w * h];
        int[] g = new int[w * h];
        int[] b = new int[w * h];
        // vmin caches, per column and later per row, where the pixel entering the window sits.
        int[] vmin = new int[Math.max(w, h)];
        int divsum = (div + 1) >> 1;
        // newRadius = (radius+1)^2 is the sum of the triangular weights; for radius 2 the weights
        // 1,2,3,2,1 sum to 9 = 3*3.
        int newRadius = divsum * divsum;
        // dv maps a weighted sum to its average, so dv[i] = i / 9 for radius 2 and 2295 maps to
        // 255. The size 256*newRadius covers every sum up to 255*newRadius.
        int[] dv = new int[256 * newRadius];
        for (int i = 0; i < newRadius * 256; i++) {
            dv[i] = i / newRadius;
        }
        int yw = 0;
        int yi = 0;
        // Ring buffer of div entries, each holding the r,g,b of one window pixel, indexed through
        // stackpointer.
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
        int r1 = radius + 1;
        for (int y = 0; y < h; y++) {
            int loutsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            for (int x = -radius; x <= radius; x++) {
                // Clamping x to [0, wm] repeats the edge pixel where the window runs past the row.
                int p = pix[Math.min(wm, Math.max(x, 0)) + yw];
                int[] sir = stack[x + radius];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 65280) >> 8;
                sir[2] = p & 255;
                // Weight r1-|x| peaks at the center; for radius 2, x = -2..2 gives 1,2,3,2,1.
                int rbs = r1 - Math.abs(x);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                // Pixels right of center gain weight as the window advances and go into the in
                // sums. The center and left pixels lose weight and go into the out sums.
                if (x > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    loutsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = radius;
            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                // Subtracting the out sums lowers each left-side weight by one.
                int rsum2 = rsum - loutsum;
                int gsum2 = gsum - goutsum;
                int bsum2 = bsum - boutsum;
                // The slot at stackpointer - radius holds the leftmost pixel leaving the window.
                // It is taken off the out sums and reused for the incoming pixel.
                int[] sir2 = stack[((stackpointer - radius) + div) % div];
                int loutsum2 = loutsum - sir2[0];
                int goutsum2 = goutsum - sir2[1];
                int boutsum2 = boutsum - sir2[2];
                if (y == 0) {
                    // The entering column, clamped to the last one, is the same for every row, so
                    // it is computed on row 0 only.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p2 = pix[vmin[x] + yw];
                sir2[0] = (p2 & 0xff0000) >> 16;
                sir2[1] = (p2 & 65280) >> 8;
                sir2[2] = p2 & 255;
                int rinsum2 = rinsum + sir2[0];
                int ginsum2 = ginsum + sir2[1];
                int binsum2 = binsum + sir2[2];
                rsum = rsum2 + rinsum2;
                gsum = gsum2 + ginsum2;
                bsum = bsum2 + binsum2;
                // Advancing the pointer reaches the new center pixel, which moves from the in sums
                // to the out sums.
                stackpointer = (stackpointer + 1) % div;
                sir2 = stack[stackpointer % div];
                loutsum = loutsum2 + sir2[0];
                goutsum = goutsum2 + sir2[1];
                boutsum = boutsum2 + sir2[2];
                rinsum = rinsum2 - sir2[0];
                ginsum = ginsum2 - sir2[1];
                binsum = binsum2 - sir2[2];
                yi++;
            }
            yw += w;
        }
        for (int x = 0; x < w; x++) {
            // yp starts radius rows above the top, and Math.max clamps those rows to row 0.
            int yp = -radius * w;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int loutsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            for (int i = -radius; i <= radius; i++) {
                int yi3 = Math.max(0, yp) + x;
                int[] sir3 = stack[i + radius];
                sir3[0] = r[yi3];
                sir3[1] = g[yi3];
                sir3[2] = b[yi3];
                int rbs2 = r1 - Math.abs(i);
                rsum += r[yi3] * rbs2;
                gsum += g[yi3] * rbs2;
                bsum += b[yi3] * rbs2;
                if (i > 0) {
                    rinsum += sir3[0];
                    ginsum += sir3[1];
                    binsum += sir3[2];
                } else {
                    loutsum += sir3[0];
                    goutsum += sir3[1];
                    boutsum += sir3[2];
                }
                // yp stops growing once i reaches hm, so in images shorter than the window the
                // lookup stays on the last row.
                if (i < hm) {
                    yp += w;
                }
            }
            int yi4 = x;
            int stackpointer = radius;
            for (int y = 0; y < h; y++) {
                // Keeps the original alpha byte and replaces only the RGB channels with the
                // averaged values.
                pix[yi4] = (pix[yi4] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                int rsum4 = rsum - loutsum;
                int gsum4 = gsum - goutsum;
                int bsum4 = bsum - boutsum;
                int[] sir4 = stack[((stackpointer - radius) + div) % div];
                int loutsum4 = loutsum - sir4[0];
                int goutsum4 = goutsum - sir4[1];
                int boutsum4 = boutsum - sir4[2];
                if (x == 0) {
                    // vmin[y] holds the row offset of the entering row, clamped to the last row
                    // and computed for column 0 only.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                int p3 = x + vmin[y];
                sir4[0] = r[p3];
                sir4[1] = g[p3];
                sir4[2] = b[p3];
                int rinsum5 = rinsum + sir4[0];
                int ginsum4 = ginsum + sir4[1];
                int binsum5 = binsum + sir4[2];
                rsum = rsum4 + rinsum5;
                gsum = gsum4 + ginsum4;
                bsum = bsum4 + binsum5;
                stackpointer = (stackpointer + 1) % div;
                int[] sir5 = stack[stackpointer];
                loutsum = loutsum4 + sir5[0];
                goutsum = goutsum4 + sir5[1];
                boutsum = boutsum4 + sir5[2];
                rinsum = rinsum5 - sir5[0];
                ginsum = ginsum4 - sir5[1];
                binsum = binsum5 - sir5[2];
                yi4 += w;
            }
        }
        // Writes back into the same bitmap, so a bitmap that cannot be changed fails here.
        newBitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return newBitmap;
    }
}
