/*
 * Holds wallet, public and payment services; only publicService is readable from outside.
 */
package com.md.fm.core.data.repository

import api.PaymentApi
import api.PublicApi
import api.WalletApi

class WalletRepository(
    private val walletService: WalletApi,
    val publicService: PublicApi,
    private val paymentService: PaymentApi
) {

}
