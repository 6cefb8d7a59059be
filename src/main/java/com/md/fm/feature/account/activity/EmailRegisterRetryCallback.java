/*
 * On each call, the email register activity recomputes its submit button; the Boolean it receives
 * is cast but never read.
 */
package com.md.fm.feature.account.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailRegisterRetryCallback implements Function1 {
    public final EmailRegisterValidActivity activity;

    public EmailRegisterRetryCallback(EmailRegisterValidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a Boolean still makes this cast throw, even though the result is
        // ignored.
        Boolean bool = (Boolean) obj;
        activity.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
