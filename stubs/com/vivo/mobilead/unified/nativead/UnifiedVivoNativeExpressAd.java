/*
 * Stand-in for the vivo ad SDK (not the real SDK): a native express ad, a green block with a Close
 * control.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.load(params, () -> {
            final VivoNativeExpressView view = new VivoNativeExpressView(activity);
            StandInAd.dress(view, "Native ad", params, 0xFF2E7D32,
                    () -> listener.onAdShow(view), () -> listener.onAdClick(view));
            StandInAd.control(view, "Close", () -> listener.onAdClose(view));
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}
