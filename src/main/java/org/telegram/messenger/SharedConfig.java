/*
 * Holds app-wide settings as public statics, and persists the download-schedule settings in the
 * "mainconfig" preferences. loadConfig fills the cached flags once at startup. Each setter or
 * toggle then updates its field and commits to disk, so the field and the file stay in step. The
 * start and end times are never cached: they are read from preferences on every call.
 * DownloadReceiver reads both the cached Wi-Fi flags and the stored values when its alarms fire.
 */
package org.telegram.messenger;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Objects;

public class SharedConfig {

    /**
     * These flags and strings are neither loaded nor written anywhere in this class.
     */
    public static boolean showAds;
    public static boolean ShopLinkEnabled;
    public static String forceAddChannel;
    public static String message;
    public static boolean ownProxy;
    public static String forceAddUsername;
    public static String addressOwnProxy;
    public static int participants_count;
    public static boolean useCustomAd;
    public static int alertDialogState;
    public static String alertDialogMessages;
    public static String channelShopLink;
    public static boolean isPinedChannel;
    public static boolean showbannerAds;
    public static boolean canAdd;
    public static boolean isPinedShopChannel;
    public static boolean onlyContact;
    public static boolean limited;
    public static boolean canLeaveChannel;
    public static boolean canScroll;

    /**
     * Final, so the list object never changes, only its contents; MessagesController appends to
     * it.
     */
    public static final ArrayList<ProxyInfo> proxyList = new ArrayList<>();

    /**
     * Cached copies of stored values: filled by loadConfig, kept current by the setters and
     * toggles below, and false until loadConfig runs.
     */
    public static boolean DownloadScheduled;
    public static boolean WIFI_ON;
    public static boolean WIFI_OFF;

    /**
     * One proxy endpoint; equal field values mean the same proxy, which MessagesController relies
     * on to avoid duplicates.
     */
    public static class ProxyInfo {
        public String address;
        public int port;
        public String username;
        public String password;
        public String secret;

        public ProxyInfo(String address, int port, String username, String password, String secret) {
            this.address = address;
            this.port = port;
            this.username = username;
            this.password = password;
            this.secret = secret;
        }

        /**
         * The receiving object's address must be non-null; the other three strings may be null and
         * match only null.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ProxyInfo)) {
                return false;
            }
            ProxyInfo p = (ProxyInfo) o;
            return address.equals(p.address) && port == p.port && Objects.equals(username, p.username)
                    && Objects.equals(password, p.password) && Objects.equals(secret, p.secret);
        }

        /**
         * Hashes exactly the fields equals compares, so equal proxies always give equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(address, port, username, password, secret);
        }
    }

    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
    }

    /**
     * ApplicationLoader calls this at startup; a missing key reads as false.
     */
    public static void loadConfig() {
        SharedPreferences preferences = preferences();
        DownloadScheduled = preferences.getBoolean("DownloadScheduled", false);
        WIFI_ON = preferences.getBoolean("wifiOn", false);
        WIFI_OFF = preferences.getBoolean("wifiOff", false);
    }

    public static void setDownloadScheduled(boolean value) {
        DownloadScheduled = value;
        // commit writes before returning, so a service that starts right after sees the new value.
        preferences().edit().putBoolean("DownloadScheduled", value).commit();
    }

    /**
     * Reads the stored value, not the DownloadScheduled field.
     */
    public static boolean isDownloadScheduled() {
        return preferences().getBoolean("DownloadScheduled", false);
    }

    /**
     * Stored as "HH:mm" text; an empty string means no time is set, and DownloadReceiver then
     * schedules no alarm for it.
     */
    public static String getStartDownloadTimeTemp() {
        return preferences().getString("startDownloadTime", "");
    }

    public static void setStartDownloadTimeTemp(String time) {
        preferences().edit().putString("startDownloadTime", time).commit();
    }

    public static String getEndDownloadTimeTemp() {
        return preferences().getString("endDownloadTime", "");
    }

    public static void setEndDownloadTimeTemp(String time) {
        preferences().edit().putString("endDownloadTime", time).commit();
    }

    /**
     * Flips the cached flag first and then writes that new value, so two calls in a row restore
     * the original setting.
     */
    public static void toggleWifiOn() {
        WIFI_ON = !WIFI_ON;
        preferences().edit().putBoolean("wifiOn", WIFI_ON).commit();
    }

    public static void toggleWifiOff() {
        WIFI_OFF = !WIFI_OFF;
        preferences().edit().putBoolean("wifiOff", WIFI_OFF).commit();
    }
}
