package com.example.utilsmodule.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Captures views as bitmaps, saves them as PNG files and decodes picked images.
 */
public class BitmapUtil {

    /**
     * Draws view into a bitmap of its size. whiteBackground fills the bitmap white first; without
     * it the parts the view leaves empty stay transparent. A view not laid out yet is measured and
     * laid out at its wanted size first. Null when view is null.
     */
    public static Bitmap viewConversionBitmap(View view, boolean whiteBackground) {
        if (view == null) {
            return null;
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (whiteBackground) {
            canvas.drawColor(Color.WHITE);
        }
        // Drawn at the current scroll position, so a pager gives the page it shows.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The whole content of a scrolling container, also the parts scrolled out of sight, on white.
     */
    public static Bitmap getScrollViewBitmap(ViewGroup view) {
        int height = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            height = Math.max(height, view.getChildAt(i).getBottom());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, height),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            int save = canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
        return bitmap;
    }

    /**
     * Saves bitmap as a PNG file of its own inside the folder path, so a file kept for a later
     * upload is not overwritten by the next save. The returned file does not exist when there was
     * nothing to save or writing failed.
     */
    public static File saveBitmap(Bitmap bitmap, String path) {
        File folder = new File(path);
        if (folder.isFile()) {
            folder.delete(); // a single picture kept there by an earlier version
        }
        folder.mkdirs();
        File file = new File(folder, System.nanoTime() + ".png");
        if (bitmap == null || bitmap.isRecycled()) {
            return file;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                file.delete();
            }
        } catch (IOException e) {
            file.delete();
        }
        return file;
    }

    /**
     * Decodes the image at uri, sampled down by powers of two while it stays at least width by
     * height. Null when it cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int width, int height) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
