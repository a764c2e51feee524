// Stand-in for the push service's SDK, which can't be reached here: the callback that registerPush answers.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
