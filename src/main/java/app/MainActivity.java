/*
 * The launcher activity: it sets the layout that holds the banner and native areas, then starts
 * the splash, banner and native ads over itself, logging each event they send.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import com.jr.qwxly.vivo.R;

import app.ad.vivo.VivoBannerAd;
import app.ad.vivo.VivoNativeAd;
import app.ad.vivo.VivoSplashAd;
import sdk.ads.util.AdLogger;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new VivoSplashAd(this).requestAd(event -> AdLogger.log("Splash event", event.name()));
        new VivoBannerAd(this).show(event -> AdLogger.log("Banner event", event.name()));
        new VivoNativeAd(this).show(event -> AdLogger.log("Native event", event.name()));
    }
}
