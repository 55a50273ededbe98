// Part of the stand-in for the OneTrust SDK: its logger, called by the app as OTLogger.b(level, tag, message).
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {}

    public static void b(int level, String tag, String message) {
        Log.println(level, tag == null ? "OneTrust" : tag, String.valueOf(message));
    }
}
