/*
 * When run, reaches through the holder to the wrapped client's inner client and calls c with a
 * message naming that client's class and giving a signed-out reason.
 */
package app.tasks;

public final class DisconnectRunnable implements Runnable
{
    public final ClientHolder holder;

    public DisconnectRunnable(ClientHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        com.google.android.gms.common.api.a_2.e apiClient = holder.client.client;
        apiClient.c(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
