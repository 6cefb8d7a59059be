/*
 * Binder interface exposing a discovery channel wrapped as an ObjectWrapper.
 */
package app.cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.ObjectWrapper;

public interface IDiscoveryManager
        extends IInterface {
    ObjectWrapper getDiscoveryChannel() throws RemoteException;
}
