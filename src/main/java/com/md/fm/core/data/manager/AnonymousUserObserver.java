/*
 * Observes the stored anonymous user, logs each new value and passes it to UserManager as the
 * current anonymous user.
 */
package com.md.fm.core.data.manager;

import androidx.lifecycle.Observer;

import com.md.fm.core.common.ext.LogUtils;
import com.md.fm.core.data.db.table.AnonymousUserEntity;

import app.util.StringUtils;

public final class AnonymousUserObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // The cast accepts null, so a cleared value is logged and passed on as null.
        AnonymousUserEntity entity = (AnonymousUserEntity) obj;
        LogUtils.log("anonymousUser data changed: " + StringUtils.stringify(entity));
        UserManager.INSTANCE.setAnonymousUser(entity);
    }
}
