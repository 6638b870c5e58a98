/*
 * The random draw and the orientation test that the ad classes use.
 */
package sdk.ads.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Random;

public class AdRandomUtil {

    private static final Random RANDOM = new Random();

    /**
     * A uniform draw from min to max, both ends included.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
