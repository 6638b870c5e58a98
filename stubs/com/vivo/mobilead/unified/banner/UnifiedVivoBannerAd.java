/*
 * Stand-in for the vivo ad SDK (not the real SDK): a banner ad, a blue block with a Close control.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.load(params, () -> {
            FrameLayout view = StandInAd.dress(new FrameLayout(activity), "Banner ad", params, 0xFF1565C0,
                    listener::onAdShow, listener::onAdClick);
            StandInAd.control(view, "Close", listener::onAdClose);
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}
