/*
 * Dispatches a single-argument callback by the kind number given at construction to a
 * reset-password result, a player's skip buttons, a purchase sheet, or a home section's album
 * items; one last kind instead tests list membership. Target and argument are cast per kind, so a
 * mismatched pair throws a ClassCastException.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.fragment.PlayerPurchaseFragment
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import app.model.HomeData
import app.model.PlayingIndex
import com.md.fm.core.common.route.openLogin

class PlayerObserverCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
   public override fun invoke(p1: Any?): Any? {
      when(this.kind) {
        0 -> {
         onResetResult(target as ResetPwdPhoneActivity, p1 as Boolean)
         return Unit;
         }
         1 -> {
         onPlayingIndexChanged(target as PlayerActivity, p1 as PlayingIndex)
         return Unit;
         }
         2 -> {
         onPurchaseStateChanged(target as PlayerPurchaseFragment, p1 as Boolean?)
         return Unit;
         }
         3 -> {
         onAlbumItemsLoaded(target as HomeModularFragment, p1 as Pair<Int, MutableList<AlbumItemBean>?>)
         return Unit;
         }
         else -> {
         // Unlike the other kinds this returns a value: whether the target list contains the
         // argument, so an instance can serve as a membership predicate.
         return (target as List<*>).contains(p1);
         }
      }
   }

   /**
    * Opens login, with null as its second argument, only after a successful reset.
    */
   private fun onResetResult(activity: ResetPwdPhoneActivity, it: Boolean) {
      if (it) {
         openLogin(activity, null);
      }
   }

   private fun onPlayingIndexChanged(activity: PlayerActivity, it: PlayingIndex) {
      activity.updateSkipButtons(it);
   }

   private fun onPurchaseStateChanged(fragment: PlayerPurchaseFragment, it: Boolean?) {
      // Only an explicit true plays and closes the sheet; null or false leaves it open.
      if (it == true) {
         fragment.getPlayerViewModel().playMedia();
         fragment.dismiss();
      }
   }

   /**
    * pair.first is the adapter position of a home section and pair.second its new album items,
    * possibly null; the items are stored only if the adapter, item, section and album section all
    * exist. The position is then refreshed with the "payload_replace" payload even when nothing
    * was stored.
    */
   private fun onAlbumItemsLoaded(fragment: HomeModularFragment, pair: Pair<Int, MutableList<AlbumItemBean>?>) {
      val adapter = fragment.adapter;
      var e: HomeData?;
      if (adapter != null) {
         e = adapter.data.get(pair.first) as HomeData?;
      } else {
         e = null;
      }

      if (e != null) {
         val section: HomeResultBean.Section? = e.section;
         if (section != null) {
            val albumSection: HomeResultBean.Section.AlbumSection? = section.albumSection;
            if (albumSection != null) {
               albumSection.items = pair.second;
            }
         }
      }

      val currentAdapter = fragment.adapter;
      if (currentAdapter != null) {
         currentAdapter.notifyItemChanged(pair.first, "payload_replace");
      }
   }
}

private fun PlayerPurchaseFragment.getPlayerViewModel() = playerViewModel
/** Plays the view model's current program. */
private fun PlayerViewModel.playMedia() = PlayerViewModel.playMedia(this)
