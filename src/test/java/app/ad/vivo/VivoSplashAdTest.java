/*
 * Checks VivoSplashAd over the emptied activity: the splash in the overlay last added to the
 * content, a Skip that closes it and the counts it leaves, and how an empty id, a refused id and
 * an empty list end a request.
 */
package app.ad.vivo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import java.util.List;

import app.config.AppConfig;
import app.config.model.AdEvent;

public class VivoSplashAdTest extends AdActivityTest {

    @Test
    public void splashShowsInOverlayAndSkipClosesIt() {
        AppConfig.rewardPlacementIds = ids("splash1");
        // dailyShowCount is a static that @Before does not reset, so the test reads it first and
        // checks a rise of one.
        int shows = AppConfig.dailyShowCount;
        new VivoSplashAd(activity).requestAd(events::add);
        idle();

        ViewGroup overlay = splashOverlay(activity);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(1, overlay.getChildCount());
        assertEquals(List.of(AdEvent.SHOW), events);

        tap(overlay, "Skip");
        assertEquals(List.of(AdEvent.SHOW, AdEvent.CLOSE), events);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(0, overlay.getChildCount());
        for (String stage : new String[]{"loadAd", "onAdReady", "onAdShow", "onAdSkip"}) {
            assertEquals(stage, 1, count("splash1." + stage));
        }
        assertEquals(1, count("kp.show"));
        assertEquals(shows + 1, AppConfig.dailyShowCount);
    }

    @Test
    public void emptyIdIsSkippedWhileRefusedIdOrEmptyListGivesError() {
        AppConfig.rewardPlacementIds = ids("", "splash2");
        new VivoSplashAd(activity).requestAd(events::add);
        idle();
        assertEquals(List.of(AdEvent.SHOW), events);

        events.clear();
        // Unlike the banner, a refused first id ends the request with ERROR and one onAdFailed for
        // bad-id; splash3 is never loaded.
        AppConfig.rewardPlacementIds = ids("bad-id", "splash3");
        new VivoSplashAd(activity).requestAd(events::add);
        idle();
        assertEquals(List.of(AdEvent.ERROR), events);
        assertEquals(1, count("bad-id.onAdFailed"));
        assertEquals(0, count("splash3.loadAd"));

        events.clear();
        AppConfig.rewardPlacementIds = ids();
        new VivoSplashAd(activity).requestAd(events::add);
        // With no ids the ERROR arrives at once, before the looper runs, so no idle() is needed.
        assertEquals(List.of(AdEvent.ERROR), events);
    }
}
