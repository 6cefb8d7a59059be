/*
 * On each call, the email register activity recomputes its submit button; the String it receives
 * is cast but never read.
 */
package com.md.fm.feature.account.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailRegisterValidCallback implements Function1 {
    public final EmailRegisterValidActivity activity;

    public EmailRegisterValidCallback(EmailRegisterValidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a String still makes this cast throw, even though the result is
        // ignored.
        String str = (String) obj;
        activity.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
