/*
 * Binder callback object registered under the sign-in callbacks interface descriptor; it relays
 * sign-in events to a ClientHandler and that handler's ApiClientImpl. The constructor stores the
 * context, handler and settings and always uses the default factory. client and clientHandler are
 * left unset and must be assigned before any callback method runs.
 */
package app.tasks;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import common.ClientSettings;
import handlers.ApiHandler;
import signin.SignInClient;
import signin.SignInClientFactory;
import signin.SignInConstants;
import signinbinder.CallbacksBinder;

public final class SignInCallbackStub extends CallbacksBinder
    implements com.google.android.gms.common.api.d.a_2, com.google.android.gms.common.api.d.b
{
    public static final SignInClientFactory DEFAULT_FACTORY = SignInConstants.DEFAULT_FACTORY;

    public final Context context;
    public final Handler handler;
    public final SignInClientFactory factory;
    public final ClientSettings clientSettings;
    public final Set scopes;
    public SignInClient client;
    public ClientHandler clientHandler;

    @WorkerThread
    public SignInCallbackStub(Context context, ApiHandler handler, @NonNull ClientSettings clientSettings)
    {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // The scopes are read from the settings once, at construction.
        scopes = clientSettings.scopes;
        factory = DEFAULT_FACTORY;
    }

    @Override
    @WorkerThread
    public final void T(int i)
    {
        // Looks up the ApiClientImpl by apiKey, and the event is dropped when none is registered.
        // With failOnSuspend set, the connection is failed with ConnectionResult(17) instead of
        // forwarding i.
        ClientHandler clientHandler = this.clientHandler;
        ApiClientImpl apiClient = (ApiClientImpl) clientHandler.manager.clients.get(clientHandler.apiKey);
        if (apiClient != null)
        {
            if (apiClient.failOnSuspend)
            {
                apiClient.failConnection(new ConnectionResult(17));
                return;
            }
            apiClient.T(i);
        }
    }

    @Override
    @WorkerThread
    public final void b0(@NonNull ConnectionResult connectionResult)
    {
        clientHandler.onSignInFailed(connectionResult);
    }

    @Override
    @WorkerThread
    public final void onConnected()
    {
        client.signIn(this);
    }
}
