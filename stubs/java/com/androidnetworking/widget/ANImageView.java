/*
 * Stand-in for com.androidnetworking.widget.ANImageView of the Fast Android Networking library
 * (not served here): own code written from its callers (HomeAdapter, HistoryActivity). An image view
 * that shows its default image, fetches the URL on a background thread with the shared OkHttp
 * client, decodes it with BitmapFactory and shows it on the main thread; on a failure or a missing
 * URL it shows its error image.
 */
package com.androidnetworking.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rx2androidnetworking.Rx2AndroidNetworking;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

public class ANImageView extends AppCompatImageView {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "ANImageView-loader");
        t.setDaemon(true);
        return t;
    });

    private int defaultImageResId;
    private int errorImageResId;
    /** The URL asked for last; a reply for an older URL (a recycled row) is dropped. */
    private String url;

    public ANImageView(Context context) {
        super(context);
    }

    public ANImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ANImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDefaultImageResId(int defaultImage) {
        this.defaultImageResId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        this.errorImageResId = errorImage;
    }

    public void setImageUrl(final String url) {
        this.url = url;
        if (url == null || url.trim().isEmpty()) {
            showResource(errorImageResId);
            return;
        }
        showResource(defaultImageResId);
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (Response response = Rx2AndroidNetworking.getOkHttpClient()
                    .newCall(new Request.Builder().url(url).get().build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!url.equals(this.url)) {
                    return;
                }
                if (result != null) {
                    setImageBitmap(result);
                } else {
                    showResource(errorImageResId);
                }
            });
        });
    }

    private void showResource(int resId) {
        if (resId != 0) {
            setImageResource(resId);
        } else {
            setImageDrawable(null);
        }
    }
}
