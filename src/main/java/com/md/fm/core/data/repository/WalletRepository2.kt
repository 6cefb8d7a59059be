package com.md.fm.core.data.repository

import api.WalletApi

/**
 * 钱包等类目的数据仓库类
 */
class WalletRepository2(
    val walletService: WalletApi,
) {
}
