/*
 * Component contract used by Hilt_MineFragment to inject a MineFragment's members.
 */
package com.md.fm.feature.account.fragment;

public interface MineFragmentInjector {
    void injectMineFragment(MineFragment mineFragment);
}
