/*
 * Hilt_OpenVipSuccessFragment casts its component to this type in onAttach to inject the fragment.
 */
package com.md.fm.feature.wallet.fragment;

public interface WalletFragmentInjector {
    void injectOpenVipSuccessFragment(OpenVipSuccessFragment openVipSuccessFragment);
}
