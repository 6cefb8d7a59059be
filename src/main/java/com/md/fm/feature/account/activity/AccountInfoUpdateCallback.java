/*
 * One callback pushes loaded data into three screens and picks the screen by type. For type 0, a
 * user record fills the nickname field and the view model's nickName. For type 1, a comment list
 * replaces the album comment adapter's data. Any other type formats a balance bean into the
 * recharge screen's balance text.
 */
package com.md.fm.feature.account.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.md.fm.core.data.db.table.UserEntity;
import com.md.fm.core.data.model.bean.UserBalanceBean;
import com.md.fm.feature.album.fragment.AlbumCommentSheetFragment;
import com.md.fm.feature.wallet.R;
import com.md.fm.feature.wallet.activity.RechargeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountInfoUpdateCallback implements Function1 {
    public final int type;
    public final Object target;

    public AccountInfoUpdateCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                EditNickNameActivity nickNameActivity = (EditNickNameActivity) target;
                UserEntity userEntity = (UserEntity) obj;
                // A null user leaves both the text field and nickName as they were.
                if (userEntity != null) {
                    nickNameActivity.getContentBinding().etNickName.setText(userEntity.getUserName());
                    // The field text and the view model get the same name, so the input and
                    // nickName agree after loading.
                    nickNameActivity.getViewModel().nickName.setValue(userEntity.getUserName());
                }
                return Unit.INSTANCE;
            case 1:
                AlbumCommentSheetFragment commentFragment = (AlbumCommentSheetFragment) target;
                List albumCommentEntityList = (List) obj;
                BaseQuickAdapter baseQuickAdapter = commentFragment.adapter;
                // If the adapter has not been created yet, this list is dropped and nothing else
                // receives it.
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setList(albumCommentEntityList);
                }
                return Unit.INSTANCE;
            default:
                RechargeActivity rechargeActivity = (RechargeActivity) target;
                UserBalanceBean userBalanceBean = (UserBalanceBean) obj;
                // The bean is used directly, so a null value throws here. The coin balance is
                // boxed and becomes the format argument of elephant_balance.
                rechargeActivity.getContentBinding().balanceText.setText(rechargeActivity.getResources().getString(R.string.elephant_balance, Integer.valueOf(userBalanceBean.getCoinBalance())));
                return Unit.INSTANCE;
        }
    }
}
