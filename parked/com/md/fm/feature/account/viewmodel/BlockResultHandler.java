/*
 * Handles the result of an unblock request for BlockListViewModel: it publishes a pair of success
 * flag and pending action to pageInfoState, posts the unblock_success string resource to the
 * shared LiveData only when the bean reports success as 1, and sets hasMore to false on every
 * call.
 */
package com.md.fm.feature.account.viewmodel;

import com.md.fm.core.data.model.bean.BlockUserResultBean;
import com.md.fm.feature.account.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockResultHandler implements Function1 {
    public final BlockListViewModel viewModel;
    public final int pendingAction;

    public BlockResultHandler(BlockListViewModel blockListViewModel, int i) {
        this.viewModel = blockListViewModel;
        this.pendingAction = i;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BlockUserResultBean blockUserResultBean = (BlockUserResultBean) obj;
        BlockListViewModel blockListViewModel = this.viewModel;
        // A null bean is reported with flag 0, so observers of pageInfoState see it the same way
        // as a result whose flag is 0.
        blockListViewModel.pageInfoState.setValue(new Pair(blockUserResultBean != null ? blockUserResultBean.isSuccess() : 0, this.pendingAction));
        if (blockUserResultBean != null && blockUserResultBean.isSuccess() == 1) {
            blockListViewModel.getSharedLiveData().setValue(Integer.valueOf(R.string.unblock_success));
        }
        blockListViewModel.hasMore = false;
        return Unit.INSTANCE;
    }
}
