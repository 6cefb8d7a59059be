/*
 * Holds one IDiscoveryManager fixed at construction, with a shared logger tagged DiscoveryManager.
 */
package app.cast.session;

import app.logging.Logger;

public final class DiscoveryHolder {
    public static final Logger logger = new Logger("DiscoveryManager", 0);
    public final IDiscoveryManager discoveryManager;

    public DiscoveryHolder(IDiscoveryManager mgr) {
        discoveryManager = mgr;
    }
}
