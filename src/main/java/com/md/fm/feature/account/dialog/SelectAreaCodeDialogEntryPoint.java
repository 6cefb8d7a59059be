/*
 * Empty marker interface that the area-code dialog's Hilt component is cast to on attach.
 */
package com.md.fm.feature.account.dialog;

public interface SelectAreaCodeDialogEntryPoint {
}
