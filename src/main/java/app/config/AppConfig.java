/*
 * Holds process-wide settings as public static fields with no accessors or locking, so any class
 * reads and overwrites them directly. Collections are built once at class initialization in
 * declaration order. Several reference fields stay null until some caller assigns them, and
 * primitive fields without initializers start at zero or false.
 */
package app.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class AppConfig {

    public static String appId = "YOUR_APP_ID";
    /**
     * Wrapping Arrays.asList in a new ArrayList gives a resizable list; the fixed-size list from
     * Arrays.asList alone would throw on add or remove.
     */
    public static ArrayList<String> primaryPlacementIds = new ArrayList<>(
            Arrays.asList("YOUR_PLACEMENT_ID_1"));
    public static ArrayList<String> secondaryPlacementIds = new ArrayList<>(
            Arrays.asList("YOUR_PLACEMENT_ID_2"));
    @Deprecated
    public static int legacyLimit;
    /**
     * Starts empty rather than null, so loops over it run zero times before entries are added.
     */
    public static ArrayList<String> tertiaryPlacementIds = new ArrayList<>(Arrays.asList());
    public static ArrayList<String> regionCodes = new ArrayList<>(Arrays.asList());

    public static String sessionToken;
    public static int retryCount;
    public static int maxRequests = 0;

    public static ArrayList<String> fallbackIds = new ArrayList<>(Arrays.asList());

    /**
     * These four lists have no initializer and stay null, so calling size or iterating before
     * assignment throws NullPointerException.
     */
    public static ArrayList<String> blockedIds;
    public static ArrayList<String> pendingIds;
    public static ArrayList<String> pendingQueue;
    public static ArrayList<String> whitelistIds;

    // List instances created during class initialization and never stored
    static {
        new ArrayList<>(Arrays.asList());
        new ArrayList<>(Arrays.asList());
        new ArrayList<>(Arrays.asList());
        new ArrayList<>(Arrays.asList("YOUR_PLACEMENT_ID_3", "YOUR_PLACEMENT_ID_4"));
    }

    public static ArrayList<String> testPlacementIds = new ArrayList<>(Arrays.asList(
            "YOUR_PLACEMENT_ID_5", "YOUR_PLACEMENT_ID_6",
            "YOUR_PLACEMENT_ID_7"));
    public static ArrayList<String> rewardPlacementIds = new ArrayList<>(Arrays.asList(
            "YOUR_PLACEMENT_ID_8", "YOUR_PLACEMENT_ID_9"));
    public static ArrayList<String> extraPlacementIds = new ArrayList<>(Arrays.asList(
            "YOUR_PLACEMENT_ID_10"));
    public static boolean showOnLaunch = false;
    public static HashMap<String, String> remoteParams = new HashMap<>();
    public static boolean debugEnabled;
    public static int reportIntervalSec;
    public static boolean autoReload = true;
    public static int loadAttempts = 0;
    public static int refreshIntervalSec = 30;
    public static boolean muteAudio = false;
    public static boolean cacheEnabled = true;
    public static boolean testMode = false;
    public static int timeoutSec = 60;
    public static int maxCacheSize = 100;

    /**
     * Starts at the same 30 as refreshIntervalSec, but the two are separate fields, so changing
     * one leaves the other as it is.
     */
    public static int minRefreshSec = 30;

    public static int dailyShowCount = 0;
    public static int dailyClickCount = 0;

    /**
     * Each row holds three ints, and each row's second value equals the next row's first; the last
     * row has -1 in that slot instead.
     */
    public static int[][] priceTiers = {{0, 300, 40}, {300, 900, 60}, {900, -1, 40}};
    public static int[][] rewardTiers = {{0, 300, 10}, {300, 900, 20}, {900, -1, 30}};
    public static float[][] bidFloors = {{20.0f, 9.0f}};

    public static int lastErrorCode = 0;

    public static long lastUpdateMillis = 0;
    public static boolean adsPaused = false;

    public static String userAgent = null;

    public static boolean consentGiven = false;

    public static int logLevel = 2;

    public static boolean splashEnabled = false;

    public static int maxPoolSize = 100;
    public static int bannerState = 0;
    public static HashMap<String, String> placementCache = new HashMap<>();
}
