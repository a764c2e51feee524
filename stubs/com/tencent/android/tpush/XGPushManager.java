// Stand-in for the push service's SDK, which can't be reached here: registration always fails through the callback.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    /**
     * Answers before returning, where the real SDK replies later, after contacting its server.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        callback.onFail(null, -1, "push service stand-in: the push server can't be reached");
    }
}
