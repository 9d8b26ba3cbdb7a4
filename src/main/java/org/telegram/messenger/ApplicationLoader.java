/*
 * Process startup: keeps the application context for static helpers, loads saved settings, and
 * holds one lazily built Volley request queue.
 */
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;
    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before loadConfig, which opens preferences through this context.
        applicationContext = getApplicationContext();
        SharedConfig.loadConfig();
        ConfigController.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls create only one queue.
     */
    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(applicationContext);
        }
        return requestQueue;
    }
}
