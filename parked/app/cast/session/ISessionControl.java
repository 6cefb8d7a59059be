/*
 * Binder interface for controlling and querying a session. It takes end and device-change notices
 * and a mode setting, and answers state, status and connection questions. It returns the session
 * itself as an ObjectWrapper. SessionControlProxy implements it over a binder.
 */
package app.cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.ObjectWrapper;

public interface ISessionControl
        extends IInterface {

    void notifySessionEnded(int status) throws RemoteException;

    void notifyDeviceChanged(int bitmask) throws RemoteException;

    ObjectWrapper getSessionBinder() throws RemoteException;

    int getCurrentState() throws RemoteException;

    int getStatus() throws RemoteException;

    void setSessionMode(int mode) throws RemoteException;

    boolean isRouteConnected() throws RemoteException;

    boolean isConnecting() throws RemoteException;

    boolean isSessionPaused() throws RemoteException;

}
