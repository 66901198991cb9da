// Stand-in for the Pangle ad SDK's TTAdNative (com.bytedance.sdk.openadsdk), not served here: a
// splash ad always loads and renders at once, as a placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd csjSplashAd);

        void onSplashLoadFail(CSJAdError csjAdError);

        void onSplashRenderSuccess(CSJSplashAd csjSplashAd);

        void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The slot and timeout are not used: nothing is fetched. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // Both callbacks run before this returns; Pangle's own loadSplashAd answers after a
        // network fetch.
        CSJSplashAd csjSplashAd = new CSJSplashAd(context);
        listener.onSplashLoadSuccess(csjSplashAd);
        listener.onSplashRenderSuccess(csjSplashAd);
    }
}
