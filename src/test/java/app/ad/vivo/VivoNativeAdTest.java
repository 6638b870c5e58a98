/*
 * Checks VivoNativeAd over the emptied activity: its view in interTemContainer inside the
 * nativeTemContainer overlay, rotation through the id list, a hide that comes before the load
 * answers, and a close button that, unlike the banner's, ignores adsPaused.
 */
package app.ad.vivo;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jr.qwxly.vivo.R;

import org.junit.Test;

import java.util.List;

import app.config.AppConfig;
import app.config.model.AdEvent;

public class VivoNativeAdTest extends AdActivityTest {

    @Test
    public void nativeShowsInOverlayAndCloseHidesIt() {
        AppConfig.testPlacementIds = ids("native1");
        new VivoNativeAd(activity).show(events::add);
        idle();

        FrameLayout inter = activity.findViewById(R.id.interTemContainer);
        View overlay = activity.findViewById(R.id.nativeTemContainer);
        assertEquals(1, inter.getChildCount());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(List.of(AdEvent.SHOW), events);
        // ys is the native source, so one show also adds one to ys.show in the ad_report
        // preferences.
        assertEquals(1, count("ys.show"));

        tap(inter, "Close");
        assertEquals(List.of(AdEvent.SHOW, AdEvent.CLOSE), events);
        // The close is also counted once under the id and stage, key native1.onAdClose.
        assertEquals(1, count("native1.onAdClose"));
        assertEquals(0, inter.getChildCount());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void successiveShowsRotateThroughIdsAndWrap() {
        AppConfig.testPlacementIds = ids("native1", "native2", "native3");
        VivoNativeAd ad = new VivoNativeAd(activity);
        // Four shows over three ids go native1, native2, native3, then wrap to native1, so loadAd
        // counts come out 2, 1 and 1.
        for (int i = 0; i < 4; i++) {
            ad.show(events::add);
            idle();
        }
        assertEquals(2, count("native1.loadAd"));
        assertEquals(1, count("native2.loadAd"));
        assertEquals(1, count("native3.loadAd"));
    }

    @Test
    public void hideBeforeReadyLeavesOverlayHiddenAndRefusedIdGivesError() {
        AppConfig.testPlacementIds = ids("native1");
        VivoNativeAd ad = new VivoNativeAd(activity);
        ad.show(events::add);
        // hide runs while the load is still queued; when it answers, the overlay must stay GONE,
        // the view must not be added and no event may reach the callback.
        ad.hide();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.nativeTemContainer).getVisibility());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.interTemContainer)).getChildCount());
        assertEquals(List.of(), events);

        // The same instance is reused with a list whose only id is refused, so the callback gets
        // exactly one ERROR.
        AppConfig.testPlacementIds = ids("bad-id");
        ad.show(events::add);
        idle();
        assertEquals(List.of(AdEvent.ERROR), events);
    }

    @Test
    public void closeButtonFollowsBannerStateNotAdsPausedAndHidesOnTouch() {
        AppConfig.testPlacementIds = ids("native1");
        VivoNativeAd ad = new VivoNativeAd(activity);
        ImageView button = activity.findViewById(R.id.tempInterClose);
        AppConfig.bannerState = 100;
        // adsPaused true still leaves this button visible, while it hides the banner's; here only
        // bannerState decides.
        AppConfig.adsPaused = true;
        ad.show(events::add);
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());

        AppConfig.bannerState = 0;
        ad.show(events::add);
        idle();
        assertEquals(View.GONE, button.getVisibility());

        AppConfig.bannerState = 100;
        ad.show(events::add);
        idle();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.GONE, button.getVisibility());
    }
}
