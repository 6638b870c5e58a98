/*
 * Runs on the UI thread when a native ad view is ready. It reports the ready stage and, if the
 * owner still has an active ad, puts the view into the overlay, prepares the close button and
 * shows the overlay.
 */
package app.ad.vivo;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import app.config.AppConfig;
import sdk.ads.util.AdLogger;
import sdk.ads.util.AdRandomUtil;
import sdk.ads.util.AdReporter;

class NativeReadyRunnable implements Runnable {

    final NativeAdListener listener;
    final VivoNativeExpressView view;

    NativeReadyRunnable(NativeAdListener listener, VivoNativeExpressView view) {
        this.listener = listener;
        this.view = view;
    }

    public void run() {
        VivoNativeAd host = listener.owner;
        // The ready stage is reported even for an ad that was released or hidden in the meantime.
        AdReporter.report(host.context, listener.adId, AdReporter.NativeStage.onAdReady);
        // The ad was released or hidden before it became ready
        if (host.nativeAd == null) {
            return;
        }
        // A null view skips placement, but the overlay is still made visible below.
        if (view != null) {
            host.interContainer.removeAllViews();
            host.interContainer.addView(view);

            // Pulsing animation for the close button, created once and reused
            Animation animation;
            // The animation is stored on the button, so later ads reuse it instead of creating
            // another.
            if (host.closeButton.getAnimation() == null) {
                // Scales from 1.0 to 1.2 on both axes around the button's center. Each 300 ms
                // growth is followed by a shrink, without end.
                animation = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(300L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                host.closeButton.setAnimation(animation);
            } else {
                animation = host.closeButton.getAnimation();
            }

            // Show the close button for a configured percentage of impressions
            if (!AppConfig.testMode && !AppConfig.muteAudio && AppConfig.bannerState > 0 && AdRandomUtil.randomInt(1, 100) <= AppConfig.bannerState) {
                // Reached when bannerState is 30 and the draw is 30 or less, with testMode and
                // muteAudio off; unlike the banner, adsPaused is not checked.
                host.closeButton.setVisibility(View.VISIBLE);
                animation.start();
            } else {
                // Otherwise the shared animation is cancelled, so a hidden button does not keep
                // pulsing.
                animation.cancel();
                host.closeButton.setVisibility(View.GONE);
            }

            AdLogger.log("adunit = ", listener.adId, "展示成功");
        }

        host.nativeContainer.setVisibility(View.VISIBLE);
    }
}
