/*
 * Reads the comment field of a PostCommentDialog whenever its editor action fires and logs it. It
 * posts the text through the dialog's CommentViewModel only when the action is send.
 */
package com.md.fm.feature.album.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import com.md.fm.core.common.ext.LogUtils;
import com.md.fm.feature.album.databinding.DialogPostCommentBinding;
import com.md.fm.feature.album.viewmodel.CommentViewModel;

public final class PostCommentEditorListener implements TextView.OnEditorActionListener {
    public final PostCommentDialog dialog;

    public PostCommentEditorListener(PostCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String content = ((DialogPostCommentBinding) this.dialog.getBinding()).commentInput.getText().toString();
        LogUtils.log("actionId: " + actionId + ", event: " + keyEvent + ", content: " + content);
        // 4 is the IME "send" action
        if (actionId == 4) {
            this.dialog.getCommentViewModel().postComment(content);
        }
        // Returns true for every action, so the event counts as handled even when nothing was
        // posted.
        return true;
    }
}
