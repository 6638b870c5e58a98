/*
 * Shows a vivo banner in a layout area the activity already contains; the constructor looks up the
 * container, the slot and the close button by id. show either re-shows a populated slot or
 * loads from the first primary placement id. loadBannerAd walks the ids, and each ad's
 * BannerAdListener moves to the next id on failure and hands the ready view to
 * BannerReadyRunnable. release and hide change the views only through runOnUiThread.
 */
package app.ad.vivo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jr.qwxly.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;

import app.config.AppConfig;
import app.config.model.AdEvent;
import sdk.ads.util.AdLogger;

public class VivoBannerAd
        extends AdHostBase {

    /**
     * The outer banner area, holding the slot and the close button.
     */
    FrameLayout bannerContainer = null;
    ImageView closeButton = null;
    /**
     * The slot that receives the SDK banner view; BannerReadyRunnable replaces its contents, and in
     * show its child count decides whether a load is needed.
     */
    FrameLayout adSlot = null;

    public VivoBannerAd(Context context) {
        super(context);
        this.bannerContainer = ((Activity) this.context).findViewById(R.id.bannerContainer);
        this.adSlot = this.bannerContainer.findViewById(R.id.bannerTemContainer);
        this.closeButton = this.bannerContainer.findViewById(R.id.tempBannerClose);
        ((Activity) this.context).runOnUiThread(new Runnable() {
            public void run() {
                // The button hides as soon as it is pressed. Returning false leaves the touch
                // unconsumed, so other handling of it still runs.
                closeButton.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            closeButton.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Package-private so BannerAdListener can call it with index + 1 after a failure. Empty ids
     * are skipped by recursion, and once past the last id the callback gets ERROR.
     */
    final void loadBannerAd(final int idx) {
        if (AppConfig.primaryPlacementIds.isEmpty() || idx >= AppConfig.primaryPlacementIds.size()) {
            if (callback != null) {
                callback.onReceiveValue(AdEvent.ERROR);
            }
            return;
        }

        final String adId = AppConfig.primaryPlacementIds.get(idx);

        // Skip empty placement ids and try the next one
        if (TextUtils.isEmpty(adId)) {
            loadBannerAd(idx + 1);
            return;
        }

        // An ad that the base class cache already holds for this id is reloaded instead of
        // rebuilt; a new one is cached under its id.
        UnifiedVivoBannerAd bannerAd = (UnifiedVivoBannerAd) adCache.get(adId);

        if (bannerAd == null) {
            AdParams.Builder builder = new AdParams.Builder(adId);
            //app id非必填
            if (!TextUtils.isEmpty("")) {
                builder.setWxAppid("");
            }
            AdParams adParams = builder.build();
            // The listener carries idx and adId, so its failure handler knows where to resume and
            // its ready handler can record the shown id.
            bannerAd = new UnifiedVivoBannerAd((Activity) this.context, adParams, new BannerAdListener(this, idx, adId));
            adCache.put(adId, bannerAd);
        }

        bannerAd.loadAd();
    }

    /**
     * Clears the callback first, so no later event from the current ad reaches the caller. The
     * view work is posted to the UI thread, while currentAdId is cleared at once.
     */
    public void release() {
        callback = null;

        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    if (bannerContainer != null) {
                        bannerContainer.setVisibility(View.GONE);
                    }
                    if (adSlot != null) {
                        adSlot.removeAllViews();
                    }
                    if (closeButton != null) {
                        closeButton.setVisibility(View.GONE);
                    }
                }
            });
        }

        currentAdId = null;
    }

    public void show(ValueCallback<AdEvent> callback) {
        this.callback = callback;

        AdLogger.logValue("adSlot.getChildCount() = ", adSlot.getChildCount());

        // Reuse an already loaded banner if there is one, otherwise load from the first placement
        if (adSlot.getChildCount() > 0) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            });

            // A reused banner gets SHOW right away, without a new load or an SDK show event.
            if (callback != null) {
                callback.onReceiveValue(AdEvent.SHOW);
            }
        } else {
            // A fresh load starts from index 0 on the UI thread, with no shown id recorded.
            currentAdId = null;
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    loadBannerAd(0);
                }
            });
        }
    }

    public void hide() {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    if (bannerContainer != null) {
                        bannerContainer.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
