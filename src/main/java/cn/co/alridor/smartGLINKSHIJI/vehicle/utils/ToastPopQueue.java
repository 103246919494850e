package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.ToastData;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows in-app push toasts one after another at the top of the current page, each for
 * {@link #SHOW_MILLIS}, so that several messages arriving together do not cover each other. The
 * queue follows the activity last passed to {@link #getInstance(Activity)}; messages left when
 * that page goes away are dropped.
 */
public final class ToastPopQueue {

    private static final long SHOW_MILLIS = 3000;

    private static ToastPopQueue instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Queue<ToastData> queue = new ArrayDeque<>();
    private WeakReference<Activity> activityRef;
    private View showing;

    private ToastPopQueue() {
    }

    public static synchronized ToastPopQueue getInstance(Activity activity) {
        if (instance == null) {
            instance = new ToastPopQueue();
        }
        instance.attach(activity);
        return instance;
    }

    private void attach(Activity activity) {
        Activity current = activityRef == null ? null : activityRef.get();
        if (current != activity) {
            activityRef = new WeakReference<>(activity);
        }
    }

    /**
     * Queues the message text; it shows at once when nothing else is showing.
     */
    public void append(ToastData toastData) {
        if (toastData == null || toastData.getData() == null) {
            return;
        }
        handler.post(() -> {
            queue.offer(toastData);
            if (showing == null) {
                showNext();
            }
        });
    }

    private void showNext() {
        ToastData next = queue.poll();
        Activity activity = activityRef == null ? null : activityRef.get();
        if (next == null || activity == null || activity.isFinishing()) {
            queue.clear();
            showing = null;
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            queue.clear();
            showing = null;
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_toast, content, false);
        TextView text = view.findViewById(R.id.toast_text);
        text.setText(next.getData());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        content.addView(view, params);
        showing = view;
        handler.postDelayed(() -> {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            showing = null;
            showNext();
        }, SHOW_MILLIS);
    }
}
