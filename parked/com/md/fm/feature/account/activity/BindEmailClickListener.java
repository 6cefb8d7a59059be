/*
 * Handles clicks in the bind-email flow by reading the view model's step value. Steps 0, 1 and 2
 * each submit their own stage, and step 1 sends the email taken from the activity.
 */
package com.md.fm.feature.account.activity;

public final class BindEmailClickListener implements android.view.View.OnClickListener {
    public final BindEmailActivity activity;

    public BindEmailClickListener(BindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        Integer value = activity.getViewModel().step.getValue();
        // A null step, or any value other than 0 to 2, makes the click do nothing.
        if (value != null && value == 0) {
            activity.getViewModel().submitFirstStep();
        } else if (value != null && value == 1) {
            activity.getViewModel().submitEmail(activity.resolveEmail());
        } else if (value != null && value == 2) {
            activity.getViewModel().submitLastStep();
        }
    }
}
