// Stand-in for the Pangle ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk), not served here: a plain
// stand-in whose ads are placeholder views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    /** Nothing to set up: the stand-in needs no account or network. */
    public static void init(Context context) {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
