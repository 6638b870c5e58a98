/*
 * Base of the vivo splash, banner and native ad classes: it keeps the context the ad works in, the
 * caller's callback, the id of the ad shown, and the SDK ad objects built so far by placement id.
 */
package app.ad.vivo;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.HashMap;

import app.config.model.AdEvent;

public class AdHostBase {

    protected Context context;
    protected ValueCallback<AdEvent> callback = null;
    protected String currentAdId = null;
    protected HashMap<String, Object> adCache = new HashMap<>();

    public AdHostBase(Context context) {
        this.context = context;
    }
}
