/*
 * Forwards one native express ad's SDK events to its VivoNativeAd owner. Each stage is reported
 * with the id the ad was built for and turned into an AdEvent for the owner's current callback.
 * Show and click are also counted through AdStatReporter under the ys source.
 */
package app.ad.vivo;

import android.app.Activity;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import app.config.AppConfig;
import app.config.model.AdEvent;
import sdk.ads.util.AdLogger;
import sdk.ads.util.AdReporter;
import sdk.ads.util.AdStatReporter;

class NativeAdListener implements UnifiedVivoNativeExpressAdListener {

    final VivoNativeAd owner;
    final String adId;

    NativeAdListener(VivoNativeAd owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    public void onAdClick(VivoNativeExpressView view) {
        AdLogger.log("TempleteInter onAdClick");
        AdReporter.report(owner.context, adId, AdReporter.NativeStage.onAdClick);
        // A click sets the shared consentGiven flag, as splash and banner clicks do.
        AppConfig.consentGiven = true;
        if (owner.callback != null) {
            owner.callback.onReceiveValue(AdEvent.CLICK);
        }

        AdStatReporter.report(owner.context, AdStatReporter.Action.click, AdStatReporter.Source.ys);
    }

    public void onAdClose(VivoNativeExpressView view) {
        AdLogger.log("TempleteInter onAdClose");
        AdReporter.report(owner.context, adId, AdReporter.NativeStage.onAdClose);
        // CLOSE is sent before release because release clears the owner's callback; in the other
        // order the caller would never receive it.
        if (owner.callback != null) {
            owner.callback.onReceiveValue(AdEvent.CLOSE);
        }
        owner.release();
    }

    public void onAdFailed(VivoAdError error) {
        AdLogger.logError("TempleteInter onAdFailed", error.getCode(), error.getMsg());
        AdReporter.reportError(owner.context, adId, AdReporter.NativeStage.onAdFailed, error.getCode());
        // A failed load only reports ERROR. Another id is tried only on the next show call,
        // because currentIndex has already advanced.
        if (owner.callback != null) {
            owner.callback.onReceiveValue(AdEvent.ERROR);
        }
    }

    /**
     * The view work is posted to the UI thread, where NativeReadyRunnable checks that the ad is
     * still active.
     */
    public void onAdReady(VivoNativeExpressView view) {
        AdLogger.log("TempleteInter onAdReady");
        ((Activity) owner.context).runOnUiThread(new NativeReadyRunnable(this, view));
    }

    public void onAdShow(VivoNativeExpressView view) {
        AdLogger.log("TempleteInter onAdShow");
        AdReporter.report(owner.context, adId, AdReporter.NativeStage.onAdShow);
        if (owner.callback != null) {
            owner.callback.onReceiveValue(AdEvent.SHOW);
        }

        AdStatReporter.report(owner.context, AdStatReporter.Action.show, AdStatReporter.Source.ys);
    }
}
