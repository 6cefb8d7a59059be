package com.md.fm.feature.album.dialog;

/** Implemented by the Hilt component that attaches {@link PostCommentDialog}. */
public interface PostCommentDialogEntryPoint {
}
