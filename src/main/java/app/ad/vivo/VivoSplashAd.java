/*
 * Shows a full-screen vivo splash ad over the current activity. requestAd stores the caller's
 * callback and starts loadSplashAd at index 0. loadSplashAd walks the configured id list, skips
 * empty entries, then builds a UnifiedVivoSplashAd and loads it. SDK events reach the callback as
 * AdEvent values and are also reported. The ready ad view goes into an overlay container, and a
 * skip or time-over empties and hides that overlay.
 */
package app.ad.vivo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import app.config.AppConfig;
import app.config.model.AdEvent;
import sdk.ads.util.AdLogger;
import sdk.ads.util.AdRandomUtil;
import sdk.ads.util.AdReporter;
import sdk.ads.util.AdStatReporter;

public class VivoSplashAd extends AdHostBase {

    /**
     * The most recent splash ad object; every load replaces it.
     */
    private UnifiedVivoSplashAd splashAd = null;
    /**
     * The overlay that holds the ready ad view. ensureContainer creates it lazily, and hideAd and
     * later loads reuse it.
     */
    private FrameLayout adContainer = null;

    public VivoSplashAd(Context context) {
        super(context);
    }

    /**
     * Loads the id at idx and moves forward past empty ids. With ids ["", "A"], a call with 0
     * recurses to 1 and loads "A". With an empty list, or idx at or past the end, the callback
     * gets ERROR and nothing is loaded.
     */
    private void loadSplashAd(int idx) {
        if (AppConfig.rewardPlacementIds.isEmpty() || idx >= AppConfig.rewardPlacementIds.size()) {
            if (this.callback != null) {
                this.callback.onReceiveValue(AdEvent.ERROR);
            }
            return;
        }

        final String placementId = AppConfig.rewardPlacementIds.get(idx);

        // Skip empty placement ids and try the next one
        if (TextUtils.isEmpty(placementId)) {
            loadSplashAd(idx + 1);
            return;
        }

        // The container must exist before the listener below can add the ready view into it.
        ensureContainer();

        AdParams.Builder builder = new AdParams.Builder(placementId);
        //app id非必填
        if (!TextUtils.isEmpty("")) {
            builder.setWxAppid("");
        }
        //设置开屏最大拉取时长(单位为毫秒)
        builder.setFetchTimeout(3000);
        // The orientation passed to the SDK is 2 when AdRandomUtil reports landscape and 1
        // otherwise.
        builder.setSplashOrientation(AdRandomUtil.isLandscape(context) ? 2 : 1);
        AdParams adParams = builder.build();

        // The context is cast to Activity here and in ensureContainer, so a non-Activity context
        // fails at load time with ClassCastException.
        splashAd = new UnifiedVivoSplashAd((Activity) this.context, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdShow() {
                AdLogger.log("Splash onAdShow");
                AdReporter.report(context, placementId, AdReporter.Stage.onAdShow);
                if (callback != null) {
                    callback.onReceiveValue(AdEvent.SHOW);
                }

                AdStatReporter.report(context, AdStatReporter.Action.show, AdStatReporter.Source.kp);
            }

            // A failure reports ERROR and stops. Unlike the empty-id case, it does not go on to
            // the next id.
            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                AdLogger.log("Splash onAdFailed", vivoAdError.getMsg());
                AdReporter.reportError(context, placementId, AdReporter.Stage.onAdFailed, vivoAdError.getCode());
                if (callback != null) {
                    callback.onReceiveValue(AdEvent.ERROR);
                }
            }

            // Skip and time-over end the ad the same way: the callback gets CLOSE, then hideAd
            // empties and hides the overlay.
            @Override
            public void onAdSkip() {
                AdLogger.log("Splash onAdSkip");
                AdReporter.report(context, placementId, AdReporter.Stage.onAdSkip);
                if (callback != null) {
                    callback.onReceiveValue(AdEvent.CLOSE);
                }
                hideAd();
            }

            @Override
            public void onAdClick() {
                AdLogger.log("Splash onAdClick");
                AdReporter.report(context, placementId, AdReporter.Stage.onAdClick);
                // Any click sets the shared consentGiven flag before CLICK is forwarded.
                AppConfig.consentGiven = true;
                if (callback != null) {
                    callback.onReceiveValue(AdEvent.CLICK);
                }

                AdStatReporter.report(context, AdStatReporter.Action.click, AdStatReporter.Source.kp);
            }

            @Override
            public void onAdTimeOver() {
                AdLogger.log("Splash onAdTimeOver");
                AdReporter.report(context, placementId, AdReporter.Stage.onAdTimeOver);
                if (callback != null) {
                    callback.onReceiveValue(AdEvent.CLOSE);
                }
                hideAd();
            }

            // The overlay is made visible and then receives the SDK view; hideAd reverses both
            // steps.
            @Override
            public void onAdReady(@NonNull View view) {
                AdLogger.log("Splash onAdReady");
                AdReporter.report(context, placementId, AdReporter.Stage.onAdReady);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(view);
            }
        }, adParams);

        // The load stage is reported before loadAd, so it is recorded ahead of any listener event.
        AdReporter.report(this.context, placementId, AdReporter.Stage.loadAd);
        splashAd.loadAd();
    }

    /**
     * Creates a full-screen, centered FrameLayout on top of the activity content when none exists
     * yet or the current one reports isDirty(), which first takes the old one off the activity.
     * Otherwise the existing container is reused.
     */
    private void ensureContainer() {
        if (adContainer == null || adContainer.isDirty()) {
            if (adContainer != null) {
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            adContainer = new FrameLayout(this.context);
            ((Activity) this.context).addContentView(adContainer, params);
        }
    }

    /**
     * Assumes ensureContainer has already run, because adContainer is null before the first load.
     */
    public void hideAd() {
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
    }

    /**
     * The listener reads this field when each event arrives, so events from an earlier request
     * still in flight go to the newest callback.
     */
    public void requestAd(final ValueCallback<AdEvent> callback) {
        this.callback = callback;

        loadSplashAd(0);
    }
}
