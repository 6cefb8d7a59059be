/*
 * Callback for BlockListViewModel that publishes a ListResult with false as its first value,
 * isBlocked as its second and the second string as its message, then fires a refresh LoadState
 * with code 4 carrying the same flag.
 */
package com.md.fm.feature.account.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.ListResult;
import state.LoadState;

public final class BlockStatusHandler implements Function2 {
    public final BlockListViewModel viewModel;
    public final boolean isBlocked;

    public BlockStatusHandler(BlockListViewModel blockListViewModel, boolean z) {
        this.viewModel = blockListViewModel;
        this.isBlocked = z;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first string is cast but never read; only the second one reaches the published
        // result.
        String str = (String) obj;
        String str2 = (String) obj2;
        BlockListViewModel blockListViewModel = this.viewModel;
        blockListViewModel.blockUsersState.setValue(new ListResult<>(false, this.isBlocked, null, String.valueOf(str2)));
        blockListViewModel.getRefreshEvent().setValue(new LoadState(4, Boolean.valueOf(this.isBlocked)));
        return Unit.INSTANCE;
    }
}
