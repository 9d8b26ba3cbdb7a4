/*
 * One shared controller whose only work is merging loaded proxies into SharedConfig's list.
 */
package org.telegram.messenger;

import java.util.ArrayList;

public class MessagesController {

    // This client has one account.
    private static final MessagesController Instance = new MessagesController();

    /**
     * Whatever number is passed, the same instance comes back.
     */
    public static MessagesController getInstance(int account) {
        return Instance;
    }

    /**
     * Adds each loaded proxy to SharedConfig's list unless the list holds it already.
     */
    public void processLoadedProxy(ArrayList<SharedConfig.ProxyInfo> proxies, boolean fromCache) {
        // Equality is ProxyInfo.equals, so a proxy matching in all five fields is skipped;
        // fromCache changes nothing.
        for (SharedConfig.ProxyInfo info : proxies) {
            if (info != null && !SharedConfig.proxyList.contains(info)) {
                SharedConfig.proxyList.add(info);
            }
        }
    }
}
