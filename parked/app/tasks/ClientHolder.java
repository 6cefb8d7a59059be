/*
 * Immutable wrapper around one ApiClientImpl; DisconnectRunnable reaches the wrapped client's
 * inner client through it.
 */
package app.tasks;

public final class ClientHolder
{
    public final ApiClientImpl client;

    public ClientHolder(ApiClientImpl client)
    {
        this.client = client;
    }
}
