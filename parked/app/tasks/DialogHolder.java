/*
 * Immutable pairing of an AlertDialog with the FailureRunnable it belongs to.
 */
package app.tasks;

import android.app.AlertDialog;

public final class DialogHolder
{
    public final FailureRunnable owner;
    public final AlertDialog dialog;

    public DialogHolder(FailureRunnable owner, AlertDialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }
}
