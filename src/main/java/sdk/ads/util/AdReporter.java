/*
 * Reports the stages of an ad's life by placement id: each report is logged and counted in the
 * app's SharedPreferences under the id and the stage; an error also keeps its code in AppConfig.
 */
package sdk.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;

public class AdReporter {

    /**
     * The SharedPreferences file that holds the counts of both reporters.
     */
    static final String PREFS = "ad_report";

    public enum Stage { loadAd, onAdReady, onAdShow, onAdClick, onAdSkip, onAdTimeOver, onAdFailed }

    public enum NativeStage { loadAd, onAdReady, onAdShow, onAdClick, onAdClose, onAdFailed }

    public static void report(Context context, String adId, Stage stage) {
        record(context, adId, stage);
    }

    public static void report(Context context, String adId, NativeStage stage) {
        record(context, adId, stage);
    }

    public static void reportError(Context context, String adId, Stage stage, int code) {
        AppConfig.lastErrorCode = code;
        record(context, adId, stage);
    }

    public static void reportError(Context context, String adId, NativeStage stage, int code) {
        AppConfig.lastErrorCode = code;
        record(context, adId, stage);
    }

    private static void record(Context context, String adId, Enum<?> stage) {
        AdLogger.log("report", adId, stage.name());
        count(context, adId + "." + stage.name());
    }

    /**
     * Adds one to the count kept under key.
     */
    static void count(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
