/*
 * Declares the one method through which a component injects a ConsumeDetailDialog.
 */
package com.md.fm.feature.wallet.dialog;

public interface WalletSheetDialogInjector {
    void injectConsumeDetailDialog(ConsumeDetailDialog consumeDetailDialog);
}
