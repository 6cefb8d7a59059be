/*
 * ListenerOperation that keeps the RegistrationBuilder whose callbacks UnregisterOperation runs
 * when the registration is removed.
 */
package app.tasks;

public final class RegisterOperation extends ListenerOperation
{
    public final RegistrationBuilder builder;

    public RegisterOperation(RegistrationBuilder builder, ListenerHolder.ListenerKey key)
    {
        this.builder = builder;
    }
}
