/*
 * Runnable that passes its stored code to handleSuspension on the captured ApiClientImpl, so that
 * call can be posted to a handler or executor.
 */
package app.tasks;

public final class ClientRunnable implements Runnable
{
    public final ApiClientImpl client;
    public final int code;

    public ClientRunnable(ApiClientImpl client, int code)
    {
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run()
    {
        ApiClientImpl apiClient = client;
        apiClient.handleSuspension(code);
    }
}
