/*
 * Shows a vivo native express ad inside an overlay the activity layout already contains, with a
 * close button that can pulse. show clears the shown id, stores the callback and calls
 * loadTemplateAd, which requests one id from a rotating list. NativeAdListener forwards SDK events
 * and hands the ready view to NativeReadyRunnable. release and hide set nativeAd to null, which
 * tells a later ready event to leave the overlay alone.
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
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

import app.config.AppConfig;
import app.config.model.AdEvent;
import sdk.ads.util.AdLogger;
import sdk.ads.util.AdReporter;

public class VivoNativeAd
        extends AdHostBase {

    UnifiedVivoNativeExpressAd nativeAd = null;
    FrameLayout nativeContainer = null;
    FrameLayout interContainer = null;
    ImageView closeButton = null;

    /**
     * Index of the id the next request uses; it advances after every request, whether or not the
     * load succeeds.
     */
    private int currentIndex = 0;

    public VivoNativeAd(Context context) {
        super(context);
        this.context = context;
        nativeContainer = ((Activity) context).findViewById(R.id.nativeTemContainer);
        FrameLayout parent = nativeContainer.findViewById(R.id.interTemContainerPar);
        this.interContainer = parent.findViewById(R.id.interTemContainer);
        this.closeButton = parent.findViewById(R.id.tempInterClose);

        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                // A clickable overlay consumes taps that land on it instead of passing them to the
                // views beneath.
                nativeContainer.setClickable(true);
                // As with the banner, ACTION_DOWN hides the button and the touch stays unconsumed.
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
     * An empty list, or an empty id at currentIndex, reports ERROR and stops; one request never
     * falls back to another id.
     */
    private void loadTemplateAd() {
        if (AppConfig.testPlacementIds.isEmpty()) {
            if (callback != null) {
                callback.onReceiveValue(AdEvent.ERROR);
            }
            return;
        }

        String adId = AppConfig.testPlacementIds.get(currentIndex);

        if (TextUtils.isEmpty(adId)) {
            if (callback != null) {
                callback.onReceiveValue(AdEvent.ERROR);
            }
            return;
        }

        AdLogger.log("当前请求adunit = ", adId);

        AdParams.Builder builder = new AdParams.Builder(adId);
        builder.setVideoPolicy(1);
        //app id非必填
        if (!TextUtils.isEmpty("")) {
            builder.setWxAppid("");
        }
        AdParams adParams = builder.build();

        // Every request replaces nativeAd with a new ad object; NativeReadyRunnable checks that
        // nativeAd is non-null before showing anything.
        nativeAd = new UnifiedVivoNativeExpressAd((Activity) context, adParams, new NativeAdListener(this, adId));

        AdReporter.report(context, adId, AdReporter.NativeStage.loadAd);
        nativeAd.loadAd();

        // Rotate through the placement ids on each request
        if (++currentIndex >= AppConfig.testPlacementIds.size()) {
            // Wrapping to 0 means that with three ids, successive requests use indices 0, 1, 2, 0
            // and so on.
            currentIndex = 0;
        }
    }

    /**
     * Clears nativeAd and the callback at once, then empties and hides the overlay on the UI
     * thread.
     */
    public void release() {
        nativeAd = null;
        callback = null;
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                if (interContainer != null) {
                    interContainer.removeAllViews();
                }
                if (nativeContainer != null) {
                    nativeContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    public void show(ValueCallback<AdEvent> callback) {
        currentAdId = null;
        this.callback = callback;
        loadTemplateAd();
    }

    public void hide() {
        // Setting nativeAd to null makes a ready event still pending after hide leave the overlay
        // hidden.
        nativeAd = null;
        ((Activity) this.context).runOnUiThread(new Runnable() {
            public void run() {
                if (nativeContainer != null) {
                    nativeContainer.setVisibility(View.GONE);
                }
            }
        });
    }
}
