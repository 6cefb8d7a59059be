/*
 * Abstract lifecycle callback that also listens for dialog cancellation; subclasses must handle a
 * connection error given a ConnectionResult and an error code.
 */
package app.tasks;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class ConnectionErrorCallback extends LifecycleCallback
    implements DialogInterface.OnCancelListener
{
    public abstract void onConnectionError(ConnectionResult result, int errorCode);
}
