/*
 * Relays state-monitor callbacks onto the connection manager's handler, so the new boolean state
 * is handled on that handler's thread rather than the caller's.
 */
package app.tasks;

import android.os.Handler;

public final class ConnectionStateListener implements StateMonitor.StateListener
{
    public final ConnectionManager connectionManager;

    public ConnectionStateListener(ConnectionManager connectionManager)
    {
        this.connectionManager = connectionManager;
    }

    @Override
    public final void onStateChanged(boolean isConnected)
    {
        // message 1 carries the new state to the manager's handler
        Handler handler = connectionManager.handler;
        // Boolean.valueOf reuses the shared TRUE and FALSE instances, so each message needs no new
        // object.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isConnected)));
    }
}
