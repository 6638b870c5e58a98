package app.ad.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.MainActivity;
import app.config.AppConfig;
import app.config.model.AdEvent;

/**
 * Starts the app's own activity with every placement list empty, so that its ads stop at ERROR
 * and leave the screen to the ad that a test starts over it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdActivityTest {

    protected Activity activity;
    protected final List<AdEvent> events = new ArrayList<>();

    @Before
    public void startActivity() {
        AppConfig.rewardPlacementIds = ids();
        AppConfig.primaryPlacementIds = ids();
        AppConfig.testPlacementIds = ids();
        AppConfig.bannerState = 0;
        AppConfig.adsPaused = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    public static ArrayList<String> ids(String... ids) {
        return new ArrayList<>(Arrays.asList(ids));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The overlay that VivoSplashAd adds last to the activity's content. */
    public static ViewGroup splashOverlay(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    int count(String key) {
        return activity.getSharedPreferences("ad_report", Activity.MODE_PRIVATE).getInt(key, 0);
    }
}
