/*
 * Dispatches a single-argument callback by the kind number given at construction to one of three
 * screens: a password-input change, removal of downloaded albums from a list, or resuming a
 * download once VIP is granted. Target and argument are cast per kind, so a wrong pairing throws a
 * ClassCastException, and every branch returns Unit.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.album.viewmodel.ProgramViewModel
import app.model.DownloadedAlbumInfoEntity

class DownloadRemoveCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
   public override fun invoke(p1: Any?): Any? {
      when(this.kind) {
        0 -> {
         onPasswordInput(target as EditPwdActivity, p1 as String)
         return Unit;
         }
         1 -> {
         removeDownloads(target as DownloadManageActivity, p1 as MutableList<Int>)
         return Unit;
         }
         else -> {
         onVipChanged(target as AlbumProgramSheetFragment, p1 as Boolean)
         return Unit;
         }
      }
   }

   private fun onPasswordInput(activity: EditPwdActivity, it: String) {
      activity.onInputChanged();
   }

   /**
    * Each id triggers a fresh search, so indices reflect earlier removals: with item ids [5, 7, 9]
    * and removeIds [7, 9], 7 is removed at index 1, leaving [5, 9], and 9 is then found at index
    * 1. Ids with no match are skipped, and every adapter item must be a DownloadedAlbumInfoEntity
    * or the cast throws.
    */
   private fun removeDownloads(activity: DownloadManageActivity, removeIds: MutableList<Int>) {
      for (id in removeIds) {
         val match = activity.mAdapter.data.withIndex()
            .firstOrNull { (it.value as DownloadedAlbumInfoEntity).id == id };
         val index: Int? = match?.index;
         if (index != null && index >= 0) {
            activity.mAdapter.removeAt(index);
         }
      }
   }

   /**
    * Only when hasVip is true and a program is pending is it downloaded with the pending album and
    * the flag true; both pending fields are then cleared so the same download is not started
    * again.
    */
   private fun onVipChanged(fragment: AlbumProgramSheetFragment, hasVip: Boolean) {
      if (hasVip) {
         val viewModel: ProgramViewModel = fragment.getViewModel();
         val program: AlbumProgramBean? = viewModel.pendingProgram;
         if (program != null) {
            viewModel.downloadProgram(viewModel.pendingAlbum, program, true);
            viewModel.pendingProgram = null;
            viewModel.pendingAlbum = null;
         }
      }
   }
}

private fun AlbumProgramSheetFragment.getViewModel() = viewModel
