/*
 * Wraps Glide loads into ImageViews with preset caching, decoding and transform options. String
 * paths in methods taking isLocal, plus loadVideoImage, get a base URL from the system property
 * grownote.server prepended, with a fixed default. Other string methods load the path unchanged.
 * Each method returns without loading when its context is null, and some also skip when an
 * Activity context is finishing, so no load starts for a closing screen.
 */
package com.example.utilsmodule.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.utilsmodule.util.Utils;

import java.io.ByteArrayOutputStream;

public class GlideUtils {
    /**
     * Read once when the class loads; later changes to the property have no effect here.
     */
    private static final String picurl = System.getProperty("grownote.server", "http://images.example/");

    public static void loadImage(Context context, ImageView imageView, String path, boolean isLocal) {
        if (context == null) {
            return;
        }
        // Bypasses the memory cache on every call and decodes with alpha at full color depth;
        // dontAnimate drops the fade-in.
        Glide.with(context).load((isLocal ? "" : picurl) + path).skipMemoryCache(true).format(DecodeFormat.PREFER_ARGB_8888).dontAnimate().into(imageView);
    }

    public static void loadVideoImage(Context context, ImageView imageView, String path) {
        if (context == null) {
            return;
        }
        // frame(1000L) takes the video frame at 1000 microseconds, and ALL caches both the source
        // and the cropped result on disk.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000L).centerCrop();
        // The options become defaults on the request manager for this context, so they also apply
        // to later requests made through that manager.
        Glide.with(context).setDefaultRequestOptions(options).load(picurl + path).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String path, boolean isLocal) {
        if (context == null) {
            return;
        }
        // RESOURCE stores only the transformed, circle-cropped result on disk, and the memory
        // cache stays enabled.
        Glide.with(context).load((isLocal ? "" : picurl) + path).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).centerCrop().apply(new RequestOptions().transform(new CircleCrop())).dontAnimate().into(imageView);
    }

    public static void loadRoundImage(Context context, ImageView imageView, String path, int roundingRadius, boolean isLocal) {
        if (context == null) {
            return;
        }
        // RoundedCorners takes the radius in pixels.
        Glide.with(context).load((isLocal ? "" : picurl) + path).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).apply(new RequestOptions().transform(new RoundedCorners(roundingRadius))).dontAnimate().into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int resource, DecodeFormat format) {
        if (context == null) {
            return;
        }
        // Boxing to Integer makes Glide treat the value as a resource id.
        Glide.with(context).load(Integer.valueOf(resource)).format(format).skipMemoryCache(false).dontAnimate().into(imageView);
    }

    public static void loadImageNoneCacheAndMemory(Context context, ImageView imageView, String path) {
        // The finishing check applies only to an Activity context; other contexts, such as an
        // application context, load directly.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Only the disk cache is turned off here; the memory cache stays in use.
        Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false).dontAnimate().into(imageView);
    }

    public static void loadImageNoneCacheAndMemory(Context context, ImageView imageView, int path) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Leaves the disk strategy at Glide's default.
        Glide.with(context).load(Integer.valueOf(path)).skipMemoryCache(false).dontAnimate().into(imageView);
    }

    public static void normalLoadImage(Context context, ImageView imageView, String path) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // No options are set, so Glide's defaults apply.
        Glide.with(context).load(path).into(imageView);
    }

    public static void normalLoadImage(Context context, ImageView imageView, int path) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        Glide.with(context).load(Integer.valueOf(path)).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String path, Drawable resource) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // The given drawable is shown if the load fails.
        Glide.with(context).load(path).skipMemoryCache(false).error(resource).dontAnimate().into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes the bitmap as lossless PNG bytes, then hands them to the byte-array overload,
        // so the load is keyed by those bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        loadImage(context, imageView, bytes);
    }

    public static void loadImage(Context context, ImageView imageView, byte[] bytes) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(bytes).skipMemoryCache(false).dontAnimate().into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String path, int resourceld, boolean isLocal) {
        // Empty paths and the literal text "null" are rejected before any request is made.
        if (Utils.INSTANCE.isEmpty(path) || "".equals(path) || "null".equals(path) || context == null) {
            return;
        }
        // resourceld is shown if the load fails.
        Glide.with(context).load((isLocal ? "" : picurl) + path).skipMemoryCache(false).error(resourceld).dontAnimate().into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String path, int resourceld, int holderResId) {
        if (Utils.INSTANCE.isEmpty(path) || "".equals(path) || "null".equals(path) || context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // The path is used as given, without the base URL. holderResId shows while loading, and
        // resourceld shows on failure.
        Glide.with(context).load(path).skipMemoryCache(false).dontAnimate().error(resourceld).placeholder(holderResId).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int resourceId) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(Integer.valueOf(resourceId)).skipMemoryCache(false).dontAnimate().into(imageView);
    }

    public static void loadImageWithGetSize(final Context context, final ImageView imageView, String url) {
        if (context == null) {
            return;
        }
        // Both callbacks return false, so Glide still applies its own handling and puts the bitmap
        // into the view.
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            }
        });
    }
}
