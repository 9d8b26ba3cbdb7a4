package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

import e.a.b.n;

public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;
    private static n requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        SharedConfig.loadConfig();
        ConfigController.getInstance();
    }

    public static synchronized n getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = new n(applicationContext);
        }
        return requestQueue;
    }
}
