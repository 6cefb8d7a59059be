/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of accounts: login, register, codes, profile (jobs 7-22).
 *
 * An account in BackendServer.users holds the fields the app's UserEntity reads (userId, phoneAreaCode, phone, email,
 * userName, userHead, needMerge, needPassword, loginType) plus its plain "password", which is never answered.
 * Codes "sent" by SMS or e-mail are kept per address ("<areaCode> <phone>" or the e-mail) in [sentCodes] for ten minutes;
 * a test reads them there as a user reads the message. The image captcha's text is kept per caller token in [imageCodes].
 */
package backend

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.UUID
import java.util.WeakHashMap
import javax.imageio.ImageIO

/** A code sent to an address, valid until [expiresAt] (epoch ms). */
class SentCode(val code: String, val expiresAt: Long = System.currentTimeMillis() + 10 * 60_000)

private class AccountStore {
    val sentCodes = HashMap<String, SentCode>()
    val imageCodes = HashMap<String, String>()
    /** E-mail registrations waiting for their code: address to password. */
    val pendingRegistrations = HashMap<String, String>()
    var uploads = 0
}

private val accountStores = WeakHashMap<BackendServer, AccountStore>()
private val BackendServer.accountStore: AccountStore get() = synchronized(accountStores) { accountStores.getOrPut(this) { AccountStore() } }

/** The codes sent by SMS or e-mail, by address: "<areaCode> <phone>" or the e-mail address. */
val BackendServer.sentCodes: MutableMap<String, SentCode> get() = accountStore.sentCodes

/** The text of the last image captcha each caller (by token, "" without one) was shown. */
val BackendServer.imageCodes: MutableMap<String, String> get() = accountStore.imageCodes

/** Registers an account with an e-mail and password directly (for tests of other areas); returns its user id. */
fun BackendServer.registerUser(email: String, password: String, phoneAreaCode: String? = null, phone: String? = null): Int {
    val id = newUserId()
    users[id] = JsonObject().apply {
        addProperty("userId", id)
        addProperty("phoneAreaCode", phoneAreaCode)
        addProperty("phone", phone)
        addProperty("email", email.ifEmpty { null })
        addProperty("password", password)
        addProperty("userName", email.substringBefore('@').ifEmpty { "User$id" })
        addProperty("userHead", "")
        addProperty("needMerge", 0)
        addProperty("needPassword", 0)
        addProperty("loginType", if (email.isNotEmpty()) 2 else 1)
    }
    return id
}

private fun phoneKey(areaCode: String?, phone: String) = "${areaCode.orEmpty()} $phone"

private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

private fun message(text: String) = mapOf("isSuccess" to 1, "message" to text)

/** The account as the app reads it (UserEntity), with a new token: the answer of every login. */
private fun BackendServer.loggedIn(user: JsonObject): Map<String, Any> {
    val entity = user.deepCopy().apply {
        remove("password")
        add("tokenResult", issueToken(get("userId").asInt))
        addProperty("deviceTokenResult", UUID.randomUUID().toString())
    }
    return mapOf("isSuccess" to 1, "user" to entity)
}

private fun BackendServer.sendCode(address: String): Map<String, Any> {
    val code = (100000 + java.util.Random().nextInt(900000)).toString()
    sentCodes[address] = SentCode(code)
    return message("A code was sent to $address")
}

/** Checks [code] against the one sent to [address]; a used code is dropped. */
private fun BackendServer.useCode(address: String, code: String?) {
    val sent = sentCodes[address]
    if (sent == null || sent.expiresAt < System.currentTimeMillis()) throw BackendServer.ApiError(1003, "the code has expired, send a new one")
    if (sent.code != code) throw BackendServer.ApiError(1004, "wrong verification code")
    sentCodes.remove(address)
}

private fun BackendServer.byEmail(email: String) = users.values.firstOrNull { it.str("email").equals(email, ignoreCase = true) }

private fun BackendServer.byPhone(areaCode: String?, phone: String) =
    users.values.firstOrNull { it.str("phone") == phone && it.str("phoneAreaCode").orEmpty() == areaCode.orEmpty() }

private fun checkEmail(email: String) {
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw BackendServer.ApiError(1001, "invalid e-mail address")
}

private fun checkPassword(password: String) {
    if (password.length < 6) throw BackendServer.ApiError(1002, "the password needs at least 6 characters")
}

/** A PNG of [text] as the app shows it (ImageCodeResponseBean.codeImage, Base64). */
private fun captchaImage(text: String): String {
    System.setProperty("java.awt.headless", "true")
    val image = BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color.WHITE
        fillRect(0, 0, 120, 40)
        color = Color.DARK_GRAY
        font = Font(Font.MONOSPACED, Font.BOLD, 24)
        drawString(text, 12, 28)
        dispose()
    }
    val out = ByteArrayOutputStream()
    ImageIO.write(image, "png", out)
    return Base64.getEncoder().encodeToString(out.toByteArray())
}

fun BackendServer.accountRoutes() {
    // ---- codes
    route("POST /v1/user/sendPhoneCode") { call ->
        val phone = decode(call.body.str("phone"))
        if (phone.isBlank()) throw BackendServer.ApiError(1001, "invalid phone number")
        sendCode(phoneKey(call.body.str("phoneAreaCode"), phone))
    }
    route("POST /v1/user/valPhoneCode") { call ->
        val key = phoneKey(call.body.str("phoneAreaCode"), decode(call.body.str("phone")))
        val sent = sentCodes[key]
        if (sent == null || sent.expiresAt < System.currentTimeMillis() || sent.code != call.body.str("phoneCode"))
            throw BackendServer.ApiError(1004, "wrong verification code")
        message("verified")
    }
    route("GET /v1/user/getCode") { call ->
        val text = (1..4).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        imageCodes[call.token.orEmpty()] = text
        mapOf("isSuccess" to 1, "codeImage" to captchaImage(text))
    }
    route("POST /v1/user/sendEmailCode") { call ->
        val email = decode(call.body.str("email"))
        checkEmail(email)
        sendCode(email)
    }
    route("POST /v1/user/valEmailCode") { call ->
        val email = decode(call.body.str("email"))
        useCode(email, call.body.str("emailCode"))
        message("verified")
    }

    // ---- log in
    route("POST /v1/user/phoneLogin") { call ->
        val area = call.body.str("phoneAreaCode")
        val phone = decode(call.body.str("phone"))
        if (phone.isBlank()) throw BackendServer.ApiError(1001, "invalid phone number")
        if (call.body.get("mode")?.asInt == 1) {
            useCode(phoneKey(area, phone), call.body.str("phoneCode"))
            // a first login by SMS code opens the account; it has no password yet
            val user = byPhone(area, phone) ?: users[registerUser("", "", area, phone)]!!.apply {
                addProperty("userName", "User" + phone.takeLast(4))
                addProperty("needPassword", 1)
            }
            loggedIn(user)
        } else {
            val user = byPhone(area, phone) ?: throw BackendServer.ApiError(1005, "no account with this phone number")
            if (user.str("password").isNullOrEmpty() || user.str("password") != decode(call.body.str("password")))
                throw BackendServer.ApiError(1006, "wrong password")
            loggedIn(user)
        }
    }
    route("POST /v1/user/emailLogin") { call ->
        val email = decode(call.body.str("email"))
        val user = byEmail(email) ?: throw BackendServer.ApiError(1005, "no account with this e-mail")
        if (user.str("password") != decode(call.body.str("password"))) throw BackendServer.ApiError(1006, "wrong password")
        loggedIn(user)
    }
    route("POST /v1/user/logout") { call ->
        call.token?.let { tokens.remove(it) }
        // the device's anonymous user: by the id the device holds (it was created under its hashed android id)
        val device = call.body.getAsJsonObject("deviceInfo")
        val anonymousId = device?.get("anonymousId")?.takeIf { !it.isJsonNull }?.asInt
        val anonymous = anonymousUsers.values.firstOrNull { it["userId"].asInt == anonymousId }
            ?: anonymousUsers[device?.str("deviceId").orEmpty()] ?: throw BackendServer.ApiError(400, "unknown device")
        val id = anonymous["userId"].asInt
        anonymous.add("tokenResult", issueToken(id))
        mapOf("isSuccess" to 1, "userId" to id, "userName" to anonymous.str("userName"),
            "tokenResult" to anonymous["tokenResult"], "deviceTokenResult" to anonymous.str("deviceTokenResult"))
    }

    // ---- register by e-mail: captcha, then the code sent to the address
    route("POST /v1/user/emailRegister") { call ->
        val email = decode(call.body.str("email"))
        val password = decode(call.body.str("password"))
        val expected = imageCodes.remove(call.token.orEmpty())
        if (expected == null || !expected.equals(call.body.str("code")?.trim(), ignoreCase = true))
            throw BackendServer.ApiError(1007, "wrong image code")
        checkEmail(email)
        checkPassword(password)
        if (byEmail(email) != null) throw BackendServer.ApiError(1008, "this e-mail is already registered")
        accountStore.pendingRegistrations[email] = password
        sendCode(email)
    }
    route("POST /v1/user/sendEmailRegisterCode") { call ->
        val email = decode(call.body.str("email"))
        if (email !in accountStore.pendingRegistrations) throw BackendServer.ApiError(1009, "register this e-mail first")
        sendCode(email)
    }
    route("POST /v1/user/valEmailRegisterCode") { call ->
        val email = decode(call.body.str("email"))
        val password = accountStore.pendingRegistrations[email] ?: throw BackendServer.ApiError(1009, "register this e-mail first")
        useCode(email, call.body.str("emailCode"))
        accountStore.pendingRegistrations.remove(email)
        loggedIn(users[registerUser(email, password)]!!)
    }

    // ---- reset a forgotten password
    route("POST /v1/user/sendEmailResetPwdCode") { call ->
        val email = decode(call.body.str("email"))
        byEmail(email) ?: throw BackendServer.ApiError(1005, "no account with this e-mail")
        sendCode(email)
    }
    route("POST /v1/user/resetPwdByEmail") { call ->
        val email = decode(call.body.str("email"))
        val user = byEmail(email) ?: throw BackendServer.ApiError(1005, "no account with this e-mail")
        val password = decode(call.body.str("newPassword"))
        checkPassword(password)
        useCode(email, call.body.str("emailCode"))
        user.addProperty("password", password)
        user.addProperty("needPassword", 0)
        message("password reset")
    }
    route("POST /v1/user/resetPwdByPhone") { call ->
        val area = call.body.str("phoneAreaCode")
        val phone = decode(call.body.str("phone"))
        val user = byPhone(area, phone) ?: throw BackendServer.ApiError(1005, "no account with this phone number")
        val password = decode(call.body.str("newPassword"))
        checkPassword(password)
        useCode(phoneKey(area, phone), call.body.str("phoneCode"))
        user.addProperty("password", password)
        user.addProperty("needPassword", 0)
        message("password reset")
    }

    // ---- the logged-in account
    route("GET /v1/user/getUser") { call -> account(call).deepCopy().apply { remove("password") } }
    route("POST /v1/user/saveHeadImage") { call ->
        val user = account(call)
        val head = link("/pages/avatar-${user["userId"].asInt}-${++accountStore.uploads}.png")
        user.addProperty("userHead", head)
        mapOf("message" to "avatar saved", "userId" to user["userId"].asInt, "userHead" to head)
    }
    route("POST /v1/user/modifyUserName") { call ->
        val user = account(call)
        val name = call.body.str("userName")?.trim().orEmpty()
        if (name.isEmpty() || name.length > 20) throw BackendServer.ApiError(1010, "a nickname has 1 to 20 characters")
        user.addProperty("userName", name)
        message("nickname saved")
    }
    route("POST /v1/user/setPwd") { call ->
        val user = account(call)
        if (user["needPassword"].asInt != 1) throw BackendServer.ApiError(1011, "the account already has a password")
        val password = decode(call.body.str("password"))
        checkPassword(password)
        user.addProperty("password", password)
        user.addProperty("needPassword", 0)
        message("password set")
    }
    route("POST /v1/user/modifyPwd") { call ->
        val user = account(call)
        if (user.str("password") != decode(call.body.str("password"))) throw BackendServer.ApiError(1006, "wrong password")
        val password = decode(call.body.str("newPassword"))
        if (password != decode(call.body.str("confirmPassword"))) throw BackendServer.ApiError(1012, "the new passwords differ")
        checkPassword(password)
        user.addProperty("password", password)
        message("password changed")
    }
    for (kind in listOf("bind", "modify")) {
        route("POST /v1/user/${kind}UserEmail") { call ->
            val user = account(call)
            val email = decode(call.body.str("email"))
            checkEmail(email)
            if (byEmail(email)?.let { it !== user } == true) throw BackendServer.ApiError(1008, "this e-mail is already used")
            useCode(email, call.body.str("emailCode"))
            user.addProperty("email", email)
            message("e-mail saved")
        }
        route("POST /v1/user/${kind}UserPhone") { call ->
            val user = account(call)
            val area = call.body.str("phoneAreaCode")
            val phone = decode(call.body.str("phone"))
            if (byPhone(area, phone)?.let { it !== user } == true) throw BackendServer.ApiError(1008, "this phone number is already used")
            useCode(phoneKey(area, phone), call.body.str("phoneCode"))
            user.addProperty("phoneAreaCode", area)
            user.addProperty("phone", phone)
            message("phone number saved")
        }
    }

    // ---- revoke the account
    route("GET /v1/user/getCancelUserStatus") { call ->
        val user = account(call)
        val list = listOf(
            mapOf("status" to 1, "statusDes" to "The account is in a secure state"),
            mapOf("status" to if (user.str("email").isNullOrEmpty() && user.str("phone").isNullOrEmpty()) 0 else 1,
                "statusDes" to "The account has a verified phone number or e-mail"),
        )
        mapOf("list" to list, "total" to list.size, "limit" to list.size)
    }
    route("GET /v1/user/getCancelReason") {
        val list = listOf("I no longer use this app", "I have another account", "Privacy concerns", "Other")
            .mapIndexed { i, des -> mapOf("category" to i + 1, "des" to des) }
        mapOf("list" to list, "total" to list.size, "limit" to list.size)
    }
    route("POST /v1/user/cancelUser") { call ->
        val user = account(call)
        val id = user["userId"].asInt
        users.remove(id)
        tokens.values.removeAll { it == id }
        message("account revoked")
    }
}
