/*
 * Turns each observed integer state code into an account action: one code logs the user out, and
 * another logs out a logged-in user but otherwise refreshes the anonymous user under a retry cap.
 * Two further codes request a user state change, and one requests a state recovery. Shared flags
 * and counters on UserManager keep each request kind from starting again while its flag is set;
 * this class sets those flags but never clears them. Results go to callback objects that subscribe
 * to each API call.
 */
package com.md.fm.core.data.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.md.fm.core.data.db.table.UserEntity;
import com.md.fm.core.data.model.bean.UserStateChangeReq;
import com.md.fm.core.data.repository.AnonymousUserRepository;
import com.md.fm.core.data.util.DeviceInfoUtil;

// Reacts to user state codes reported by the server.
public final class UserStateCodeObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // Unboxing means a null value would throw here, so the observed source must emit non-null
        // codes.
        int intValue = (Integer) obj;
        LiveData<UserEntity> userLiveData = UserManager.userLiveData;
        switch (intValue) {
            case 40009:
                UserManager.logout();
                return;
            case 40010:
                {
                    // A logged-in user is logged out instead of refreshed, so the anonymous
                    // refresh below only runs for users who are not logged in.
                    if (UserManager.isLoggedIn()) {
                        UserManager.logout();
                        return;
                    }
                    if (UserManager.isRetrying) {
                        break;
                    }
                    // The flag is set before the cap check, so once the cap is reached it stays
                    // set and later codes of this kind also stop at the check above.
                    UserManager.isRetrying = true;
                    int retryCount = UserManager.retryCount;
                    // Example: with maxRetryCount 3 and retryCount 0, the first qualifying code
                    // makes the count 1 and sends the refresh, and a count of 3 skips the request.
                    if (retryCount >= UserManager.maxRetryCount) {
                        break;
                    }
                    UserManager.retryCount = retryCount + 1;
                    UserManager.getRepository().api.refreshAnonymousUser(AnonymousUserRepository.buildRequest())
                            .subscribe(new AnonymousUserRefreshCallback());
                    return;
                }
            case 40011:
            case 40012:
                // Both codes share one flag, so while a change request is marked as running,
                // neither code starts another.
                if (UserManager.isChangingUserState) {
                    break;
                }
                UserManager.isChangingUserState = true;
                // The request carries only the device identifier, so it depends on DeviceInfoUtil
                // returning the same id across calls.
                UserManager.getRepository().api.changeUserState(new UserStateChangeReq(DeviceInfoUtil.getDeviceId()))
                        .subscribe(new UserStateChangeCallback());
                return;
            case 40014:
                if (UserManager.isRecoveringUserState) {
                    break;
                }
                UserManager.isRecoveringUserState = true;
                UserManager.getRepository().api.recoverUserState(new UserStateChangeReq(DeviceInfoUtil.getDeviceId()))
                        .subscribe(new UserStateRecoverCallback());
                return;
            // Unlisted codes, like the guarded cases that break, end the method without any
            // action.
            default:
                break;
        }
    }
}
