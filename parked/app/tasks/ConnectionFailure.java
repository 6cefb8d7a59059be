/*
 * Immutable pair of a ConnectionResult and an error code; the result is passed to
 * Preconditions.checkNotNull before it is stored.
 */
package app.tasks;

import com.google.android.gms.common.ConnectionResult;

import common.Preconditions;

public final class ConnectionFailure
{
    public final ConnectionResult result;
    public final int errorCode;

    public ConnectionFailure(ConnectionResult result, int errorCode)
    {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.errorCode = errorCode;
    }
}
