package app.cast.session;

/**
 * Base class whose callbacks do nothing unless overridden.
 */
public abstract class SessionListener {

    /**
     * Overrides need not call super, because every default body is empty.
     */
    public void onSessionEnded(int reason) {
    }

    public void onSessionResumed(int reason) {
    }

    public void onSessionEvent(int eventType, int extra) {
    }
}
