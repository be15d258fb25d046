// Stand-in for the billing SDK's SDKControl (a billing service, not rebuilt here): every payment
// is answered unpaid, and nothing in the app can make it pay.
package com.daqu.sdk.control;

import android.util.Log;

public class SDKControl {
    /** Returns whether the payment was made: never, here. */
    public static boolean pay(String payCode, Object callback) {
        Log.i("SDKControl", "pay " + payCode + ": unpaid (billing stand-in)");
        return false;
    }
}
