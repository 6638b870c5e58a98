/*
 * Runs on the UI thread when a banner view is ready: it places the view into the owner's slot,
 * records the id it came from, and decides whether the close button appears.
 */
package app.ad.vivo;

import android.view.View;

import app.config.AppConfig;
import sdk.ads.util.AdRandomUtil;

class BannerReadyRunnable implements Runnable {

    final BannerAdListener listener;
    final View view;

    BannerReadyRunnable(BannerAdListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    public void run() {
        // A view that already has a parent is left where it is; the container below is made
        // visible either way.
        if (view.getParent() == null) {
            VivoBannerAd host = listener.owner;
            host.currentAdId = listener.adId;
            host.adSlot.removeAllViews();
            host.adSlot.addView(view);
            // Show the close button for a configured percentage of impressions
            if (!AppConfig.adsPaused && !AppConfig.testMode && !AppConfig.muteAudio && AppConfig.bannerState > 0 && AdRandomUtil.randomInt(1, 100) <= AppConfig.bannerState) {
                // Reached when bannerState is 30 and the draw is 30 or less. The button stays
                // hidden whenever adsPaused, testMode or muteAudio is set, or bannerState is 0 or
                // less.
                host.closeButton.setVisibility(View.VISIBLE);
            } else {
                host.closeButton.setVisibility(View.GONE);
            }
        }
        listener.owner.bannerContainer.setVisibility(View.VISIBLE);
    }
}
