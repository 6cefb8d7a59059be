/*
 * Click handler shared by two screens and chosen by kind. Kind 0 opens the batch download screen
 * from a download detail activity. Any other kind posts the text typed in a comment dialog through
 * that dialog's view model. The constructor stores its target untyped, so the caller must pass a
 * DownloadDetailActivity for kind 0 and a PostCommentDialog for every other kind; otherwise the
 * cast in onClick throws ClassCastException.
 */
package com.md.fm.feature.album.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.md.fm.core.common.ext.LogUtils;
import com.md.fm.feature.account.activity.IntentExtrasAction;
import com.md.fm.feature.album.databinding.DialogPostCommentBinding;
import com.md.fm.feature.album.dialog.PostCommentDialog;
import com.md.fm.feature.album.viewmodel.CommentViewModel;

public final class DownloadDetailClickListener implements View.OnClickListener {
	public final int kind;
	public final Object activity;

	@Override
	public final void onClick(View view) {
		IntentExtrasAction intentAction;
		DialogPostCommentBinding binding;
		CommentViewModel commentViewModel;
		int kind = this.kind;
		Object obj = this.activity;
		switch (kind) {
			case 0:
				DownloadDetailActivity downloadDetailActivity = (DownloadDetailActivity) obj;
				int defaultValue = DownloadDetailActivity.DEFAULT_VALUE;
				// intentAction.invoke runs on the intent before startActivity, so whatever it adds
				// is in place when the new screen launches.
				intentAction = new IntentExtrasAction(downloadDetailActivity, 1);
				Intent intent = new Intent(downloadDetailActivity, (Class<?>) BatchDownloadActivity.class);
				intentAction.invoke(intent);
				try {
					downloadDetailActivity.startActivity(intent);
					return;
				} catch (ActivityNotFoundException e) {
					String message = e.getMessage();
					if (message != null) {
						LogUtils.error(message);
						return;
					}
					return;
				}
			default:
				PostCommentDialog postCommentDialog = (PostCommentDialog) obj;
				commentViewModel = (CommentViewModel) postCommentDialog.commentViewModel.getValue();
				binding = (DialogPostCommentBinding) postCommentDialog.getBinding();
				// The text is read from the input at click time and passed as a plain String, so
				// an empty field is posted as an empty string as far as this code goes.
				commentViewModel.postComment(binding.commentInput.getText().toString());
				return;
		}
	}

	public DownloadDetailClickListener(Object obj, int kind) {
		this.kind = kind;
		this.activity = obj;
	}
}
