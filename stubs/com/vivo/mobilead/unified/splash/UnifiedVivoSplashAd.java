/*
 * Stand-in for the vivo ad SDK (not the real SDK): a splash ad, an orange block with a Skip
 * control; five seconds after it shows, unless skipped, its time is over.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd {

    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Runnable timeOver;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        this.timeOver = listener::onAdTimeOver;
    }

    public void loadAd() {
        StandInAd.load(params, () -> {
            FrameLayout view = StandInAd.dress(new FrameLayout(activity), "Splash ad", params, 0xFFE65100, () -> {
                listener.onAdShow();
                handler.postDelayed(timeOver, SHOW_MILLIS);
            }, listener::onAdClick);
            StandInAd.control(view, "Skip", () -> {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}
