/*
 * Drives LoginRegisterRepository.emailLogin against a reflective UserApi and against the test
 * app's user tables. The UserApi records the request it receives and answers with a prepared
 * ApiResponse. The success case decodes the sent e-mail and password from Base64 and checks that
 * the returned user reaches both the user table and UserManager.currentUser. The failure case
 * expects the error response to come back as a thrown AppException, with nothing stored. Tables
 * and the static current user are reset before each test.
 */
package com.md.fm.core.data.repository

import android.util.Base64
import api.UserApi
import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.DataTestApp
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.EmailLoginReq
import com.md.fm.core.data.model.bean.ErrorResponse
import com.md.fm.core.data.model.bean.UserResponseBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** E-mail login through LoginRegisterRepository: credentials go out encoded, a success stores the user, a failure throws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApp::class)
class LoginRegisterRepositoryTest {
    /**
     * This is a getter, so the database is always taken from the application of the test that is
     * running.
     */
    private val db get() = (RuntimeEnvironment.getApplication() as DataTestApp).database
    private var sent: EmailLoginReq? = null

    /** A UserApi whose emailLogin answers [answer] (a suspend call may return its result at once). */
    private fun api(answer: ApiResponse<UserResponseBean>): UserApi =
        Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, method, args ->
            check(method.name == "emailLogin") { method.name }
            // The check above fails on any other UserApi method. emailLogin's only argument is
            // kept in sent for the assertions.
            sent = args[0] as EmailLoginReq
            answer
        } as UserApi

    /**
     * Each repository gets its own proxy with its own answer, while sharing the current test's
     * user and anonymous-user tables.
     */
    private fun repository(answer: ApiResponse<UserResponseBean>) =
        LoginRegisterRepository(api(answer), db.userDao(), db.anonymousUserDao())

    @Before
    fun clear() {
        db.clearAllTables()
        // UserManager keeps the current user in a static field that outlives a test. Clearing it
        // lets the failure case assert that it stays null.
        UserManager.currentUser = null
    }

    @Test
    fun loginSendsEncodedCredentialsAndStoresTheUser() = runBlocking {
        val user = UserEntity(userId = 42, email = "ann@example.org")
        // The repository is expected to store the user wrapped in the UserResponseBean.
        repository(ApiResponse(UserResponseBean(user))).emailLogin("ann@example.org", "secret")

        // Decoding with the NO_WRAP flag must give back the typed text, so the request carries
        // each credential Base64-encoded rather than as entered.
        assertEquals("ann@example.org", String(Base64.decode(sent!!.email, Base64.NO_WRAP)))
        assertEquals("secret", String(Base64.decode(sent!!.password, Base64.NO_WRAP)))
        // observeUser is a Flow; first() takes the row stored at this moment.
        assertEquals(42, db.userDao().observeUser().first()?.userId)
        assertEquals(42, UserManager.currentUser?.userId)
    }

    @Test
    fun failedLoginThrowsTheServerErrorAndStoresNothing() = runBlocking {
        // runCatching keeps whatever emailLogin throws. The cast fails the test if that is not an
        // AppException, and also if nothing was thrown and the result is null.
        val error = runCatching {
            repository(ApiResponse(errorResponse = ErrorResponse(40001, message = "wrong password"))).emailLogin("a@b.c", "x")
        }.exceptionOrNull() as AppException

        // The code and message of the ErrorResponse are expected to come back unchanged as errCode
        // and errorMsg.
        assertEquals(40001, error.errCode)
        assertEquals("wrong password", error.errorMsg)
        assertNull(db.userDao().observeUser().first())
        assertNull(UserManager.currentUser)
    }
}
