package app.tasks;

/**
 * Concrete final subclass of ConnectionErrorCallback that declares no members of its own.
 */
public final class ConnectionErrorDialog extends ConnectionErrorCallback
{
}
