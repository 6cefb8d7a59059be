/*
 * Reloads the home channel list for a visitor with no signed-in user, ignoring the value passed
 * in. It acts only when there is no current user, when an anonymous user exists whose id is not
 * -1, and when the channel list is null or empty, so a list that already has items is not
 * reloaded.
 */
package com.md.fm.feature.discovery.fragment;

import com.md.fm.core.data.db.table.AnonymousUserEntity;
import com.md.fm.core.data.manager.UserManager;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeAnonymousUserObserver implements Function1 {
    public final HomeFragment fragment;

    public HomeAnonymousUserObserver(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (UserManager.INSTANCE.getCurrentUser() == null) {
            AnonymousUserEntity anonymousUser = UserManager.INSTANCE.getAnonymousUser();
            if ((anonymousUser != null ? anonymousUser.getUserId() : -1) != -1) {
                HomeFragment fragment = this.fragment;
                Collection items = fragment.getViewModel().getChannels().getValue();
                if (items == null || items.isEmpty()) {
                    fragment.getViewModel().reload();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
