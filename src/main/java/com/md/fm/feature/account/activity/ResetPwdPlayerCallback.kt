/*
 * Dispatches a single-argument callback by the kind number given at construction: filling the
 * reset-password phone field, reacting to a change in the playing media, handling a program
 * purchase result, or a home refresh state. Target and argument are cast per kind, so a mismatched
 * pair throws a ClassCastException, and every branch returns Unit. The private extensions at the
 * bottom give the screens' view models, bindings and media controls the names used here.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.PurchaseProgramBean
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.fragment.PlayerPurchaseFragment
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.feature.discovery.viewmodel.HomeViewModel
import com.md.fm.core.player.media.IdConverter
import app.model.PlayingIndex
import app.model.PlayingMediaData

class ResetPwdPlayerCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
   public override fun invoke(p1: Any?): Any? {
      when(this.kind) {
        0 -> {
         showPhone(target as ResetPwdPhoneActivity, p1 as String)
         return Unit;
         }
         1 -> {
         onPlayingMediaChanged(target as PlayerActivity, p1 as PlayingMediaData)
         return Unit;
         }
         2 -> {
         onPurchaseResult(target as PlayerPurchaseFragment, p1 as PurchaseProgramBean)
         return Unit;
         }
         else -> {
         onRefreshStateChanged(target as HomeModularFragment, p1 as Boolean)
         return Unit;
         }
      }
   }

   private fun showPhone(activity: ResetPwdPhoneActivity, it: String) {
      activity.contentBinding.phoneInput.etPhone.setText(it);
   }

   private fun onPlayingMediaChanged(activity: PlayerActivity, it: PlayingMediaData) {
      LogUtils.log("observe, " + it.albumId + ", " + it.programId);

      // Skip buttons are updated from the playing index already held by the event model, not from
      // the media data received, and only once an index has been posted.
      val index: PlayingIndex? = activity.getEventViewModel().mPlayingIndex.getValue();
      if (index != null) {
         activity.updateSkipButtons(index);
      }
   }

   private fun onPurchaseResult(fragment: PlayerPurchaseFragment, it: PurchaseProgramBean) {
      // By the toasts shown, status 0 means not enough coins, 1 success and 2 failure; any other
      // status shows nothing.
      val status: Int = it.status;
      if (status != 0) {
         if (status != 1) {
            if (status == 2) {
               showToastText(fragment.getResources().getString(R.string.purchase_fail));
            }
         } else {
            showToastText(fragment.getResources().getString(R.string.purchase_success));
            val viewModel: PlayerViewModel = fragment.getPlayerViewModel();
            viewModel.programId = viewModel.programId;
            // The album and program ids are turned into one media id by IdConverter and sent to
            // the media session's playFromMediaId with no extras; the sheet is dismissed
            // afterwards.
            val mediaId: String = IdConverter.toMediaId(viewModel.albumId, viewModel.programId);
            viewModel.serviceConnection.getTransportControls().playFromMediaId(mediaId, null);
            fragment.dismiss();
         }
      } else {
         showToastText(fragment.getResources().getString(R.string.coin_not_enough));
      }
   }

   private fun onRefreshStateChanged(fragment: HomeModularFragment, it: Boolean) {
      val viewModel: HomeViewModel = fragment.getHomeViewModel();
   }
}

private fun PlayerActivity.getEventViewModel() = eventViewModel
/** The playing album's program index travels in the event model's albumDetailLiveData. */
private val com.md.fm.core.data.viewmodel.EventViewModel.mPlayingIndex get() = albumDetailLiveData
private fun PlayerPurchaseFragment.getPlayerViewModel() = playerViewModel
private fun com.md.fm.core.player.media.MusicServiceClient.getTransportControls() = transportControls
private fun HomeModularFragment.getHomeViewModel() = homeViewModel
