/*
 * Starts the real launcher activity with one valid id per placement list and checks that the
 * splash, banner and native ads all appear once the queued loads have run.
 */
package app;

import static app.ad.vivo.AdActivityTest.idle;
import static app.ad.vivo.AdActivityTest.ids;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jr.qwxly.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.vivo.AdActivityTest;
import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSplashBannerAndNativeAds() {
        // Splash ids come from rewardPlacementIds, banner ids from primaryPlacementIds and native
        // ids from testPlacementIds.
        AppConfig.rewardPlacementIds = ids("splash1");
        AppConfig.primaryPlacementIds = ids("banner1");
        AppConfig.testPlacementIds = ids("native1");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        ViewGroup splash = AdActivityTest.splashOverlay(activity);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, splash.getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bannerTemContainer)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bannerContainer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeTemContainer).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.interTemContainer)).getChildCount());
    }
}
