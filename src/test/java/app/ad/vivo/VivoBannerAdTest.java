/*
 * Checks VivoBannerAd over the emptied activity from AdActivityTest: falling through a refused id
 * to the next, reusing a filled slot and the cached SDK object, one ERROR when every id fails, and
 * the close button's visibility. Each load answers only when idle() runs the main looper.
 */
package app.ad.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jr.qwxly.vivo.R;

import org.junit.Test;

import java.util.List;

import app.config.AppConfig;
import app.config.model.AdEvent;

public class VivoBannerAdTest extends AdActivityTest {

    @Test
    public void refusedIdMovesToNextWhoseBannerShowsAndCloses() {
        AppConfig.primaryPlacementIds = ids("bad-id", "banner2");
        VivoBannerAd banner = new VivoBannerAd(activity);
        banner.show(events::add);
        idle();

        FrameLayout slot = activity.findViewById(R.id.bannerTemContainer);
        View container = activity.findViewById(R.id.bannerContainer);
        assertEquals(1, slot.getChildCount());
        assertEquals("banner2", banner.currentAdId);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(List.of(AdEvent.SHOW), events);

        tap(slot, "Close");
        assertEquals(List.of(AdEvent.SHOW, AdEvent.CLOSE), events);
        assertEquals(0, slot.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void populatedSlotIsShownAgainAndReleasedBannerReloadsFromCache() {
        AppConfig.primaryPlacementIds = ids("banner1");
        VivoBannerAd banner = new VivoBannerAd(activity);
        banner.show(events::add);
        idle();
        FrameLayout slot = activity.findViewById(R.id.bannerTemContainer);
        View shown = slot.getChildAt(0);
        Object ad = banner.adCache.get("banner1");
        assertNotNull(ad);

        // After hide, show on a slot that still holds the view gives SHOW at once, before the
        // looper runs; the unchanged list after idle() proves no new load was posted.
        banner.hide();
        banner.show(events::add);
        assertEquals(List.of(AdEvent.SHOW, AdEvent.SHOW), events);
        idle();
        assertEquals(List.of(AdEvent.SHOW, AdEvent.SHOW), events);
        assertSame(shown, slot.getChildAt(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bannerContainer).getVisibility());

        // After release, the next show fills the slot again but must take the same SDK ad object
        // kept in adCache under banner1.
        banner.release();
        banner.show(events::add);
        idle();
        assertEquals(1, slot.getChildCount());
        assertSame(ad, banner.adCache.get("banner1"));
    }

    @Test
    public void allIdsRefusedGivesError() {
        // Both ids fail the letters-and-digits rule, one by a hyphen and one by an underscore; the
        // whole list yields a single ERROR, not one per id.
        AppConfig.primaryPlacementIds = ids("bad-id", "bad_id");
        new VivoBannerAd(activity).show(events::add);
        idle();
        assertEquals(List.of(AdEvent.ERROR), events);
    }

    @Test
    public void closeButtonFollowsBannerStateAndAdsPausedAndHidesOnTouch() {
        AppConfig.primaryPlacementIds = ids("banner1");
        VivoBannerAd banner = new VivoBannerAd(activity);
        ImageView button = activity.findViewById(R.id.tempBannerClose);
        // Each change to these statics is applied by calling loadBannerAd again and idling;
        // bannerState 100 shows the button, while adsPaused or bannerState 0 hides it.
        AppConfig.bannerState = 100;
        banner.show(events::add);
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());

        AppConfig.adsPaused = true;
        banner.loadBannerAd(0);
        idle();
        assertEquals(View.GONE, button.getVisibility());

        AppConfig.adsPaused = false;
        banner.loadBannerAd(0);
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());

        AppConfig.bannerState = 0;
        banner.loadBannerAd(0);
        idle();
        assertEquals(View.GONE, button.getVisibility());

        AppConfig.bannerState = 100;
        banner.loadBannerAd(0);
        idle();
        // A bare ACTION_DOWN on the button is enough to hide it; no up event or click follows.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.GONE, button.getVisibility());
    }
}
