/*
 * Receives one banner ad's SDK events for its VivoBannerAd owner. It keeps the index and id the ad
 * was built for, so a failure can retry with the next placement and a ready view can be attributed
 * to its id.
 */
package app.ad.vivo;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

import app.config.AppConfig;
import app.config.model.AdEvent;
import sdk.ads.util.AdLogger;

class BannerAdListener implements UnifiedVivoBannerAdListener {

    final VivoBannerAd owner;
    final int index;
    final String adId;

    BannerAdListener(VivoBannerAd owner, int index, String adId) {
        this.owner = owner;
        this.index = index;
        this.adId = adId;
    }

    public void onAdClick() {
        AdLogger.log("Banner onAdClick");
        AppConfig.consentGiven = true;
        if (owner.callback != null) {
            owner.callback.onReceiveValue(AdEvent.CLICK);
        }
    }

    public void onAdClose() {
        AdLogger.log("Banner onAdClose");
        // CLOSE is sent before release, which clears the owner's callback, hides the banner views
        // and forgets the shown id.
        if (owner.callback != null) {
            owner.callback.onReceiveValue(AdEvent.CLOSE);
        }
        owner.release();
    }

    public void onAdFailed(@NonNull VivoAdError error) {
        AdLogger.logError("Banner onAdFailed", error.getMsg());
        // A failure moves to the following placement; when index + 1 reaches the end of the list,
        // the owner reports ERROR instead.
        owner.loadBannerAd(index + 1);
    }

    /**
     * The view work is posted to the UI thread through the owner's activity.
     */
    public void onAdReady(@NonNull View view) {
        AdLogger.log("Banner onAdReady");
        ((Activity) owner.context).runOnUiThread(new BannerReadyRunnable(this, view));
    }

    public void onAdShow() {
        AdLogger.log("Banner onAdShow");
        if (owner.callback != null) {
            owner.callback.onReceiveValue(AdEvent.SHOW);
        }
    }
}
