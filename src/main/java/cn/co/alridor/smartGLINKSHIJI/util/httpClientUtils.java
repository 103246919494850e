/*
 * Loads a picture from a URL through Glide, either directly into an ImageView or as a Bitmap
 * passed to a callback, using one shared instance from getInstance. Both paths trim the URL first
 * and return before any request when the input is null or blank. The callback path reports every
 * early exit and every failure as setData(false, null).
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image download helper: loads a picture from a server URL either straight into an ImageView or
 * hands the bitmap to a listener. An empty URL leaves the view as it is (listener gets false).
 */
public class httpClientUtils {

    /**
     * Volatile, so a thread that sees a non-null value also sees a fully constructed object in the
     * double-checked getInstance.
     */
    private static volatile httpClientUtils instance;

    public interface OnHttpDataBitmapListener {
        void setData(boolean suceess, Bitmap bitmap);
    }

    private httpClientUtils() {
    }

    public static httpClientUtils getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two instances.
            synchronized (httpClientUtils.class) {
                if (instance == null) {
                    instance = new httpClientUtils();
                }
            }
        }
        return instance;
    }

    public void httpClientDownImage(Context context, String url, ImageView imageView) {
        // A null context or a null view also returns quietly, and the view keeps what it already
        // shows.
        if (context == null || imageView == null || url == null || url.trim().length() == 0) {
            return;
        }
        try {
            Glide.with(context).load(url.trim()).into(imageView);
        } catch (IllegalArgumentException e) {
            // destroyed activity: nothing to show
            Log4z.error("httpClientDownImage: " + e.getMessage());
        }
    }

    public void httpClientDownImage(Context context, String url, final OnHttpDataBitmapListener listener) {
        // With no listener there is nobody to report to, so even valid input is ignored.
        if (listener == null) {
            return;
        }
        if (context == null || url == null || url.trim().length() == 0) {
            listener.setData(false, null);
            return;
        }
        try {
            Glide.with(context).asBitmap().load(url.trim()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    listener.setData(true, resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    listener.setData(false, null);
                }

                // Clearing the target does not call the listener, so it hears only of success or
                // failure.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (IllegalArgumentException e) {
            listener.setData(false, null);
        }
    }
}
