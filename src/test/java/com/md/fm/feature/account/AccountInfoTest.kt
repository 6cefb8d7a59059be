/*
 * Walks the account information page end to end against BackendTest's server. Each test registers
 * a user there, opens the Mine tab, logs in by e-mail and opens the account page from the Mine
 * header. A test then picks a menu row by its key and edits the nickname, the password or the
 * avatar, or signs out. It checks the server's stored user or tokens and UserManager's current
 * user. The helpers come from AccountTest's companion.
 */
package com.md.fm.feature.account

import backend.registerUser
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.AccountTest.Companion.drainStarted
import com.md.fm.feature.account.AccountTest.Companion.fragment
import com.md.fm.feature.account.AccountTest.Companion.freshUserData
import com.md.fm.feature.account.AccountTest.Companion.logInByEmail
import com.md.fm.feature.account.AccountTest.Companion.mineTab
import com.md.fm.feature.account.AccountTest.Companion.row
import com.md.fm.feature.account.AccountTest.Companion.settle
import com.md.fm.feature.account.AccountTest.Companion.started
import com.md.fm.feature.account.activity.AccountInfoActivity
import com.md.fm.feature.account.activity.EditNickNameActivity
import com.md.fm.feature.account.activity.EditPwdActivity
import com.md.fm.feature.account.activity.EditPwdSuccessActivity
import com.md.fm.feature.account.dialog.AccountAvatarDialog
import com.md.fm.feature.account.dialog.SignOutDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.contentValuesOf
import org.robolectric.Robolectric
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 13, 15-17: the account page that the Mine header opens once logged in: nickname, password, sign out. */
class AccountInfoTest : BackendTest() {
    // the user of the previous test (the app's statics outlive it) is gone: each test starts logged out
    @Before
    fun loggedOut() {
        UserManager.currentUser = null
        UserManager.anonymousUser = null
        // This rebinds UserManager's user LiveData to this test's database, so the login below
        // reaches currentUser.
        freshUserData()
    }

    /**
     * Set by accountInfo from the registration; it is used to read the user back from server.users
     * and server.tokens.
     */
    private var userId = 0

    private fun accountInfo(email: String): AccountInfoActivity {
        // Each test registers a different address with the same password. registerUser returns the
        // id the server stores the user under.
        userId = server.registerUser(email, "secret1")
        val (_, mine) = mineTab()
        val login = logInByEmail(mine, email, "secret1")
        // Waits for both the finishing login screen and the stored user, so the header click below
        // finds someone logged in.
        assertTrue(waitFor { login.isFinishing && UserManager.currentUser != null })
        // Screens started during login are dropped, so started() below sees only what the header
        // click opens.
        drainStarted()
        mine.binding.personalInfo.container.performClick()
        // The return type fixes started's type argument, so the started screen must be an
        // AccountInfoActivity.
        return started()
    }

    /**
     * Rows are found by item key rather than by position. A missing key gives -1 from
     * indexOfFirst, which row() rejects at once.
     */
    private fun AccountInfoActivity.rowOf(key: Int) =
        contentBinding.rvMenus.row(accountMenuAdapter.data.indexOfFirst { it.key == key })

    @Test
    fun changeTheNickname() {
        val info = accountInfo("fay@example.com")
        // Key 2 is the nickname row.
        info.rowOf(2).performClick()
        val edit = started<EditNickNameActivity>()
        // the field starts with the stored name; an empty one cannot be saved
        assertTrue(waitFor { edit.contentBinding.etNickName.text.toString() == "fay" })
        edit.contentBinding.etNickName.setText("")
        assertTrue(!edit.contentBinding.saveButton.isEnabled)
        edit.contentBinding.etNickName.setText("Fay F")
        assertTrue(edit.contentBinding.saveButton.isEnabled)
        // Saving is expected to update the server and then close the editor.
        edit.contentBinding.saveButton.performClick()
        assertTrue(waitFor { edit.isFinishing })
        // The server keeps each user as JSON elements keyed by field; asString reads the stored
        // text.
        assertEquals("Fay F", server.users[userId]!!["userName"].asString)
        assertEquals("Fay F", UserManager.currentUser?.userName)
    }

    @Test
    fun changeThePasswordOnlyWithTheOldOneAndMatchingNewOnes() {
        val info = accountInfo("gil@example.com")
        // Key 3 is the password row.
        info.rowOf(3).performClick()
        val edit = started<EditPwdActivity>()
        // Fills current, new and repeated password in that order and presses save.
        fun save(old: String, new: String, again: String) {
            edit.contentBinding.etCurPwd.setText(old)
            edit.contentBinding.etNewPwd.setText(new)
            edit.contentBinding.etAgainPwd.setText(again)
            edit.contentBinding.btnSave.performClick()
        }
        // the success page among the screens started since (the request waits 500 ms on the main looper's clock)
        fun succeeded(): Boolean = generateSequence { shadowOf(app).nextStartedActivity }
            .any { it.component?.className == EditPwdSuccessActivity::class.java.name }
        // A wrong current password must not lead to the success page.
        save("wrong-1", "newpass1", "newpass1")
        // settle gives false once its timeout passes, so the negated result asserts that the page
        // never came within 1,500 ms.
        assertTrue(!settle(1_500) { succeeded() })
        // The current password is right, but the two new entries differ.
        save("secret1", "newpass1", "newpass2")
        assertTrue(!settle(1_500) { succeeded() })
        // After both refusals the server still holds the original password.
        assertEquals("secret1", server.users[userId]!!["password"].asString)
        save("secret1", "newpass1", "newpass1")
        // With settle's default 10,000 ms timeout the success page must appear, and the server
        // must then hold the new password.
        assertTrue(settle { succeeded() })
        assertEquals("newpass1", server.users[userId]!!["password"].asString)
    }

    @Test
    fun signOut() {
        val info = accountInfo("hal@example.com")
        info.contentBinding.btnLogout.performClick()
        // Logout asks for confirmation in a SignOutDialog, which fragment() waits for until its
        // view exists.
        info.fragment<SignOutDialog>().binding!!.okButton.performClick()
        assertTrue(settle { UserManager.currentUser == null })
        // No token on the server still maps to this user, so the server's session ended as well.
        assertTrue(server.tokens.values.none { it == userId })
    }

    /**
     * The bytes of a media store entry: what is written to [uri] is read back from it. (Robolectric's media store hands out
     * file descriptors whose close JDK 17 refuses.) Answers a stream to write the entry with.
     */
    private fun mediaFile(uri: Uri): OutputStream {
        // Shared by both suppliers: the input supplier returns whatever the last closed output
        // stream left here, and an empty array before any write.
        var content = ByteArray(0)
        // Each call makes a new stream. Only close() copies its bytes into content, so written
        // data can be read only after the writer closes.
        val stored = { object : ByteArrayOutputStream() { override fun close() { content = toByteArray() } } }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(content) }
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri, stored)
        // The returned stream is separate from the ones the content resolver hands out, but it
        // fills the same content when closed.
        return stored()
    }

    @Test
    fun changeTheAvatarFromTheGalleryThroughTheCropScreen() {
        val info = accountInfo("ida@example.com")
        info.rowOf(1).performClick()
        // Key 1 opens the avatar dialog. Choosing a photo starts a pick for a result, which the
        // test answers itself below.
        info.fragment<AccountAvatarDialog>().binding!!.selectPhotoText.performClick()
        // the gallery hands back a picture of the device's media store; the crop screen cuts it square
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // A media store image entry named as a PNG; its uri is what the gallery result hands back.
        val picture = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValuesOf(MediaStore.Images.Media.DISPLAY_NAME to "picked.png", MediaStore.Images.Media.MIME_TYPE to "image/png"))!!
        // A 400 by 300 bitmap is compressed at quality 100 into the entry. use closes the stream,
        // and the close stores the bytes for reading.
        mediaFile(picture).use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(info).nextStartedActivityForResult
        // Answering the pick with RESULT_OK and the picture's uri as data delivers the gallery's
        // result to the account page.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // The picked picture must lead on to a crop request for UCropActivity.
        val crop = shadowOf(info).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component?.className)
        // The crop output uri also gets suppliers, so what the crop screen writes there can be
        // read back for the upload.
        mediaFile(UCrop.getOutput(crop.intent)!!)
        // Built and set up from the crop intent. The result code and data it sets are then passed
        // back to the account page as the crop's result.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // settle keeps the main looper moving until the server's stored head for this user
        // contains the expected path with the user's id.
        assertTrue(settle { server.users[userId]!!["userHead"]?.asString?.contains("/pages/avatar-$userId-") == true })
        // The local user must end up with the same value the server stored.
        assertTrue(settle { UserManager.currentUser?.userHead == server.users[userId]!!["userHead"].asString })
    }
}
