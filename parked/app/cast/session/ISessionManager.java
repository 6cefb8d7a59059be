/*
 * Binder interface for registering PodcastNickNameMapper session listeners, fetching the cast and
 * active sessions as ObjectWrappers and toggling auto reconnect; SessionManagerProxy implements
 * it.
 */
package app.cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.binder.ObjectWrapper;

public interface ISessionManager extends IInterface {
    void addSessionListener(@Nullable PodcastNickNameMapper cb) throws RemoteException;

    void removeSessionListener(PodcastNickNameMapper cb) throws RemoteException;

    ObjectWrapper getCastSession() throws RemoteException;

    ObjectWrapper getActiveSession() throws RemoteException;

    void setAutoReconnect(boolean enableAutoReconnect) throws RemoteException;
}
