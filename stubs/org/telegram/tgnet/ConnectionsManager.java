// Stand-in for the native connection layer: the config address comes from the system property
// imessenger.config, by default the stub config server on this machine (see README).
package org.telegram.tgnet;

public class ConnectionsManager {

    public static String native_baseuri(int index) {
        return System.getProperty("imessenger.config", "http://127.0.0.1:8000/config.json");
    }
}
