/*
 * Counts shows and clicks: the day's totals in AppConfig, and a count for each source and action
 * in the app's SharedPreferences.
 */
package sdk.ads.util;

import android.content.Context;

import app.config.AppConfig;

public class AdStatReporter {

    public enum Action { show, click }

    /**
     * kp is the splash ad, ys the native ad.
     */
    public enum Source { kp, ys }

    public static void report(Context context, Action action, Source source) {
        if (action == Action.show) {
            AppConfig.dailyShowCount++;
        } else {
            AppConfig.dailyClickCount++;
        }
        AdReporter.count(context, source.name() + "." + action.name());
    }
}
