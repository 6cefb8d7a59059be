/*
 * Runs EditNickNameViewModel over a real MineRepository whose two APIs are dynamic proxies, with
 * the test app's Room database behind the user DAO. The UserApi proxy records the request it is
 * sent and returns the canned answer. save() sets a current user and submits the name. It then
 * pumps the main looper until the view model reports success or two seconds pass.
 */
package com.md.fm.feature.account.viewmodel

import android.os.Looper
import api.PublicApi
import api.UserApi
import com.md.fm.core.data.DataTestApp
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.ApiResponse
import com.md.fm.core.data.model.bean.ErrorResponse
import com.md.fm.core.data.model.bean.ModifyUserNameReq
import com.md.fm.core.data.model.bean.NormalResponseBean
import com.md.fm.core.data.repository.MineRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Saving a nickname: the name goes to the server; only an accepted name marks the screen done and renames the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApp::class)
class EditNickNameViewModelTest {
    private val db get() = (RuntimeEnvironment.getApplication() as DataTestApp).database
    /**
     * The last request seen by the UserApi proxy.
     */
    private var sent: ModifyUserNameReq? = null

    private fun viewModel(answer: ApiResponse<NormalResponseBean>): EditNickNameViewModel {
        // Any UserApi call other than modifyUserName fails the check.
        val userApi = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, method, args ->
            check(method.name == "modifyUserName") { method.name }
            sent = args[0] as ModifyUserNameReq
            answer
        } as UserApi
        // Any PublicApi call throws, so saving a name must not touch it.
        val publicApi = Proxy.newProxyInstance(PublicApi::class.java.classLoader, arrayOf(PublicApi::class.java)) { _, method, _ ->
            error(method.name)
        } as PublicApi
        return EditNickNameViewModel(MineRepository(userApi, publicApi, db.userDao()))
    }

    private fun save(model: EditNickNameViewModel, name: String) {
        // Each save starts from user 7 named "old", so a refused name can be checked against that
        // name.
        UserManager.currentUser = UserEntity(userId = 7, userName = "old")
        model.nickName.value = name
        model.saveNickName()
        // the user's row is written on Room's executor; the result comes back on the main looper
        val deadline = System.currentTimeMillis() + 2000
        // Sleeping lets Room's thread run, and idling hands its result to the main looper. A
        // refused name never sets saveSuccess to true, so that case waits out the whole 2000 ms.
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while (model.saveSuccess.value != true && System.currentTimeMillis() < deadline)
    }

    @Test
    fun acceptedNameRenamesTheUser() {
        val model = viewModel(ApiResponse(NormalResponseBean()))
        save(model, "Ann")

        assertEquals("Ann", sent!!.userName)
        assertTrue(model.saveSuccess.value!!)
        assertEquals("Ann", UserManager.currentUser?.userName)
    }

    @Test
    fun refusedNameKeepsTheScreenOpen() {
        val model = viewModel(ApiResponse(errorResponse = ErrorResponse(40002, message = "name taken")))
        save(model, "Ann")

        // The refusal still sets saveSuccess, to false, and the user keeps the old name.
        assertFalse(model.saveSuccess.value!!)
        assertEquals("old", UserManager.currentUser?.userName)
    }
}
