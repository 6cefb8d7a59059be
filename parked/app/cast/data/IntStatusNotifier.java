/*
 * Hands its fixed int to onStatusValueChanged on the controller's session callback each time it
 * runs, without comparing it to any stored state.
 */
package app.cast.data;

public final class IntStatusNotifier implements Runnable {
    public final int value;
    public final CastControllerHolder owner;

    public IntStatusNotifier(CastControllerHolder owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        this.owner.controller.sessionCallback.onStatusValueChanged(this.value);
    }
}
