/*
 * Static helpers shared by the UI: posting work to the main thread, turning dp into pixels, and
 * reading a proxy link into a SharedConfig.ProxyInfo.
 */
package org.telegram.messenger;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class AndroidUtilities {

    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static void runOnUIThread(Runnable runnable) {
        uiHandler.post(runnable);
    }

    public static int dp(float value) {
        // Uses the system-wide density and rounds up, so at density 1.5 a value of 3 gives 4.5 and
        // then 5 pixels.
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }

    /**
     * Reads a proxy link's query (server, port, and user, pass or secret); null when it names no
     * server or port.
     */
    public static SharedConfig.ProxyInfo handleProxy(String link) {
        Uri uri = Uri.parse(link);
        String server = uri.getQueryParameter("server");
        String port = uri.getQueryParameter("port");
        // The port must be one to five digits, so parseInt cannot throw; user, pass and secret may
        // each be null.
        if (server == null || port == null || !port.matches("\\d{1,5}")) {
            return null;
        }
        return new SharedConfig.ProxyInfo(server, Integer.parseInt(port), uri.getQueryParameter("user"),
                uri.getQueryParameter("pass"), uri.getQueryParameter("secret"));
    }
}
