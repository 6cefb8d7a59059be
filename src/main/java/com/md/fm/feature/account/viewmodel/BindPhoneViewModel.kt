/*
 * Drives the phone binding and phone change screens. The view fills phone and verifyCode and calls
 * sendCode. It then calls either bindPhone, or changePhoneFirst followed by changePhoneEnd, and
 * watches the Boolean LiveData flags that each success callback sets to true. Every call goes
 * through request with isShowDialog on and a delay of 500. The success callbacks of bindPhone and
 * changePhoneEnd also refresh user info through loginRepository.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.data.repository.BindPhoneRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel

class BindPhoneViewModel(private val loginRepository: LoginRegisterRepository, private val bindPhoneRepository: BindPhoneRepository) : BaseViewModel() {

    val countdownSeconds: MutableLiveData<Int> = MutableLiveData()
    /**
     * countdown is the switchMap view of countdownSeconds; nothing in this class writes
     * countdownSeconds, so its values must come from outside.
     */
    val countdown: LiveData<Int> = countdownSeconds.switchMap()
    val phone: MutableLiveData<String> = MutableLiveData()
    val verifyCode: MutableLiveData<String> = MutableLiveData()

    val codeSent = MutableLiveData(false)
    val bindSuccess = MutableLiveData(false) //绑定手机号  成功
    val changePhoneFirstSuccess = MutableLiveData(false)//更换手机  第一步验证完成

    /**
     *  绑定手机
     */
    fun bindPhone(areaCode: String) {
        request({
            //绑定手机号
            bindPhoneRepository.bindUserPhone(areaCode = areaCode, phone = phone.value.toString(), phoneCode = verifyCode.value.toString())
        }, {
            //刷新用户信息
            loginRepository.refreshUserInfo()

            bindSuccess.value = true
            //显示成功提示
            it.message?.showToastText()
        }, isShowDialog = true, delay = 500)
    }

    /**
     * 更换手机 最后一步
     */
    fun changePhoneEnd(areaCode: String) {
        request({
            //修改手机号
            bindPhoneRepository.modifyUserPhone(areaCode = areaCode, phone = phone.value.toString(), phoneCode = verifyCode.value.toString())
        }, {
            //刷新用户信息
            loginRepository.refreshUserInfo()

            // The final change step sets bindSuccess, the same flag bindPhone sets, so an observer
            // cannot tell the two flows apart by this flag.
            bindSuccess.value = true
            //显示成功提示
            it.message?.showToastText()
        }, isShowDialog = true, delay = 500)
    }

    /**
     * 更换手机  第一步
     */
    fun changePhoneFirst(areaCode: String, phone: String) {
        request({
            // The code is checked against the phone argument, not the phone field; changePhoneEnd
            // later reads the phone field for the new number.
            bindPhoneRepository.valPhoneCode(areaCode = areaCode, phone = phone, phoneCode = verifyCode.value.toString())
        }, {
            changePhoneFirstSuccess.value = true
        }, isShowDialog = true, delay = 500)
    }

    /**
     *  发送验证码
     */
    fun sendCode(areaCode: String, phone: String) {
        request({
            bindPhoneRepository.sendPhoneCode(areaCode = areaCode, phone = phone)
        }, {
            codeSent.value = true
            //显示成功提示
            it.message?.showToastText()
        }, isShowDialog = true, delay = 500)
    }
}
