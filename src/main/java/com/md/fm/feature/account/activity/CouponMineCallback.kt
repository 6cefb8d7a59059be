/*
 * Routes one single-argument callback to one of four unrelated screens, picked by the kind number
 * fixed at construction: a bind-phone result, the mine page's menu list, a purchase view model's
 * pay-status flag, or a coupon tab switch. Target and argument are cast to the types each kind
 * expects, so a mismatched pair fails with a ClassCastException when invoked. Every branch returns
 * Unit. The private extensions at the bottom give the screens' bindings and view model values the
 * names used here.
 */
package com.md.fm.feature.account.activity

import android.os.CountDownTimer
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.common.network.AppException
import com.md.fm.feature.account.R
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.album.viewmodel.PurchaseViewModel
import com.md.fm.feature.wallet.activity.CouponsActivity
import com.md.fm.feature.account.widget.CodeCountDownTimer
import com.md.fm.feature.account.databinding.ActivityBindPhoneBinding
import com.md.fm.feature.account.viewmodel.BindPhoneViewModel

class CouponMineCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
   public override fun invoke(p1: Any?): Any? {
      // Kind 0 is bind-phone, 1 menus, 2 pay status, and any other value, including negatives, is
      // treated as a coupon tab.
      when(this.kind) {
        0 -> {
         onBindResult(target as BindPhoneActivity, p1 as Boolean)
         return Unit;
         }
         1 -> {
         showMenus(target as MineFragment, p1 as List<Nothing>)
         return Unit;
         }
         2 -> {
          `loadTotalCnt`(target as PurchaseViewModel, p1 as AppException)
          return Unit;
        }
        else -> {
         onTabSelected(target as CouponsActivity, p1 as String)
         return Unit;
         }
      }
   }

   /**
    * Only a true result acts; it resets the code UI for the next step and moves the page to step
    * 2, while false changes nothing.
    */
   private fun onBindResult(activity: BindPhoneActivity, it: Boolean) {
      if (it) {
         val timer: CodeCountDownTimer? = activity.countDownTimer;
         val button: Button = activity.getContentBinding().layoutVerify.btnGetCode;
         // The timer field is nullable, so it is cancelled only when one exists.
         if (timer != null) {
            timer.cancel();
         }

         button.setText(R.string.get_verify_code);
         button.setEnabled(true);
         activity.getContentBinding().layoutVerify.etCode.getText().clear();
         activity.getViewModel().mPhone.setValue("");
         activity.getViewModel().mCode.setValue("");
         // The step is set last, after phone and code are cleared, so anything observing the step
         // already sees the emptied values.
         activity.getViewModel().mStep.setValue(2);
      }
   }

   private fun showMenus(fragment: MineFragment, it: List<Nothing>) {
      fragment.menuAdapter.setList(it);
   }

   /**
    * Only the loading flag is cleared; the exception itself is not inspected.
    */
   private fun `loadTotalCnt`(viewModel: PurchaseViewModel, it: AppException) {
      viewModel.loadingPayStatus = false;
   }

   /**
    * Reloads page 0, then swaps the shared recycler view's adapter: "used" and "expired" pick
    * their own adapters, and any other string, an unknown one included, falls back to the
    * usable-coupons adapter.
    */
   private fun onTabSelected(activity: CouponsActivity, it: String) {
      activity.getViewModel().loadData(0);
      val recyclerView: RecyclerView = activity.getRecyclerBinding().recyclerView;
      val adapter: BaseQuickAdapter<*, *>;
      if (it == "used") {
         adapter = activity.usedCouponAdapter;
      } else if (it == "expired") {
         adapter = activity.expiredUseCouponAdapter;
      } else {
         adapter = activity.canUseCouponAdapter;
      }

      recyclerView.setAdapter(adapter);
   }
}

private fun BindPhoneActivity.getContentBinding() = contentBinding
private fun BindPhoneActivity.getViewModel() = viewModel()
/** The phone page's code input group. */
private val ActivityBindPhoneBinding.layoutVerify get() = codeInput
private val com.md.fm.feature.account.databinding.CodeInputGroupBinding.btnGetCode get() = sendCodeButton
private val com.md.fm.feature.account.databinding.CodeInputGroupBinding.etCode get() = codeEditText
private val BindPhoneViewModel.mPhone get() = phone
private val BindPhoneViewModel.mCode get() = verifyCode
/** The page's step (0 bind, 1 verify the old phone, 2 enter the new one). */
private val BindPhoneViewModel.mStep get() = bindState
private fun CouponsActivity.getViewModel() = viewModel
private fun CouponsActivity.getRecyclerBinding() = recyclerBinding
