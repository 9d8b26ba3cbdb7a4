/*
 * Polls up to 300 times, 10 ms apart and idling the main looper each time, until
 * SharedConfig.message is set. It then prints config values and proxies, and the screen's texts
 * through DownloadScheduleFragmentTest's shown and row helpers. It asserts nothing: on timeout it
 * simply prints a null message.
 */
package org.telegram.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.SharedConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.tools.Download.DownloadScheduleFragmentTest;

/**
 * Starts the app (run with mvn -q test -Dtest=Launcher), lets the remote config load and prints
 * what it holds and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws InterruptedException {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; i < 300 && SharedConfig.message == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("config from " + ConnectionsManager.native_baseuri(1) + ": message=" + SharedConfig.message
                + ", participants_count=" + SharedConfig.participants_count + ", showAds=" + SharedConfig.showAds);
        for (SharedConfig.ProxyInfo proxy : SharedConfig.proxyList) {
            System.out.println("proxy " + proxy.address + ":" + proxy.port);
        }
        // The content view's first child is the screen root. Its child 0 is the view that
        // backArrowClosesTheScreen treats as the bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("[" + DownloadScheduleFragmentTest.shown(root.getChildAt(0)) + "]");
        // Five rows, the count the schedule test expects from the adapter. row measures and lays
        // out the list first, so the rows exist.
        for (int i = 0; i < 5; i++) {
            System.out.println(DownloadScheduleFragmentTest.row(activity, i));
        }
    }
}
