/*
 * Callback interface that receives a non-null ConnectionResult when a connection fails.
 */
package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener
{
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
