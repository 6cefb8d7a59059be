/*
 * Sets the bind-email view model's bindStatus from the user record it receives: 0 when there is no
 * record or no email text, 1 otherwise.
 */
package com.md.fm.feature.account.activity;

import com.md.fm.core.data.db.table.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindEmailAddressCallback implements Function1 {
    public final BindEmailActivity activity;

    public BindEmailAddressCallback(BindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UserEntity userEntity = (UserEntity) obj;
        String email = userEntity != null ? userEntity.getEmail() : null;
        // Only the length is checked, so an email of spaces alone still counts as bound.
        if (email == null || email.length() == 0) {
            activity.getViewModel().bindStatus.setValue(0);
        } else {
            activity.getViewModel().bindStatus.setValue(1);
        }
        return Unit.INSTANCE;
    }
}
