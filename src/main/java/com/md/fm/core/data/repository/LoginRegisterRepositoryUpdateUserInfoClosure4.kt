package com.md.fm.core.data.repository

import com.md.fm.core.data.db.table.UserEntity
import kotlinx.coroutines.CoroutineScope

// Writes the new user info through the repository's user dao
internal class LoginRegisterRepositoryUpdateUserInfoClosure4(
    private val repository: LoginRegisterRepository,
    private val newInfo: UserEntity
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; the update runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.userDao.updateUser(newInfo)

}
