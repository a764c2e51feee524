// Stand-in for the push service's SDK, which can't be reached here: no device is registered, so there is no token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    /**
     * Ignores both arguments; the real SDK toggles its debug logging.
     */
    public static void enableDebug(Context context, boolean debug) {
    }

    public static String getToken(Context context) {
        return null;
    }
}
