/*
 * Fetches a remote JSON configuration with Volley and copies it into three places: this object's
 * public fields, static fields of SharedConfig, and the "mainconfig" shared preferences. The
 * single instance is created eagerly in a static field, and its constructor posts loadConfig
 * through AndroidUtilities.runOnUIThread, so class loading starts the first request. loadConfig
 * allows at most one unforced request in flight, tracked by loadingConfig, and its success
 * callback hands the body to applyConfig. loadMessage sends a separate request to the same default
 * URL, and its response updates only message.
 */
package org.telegram.messenger;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.telegram.tgnet.ConnectionsManager;

public class ConfigController {

    public String alertDialogMessages;
    public int alertDialogState;
    public String Pub_ID;
    public String Native_ID;
    public String Banner_ID;
    public String Inter_ID;
    public String addressOwnProxy;
    public boolean canAdd;
    public boolean canLeaveChannel;
    public boolean canScroll;
    public String APPLICATION_ID;
    public String channelLink;
    public String channelShopLink;
    public String uri;
    public String forceAddChannel;
    public String forceAddUsername;
    public String message ;
    public int participants_count;
    public int adsRemoteVersion;
    public int updateRemoteVersion;
    /**
     * errorCalled is read only by loadConfig, where a true value blocks every request, forced or
     * not.
     */
    public boolean showInvite, showAds, errorCalled,  showbannerAds, isPinedChannel;
    public boolean onlyContact ;
    public boolean isPinedShopChannel ;

    public boolean limited;

    public boolean pinProxy;
    public boolean ShopLinkEnabled;
    public boolean useCustomAd;
    public boolean ownProxy;

    public ConfigController() {
        // Every construction starts a load, including the eager one for Instance.
        AndroidUtilities.runOnUIThread(this::loadConfig);
    }

    /**
     * Each get call throws JSONException when its key is missing or has the wrong type. The catch
     * then skips everything after that key, so fields read before the failure are already updated
     * while SharedConfig and the preferences are left as they were.
     */
    private void applyConfig(String response) {
        JSONObject obj;
        try {
            obj = new JSONObject(response);
            showInvite = obj.getBoolean("showInvite");
            ShopLinkEnabled = obj.getBoolean("ShopLinkEnabled");
            isPinedChannel = obj.getBoolean("isPinedChannel");
            showbannerAds = obj.getBoolean("showbannerAds");
            canAdd = obj.getBoolean("canAdd");
            isPinedShopChannel = obj.getBoolean("isPinedShopChannel");

            onlyContact = obj.getBoolean("onlyContact");
            limited = obj.getBoolean("limited");
            showAds = obj.getBoolean("showAds");
            canLeaveChannel = obj.getBoolean("canLeaveChannel");
            canScroll = obj.getBoolean("canScroll");

            adsRemoteVersion = obj.getInt("adsRemoteVersion");
            // The JSON key "updateRemoteV" fills updateRemoteVersion and is reused as the
            // preference key below.
            updateRemoteVersion = obj.getInt("updateRemoteV");
            Ptime = obj.getLong("Ptime");
            alertDialogState = obj.getInt("alertDialogState");
            alertDialogMessages = obj.getString("alertDialogMessages");
            uri = obj.getString("uri");
            // The "pinned" key is stored only in pinProxy.
            pinProxy = obj.getBoolean("pinned");

            channelLink = obj.getString("channelLink");
            channelShopLink = obj.getString("channelShopLink");


            useCustomAd = obj.getBoolean("useCustomAd");
            // The *_v2 JSON keys are saved under different preference names below: appId, interId,
            // BannerId, nativeId and pubId.
            APPLICATION_ID = obj.getString("appId_v2");
            Inter_ID = obj.getString("InterId_v2");
            Banner_ID = obj.getString("bannerId_v2");
            Native_ID = obj.getString("nativeId_v2");
            Pub_ID = obj.getString("pubId_v2");
            ownProxy = obj.getBoolean("ownProxy");
            addressOwnProxy = obj.getString("addressOwnProxy");
            forceAddChannel = obj.getString("forceAddChannel");
            message = obj.getString("message");
            forceAddUsername = obj.getString("forceAddUsername");
            participants_count = obj.getInt("participants_count");


            // When ownProxy is true, the proxy parsed from addressOwnProxy is passed as a
            // one-element list to the MessagesController of the selected account, before any
            // values are saved.
            if(ownProxy){
                ArrayList<SharedConfig.ProxyInfo> proxyList = new ArrayList<>();
                SharedConfig.ProxyInfo info = AndroidUtilities.handleProxy(addressOwnProxy);
                proxyList.add(info);
                MessagesController.getInstance(UserConfig.selectedAccount).processLoadedProxy(proxyList, false);
            }


            SharedPreferences config = ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);

            // SharedConfig receives only a subset of the values. The ad IDs, APPLICATION_ID, uri,
            // channelLink, the version numbers and Ptime go only to the preferences.
            SharedConfig.showAds = showAds;
            SharedConfig.ShopLinkEnabled = ShopLinkEnabled;
            SharedConfig.forceAddChannel = forceAddChannel;
            SharedConfig.message =message;
            SharedConfig.ownProxy = ownProxy;
            SharedConfig.forceAddUsername = forceAddUsername;
            SharedConfig.addressOwnProxy = addressOwnProxy;
            SharedConfig.participants_count = participants_count;
            SharedConfig.useCustomAd = useCustomAd;
            SharedConfig.alertDialogState = alertDialogState;
            SharedConfig.alertDialogMessages = alertDialogMessages;
            SharedConfig.channelShopLink = channelShopLink;
            SharedConfig.isPinedChannel = isPinedChannel;
            SharedConfig.showbannerAds = showbannerAds;
            SharedConfig.canAdd = canAdd;
            SharedConfig.isPinedShopChannel = isPinedShopChannel;
            SharedConfig.onlyContact = onlyContact;
            SharedConfig.limited = limited;
            SharedConfig.canLeaveChannel = canLeaveChannel;
            SharedConfig.canScroll = canScroll;

            SharedPreferences.Editor edit = config.edit();
            // Some preference keys differ from the JSON keys: showInvite is saved as
            // "showInviteIm", uri as "newUpadateUri" and channelLink as "channelLinkRa". Code that
            // reads them back must use these names.
            edit.putBoolean("showInviteIm", showInvite);
            edit.putString("appId", APPLICATION_ID);
            edit.putString("BannerId", Banner_ID);
            edit.putString("interId", Inter_ID);
            edit.putString("nativeId", Native_ID);
            edit.putString("pubId", Pub_ID);
            edit.putBoolean("ShopLinkEnabled", ShopLinkEnabled);
            edit.putBoolean("ownProxy", ownProxy);
            edit.putBoolean("useCustomAd", useCustomAd);
            edit.putBoolean("isPinedChannel", isPinedChannel);
            edit.putBoolean("showbannerAds", showbannerAds);
            edit.putBoolean("canAdd", canAdd);
            edit.putBoolean("isPinedShopChannel", isPinedShopChannel);
            edit.putBoolean("onlyContact", onlyContact);
            edit.putBoolean("limited", limited);
            edit.putBoolean("showAds", showAds);
            edit.putBoolean("canLeaveChannel", canLeaveChannel);
            edit.putBoolean("canScroll", canScroll);

            edit.putString("newUpadateUri", uri);
            edit.putInt("adsRemoteVersion", adsRemoteVersion);
            edit.putLong("Ptime", Ptime);
            edit.putInt("alertDialogState", alertDialogState);
            edit.putInt("updateRemoteV", updateRemoteVersion);
            edit.putInt("participants_count", participants_count);
            edit.putString("alertDialogMessages", alertDialogMessages);
            edit.putString("channelLinkRa", channelLink);
            edit.putString("addressOwnProxy", addressOwnProxy);
            edit.putString("channelShopLink", channelShopLink);
            edit.putString("message",message);
            edit.putString("forceAddChannel", forceAddChannel);
            edit.putString("forceAddUsername", forceAddUsername);
            // commit() writes synchronously on the calling thread, unlike apply().
            edit.commit();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads only the "message" key. A malformed body or missing key is swallowed, leaving message
     * and SharedConfig.message unchanged.
     */
    private void parseMessage(String response) {
        JSONObject obj;
        try {
            obj = new JSONObject(response);
            message = obj.getString("message");
            SharedConfig.message = message;
        }catch (JSONException e) {
        }
    }


    public void loadMessage() {
        try {
            Request<String> request = new StringRequest(Request.Method.GET, ConnectionsManager.native_baseuri(1), this::parseMessage, error -> {
            });
            // The default timeout with 0 retries and a backoff multiplier of 0 gives exactly one
            // attempt per request; loadConfig uses the same policy.
            request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 0.0F));
            ApplicationLoader.getRequestQueue().add(request);
        }catch (Exception e) {
        }
    }

    /**
     * Created eagerly when the class loads; because the constructor starts a load, this is also
     * what sends the first config request.
     */
    private static volatile ConfigController Instance = new ConfigController();

    public static ConfigController getInstance() {
        // Double-checked locking on the volatile field: the unlocked read serves the usual case,
        // and the re-read under the lock keeps two threads from both constructing an instance.
        ConfigController localInstance = Instance;
        if (localInstance == null) {
            synchronized (ConfigController.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new ConfigController();
                }
            }
        }
        return localInstance;
    }

    /**
     * True from the moment a request is queued until its success or error callback runs, or until
     * queuing throws.
     */
    private boolean loadingConfig;

    public void loadConfig() {
        loadConfig(ConnectionsManager.native_baseuri(1));
    }

    public void loadConfig(String url) {
        loadConfig(url, false);
    }

    public void loadConfig(String url, boolean forced) {
        // For example, two loadConfig() calls in a row send one request, while loadConfig(url,
        // true) sends a second one even with the first still pending.
        if ((loadingConfig && !forced) || errorCalled) {
            return;
        }

        loadingConfig = true;
        try {
            Request<String> request = new StringRequest(Request.Method.GET, url, response -> {
                // Both callbacks clear the flag, so a later call can start a new request whether
                // this one succeeded or failed.
                loadingConfig = false;
                applyConfig(response);
            }, error -> {
                loadingConfig = false;
                error.printStackTrace();
            });
            request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 0.0F));
            ApplicationLoader.getRequestQueue().add(request);
        } catch (Exception e) {
            // If building or queuing the request throws, no callback will run, so the flag is
            // reset here.
            loadingConfig = false;
            Log.e("ConfigController", "" + e);
        }
    }


    /**
     * Unlike the other values this is static; applyConfig writes it from "Ptime" and saves it
     * under the same key.
     */
    public static long Ptime;


}
