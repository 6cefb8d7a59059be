/*
 * One callback class serves two fragment observers, and the mode passed to the constructor chooses
 * between them. Mode 0 expects a HomeFragment and a string, and puts a non-null string into the
 * home text view. Any other mode takes a Boolean and updates the network error view over the base
 * container, with a retry action that calls the fragment's refreshData.
 */
package com.md.fm.feature.discovery.fragment;

import com.md.fm.core.ui.databinding.BaseFragmentBinding;
import com.md.fm.core.ui.fragment.BaseVmFragment;
import com.md.fm.feature.discovery.databinding.FragmentHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.md.fm.core.ui.util.StateViewHelper;
import com.md.fm.core.common.network.NetworkUtils;

public final class FragmentLambda implements Function1 {
    public final int mode;
    public final BaseVmFragment fragment;

    public FragmentLambda(BaseVmFragment baseVmFragment, int i) {
        this.mode = i;
        fragment = baseVmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The cast fails for any fragment other than HomeFragment, so mode 0 must only be
                // built with one.
                HomeFragment homeFragment = (HomeFragment) fragment;
                String text = (String) obj;
                if (text != null) {
                    ((FragmentHomeBinding) homeFragment.getBinding()).textView.setText(text);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean show = (Boolean) obj;
                BaseFragmentBinding baseBinding = fragment.getBaseBinding();
                // Shows the error view only while the network is unavailable.
                StateViewHelper.updateNetworkErrorView(baseBinding != null ? baseBinding.container : null, false,
                        !NetworkUtils.isNetworkAvailable(fragment.requireContext()) && show, () -> { fragment.refreshData(); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
        }
    }
}
