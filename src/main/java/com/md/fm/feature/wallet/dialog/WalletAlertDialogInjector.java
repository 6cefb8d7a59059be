/*
 * Declares the one method through which a component injects a RechargeSuccessDialog.
 */
package com.md.fm.feature.wallet.dialog;

public interface WalletAlertDialogInjector {
    void injectRechargeSuccessDialog(RechargeSuccessDialog rechargeSuccessDialog);
}
