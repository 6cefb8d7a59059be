/*
 * Shows a full-width dialog pinned to the bottom of the screen for typing and sending a comment.
 * After a short delay it focuses the input and opens the soft keyboard. Both the send button and
 * the keyboard's send action go through submitComment, which clears the field, hides the keyboard,
 * waits, then passes the text to CommentViewModel. Any emission from that view model's loading
 * LiveData hides the keyboard and dismisses the dialog.
 */
package com.md.fm.feature.album.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.databinding.DialogPostCommentBinding
import com.md.fm.feature.album.viewmodel.CommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PostCommentDialog : Hilt_PostCommentDialog<DialogPostCommentBinding>() {
    override fun inflateBinding(): DialogPostCommentBinding {
        // The binding is created through its generated static inflate(LayoutInflater) method
        val inflated = DialogPostCommentBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        return inflated as DialogPostCommentBinding
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override val viewModel: BaseViewModel
        get() = commentViewModel

    override fun initView(view: View) {
        // Focus and keyboard are deferred 100 ms on the main thread rather than done directly
        // inside initView.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.apply {
                this.commentInput.requestFocus()
                KeyboardUtils.showSoftInput(this.commentInput)
            }
        }, 100)
    }

    override fun initParams() {
        binding.sendButton.setOnClickListener { submitComment() }
        binding.commentInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitComment()
                true
            } else {
                false
            }
        }
    }

    private fun submitComment() {
        binding.apply {
            // Null or empty text returns without clearing or posting; whitespace-only text is not
            // empty and is still posted.
            if (commentInput.text.isNullOrEmpty()) {
                return
            }
            // The text is copied before the next line clears the field, so the launched coroutine
            // keeps the typed content.
            val content = commentInput.text.toString()
            commentInput.setText("")
            lifecycleScope.launch {
                KeyboardUtils.hideSoftInput(commentInput)
                // The post waits 500 ms after the keyboard is hidden; because it runs in
                // lifecycleScope, it is cancelled if the dialog is destroyed before then.
                delay(500)
                commentViewModel.postComment(content)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Close the soft keyboard if it is still shown after the dialog goes away
        activity?.apply {
            KeyboardUtils.hideSoftInputByToggle(this)
        }
    }

    /**
     * viewModels() scopes this instance to the dialog itself, so it is a different
     * CommentViewModel from the one held by the sheet that opens it.
     */
    val commentViewModel by viewModels<CommentViewModel>()

    override fun observeData() {
        // The emitted value is ignored: every emission, whatever it holds, dismisses the dialog.
        commentViewModel.loading.observe(this) {
            KeyboardUtils.hideSoftInput(binding.sendButton)
            dismiss()
        }
    }

    override fun loadData() {}

}
