// Stand-in for the Pangle ad SDK's CSJSplashAd (com.bytedance.sdk.openadsdk), not served here: the
// ad is a coloured placeholder reading "广告" that closes by itself 3 s after it is shown, or when
// tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd csjSplashAd);

        void onSplashAdClick(CSJSplashAd csjSplashAd);

        void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType);
    }

    public interface MediationManager {
        void destroy();
    }

    /** closeType handed to onSplashAdClose. */
    public static final int CLOSE_TAP = 1;
    public static final int CLOSE_TIME_OVER = 2;

    private static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = () -> close(CLOSE_TIME_OVER);
    private final FrameLayout splashView;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.parseColor("#3F51B5"));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        splashView.addView(label, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        splashView.setOnClickListener(v -> {
            if (!closed && listener != null) listener.onSplashAdClick(this);
            close(CLOSE_TAP);
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (closed) return;
                if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                handler.postDelayed(timeOver, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(timeOver);
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    /** destroy() stops the ad: no close is reported after it. */
    public MediationManager getMediationManager() {
        return () -> {
            closed = true;
            handler.removeCallbacks(timeOver);
        };
    }

    private void close(int closeType) {
        if (closed) return;
        closed = true;
        handler.removeCallbacks(timeOver);
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }
}
