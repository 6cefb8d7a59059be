/*
 * Confirms a download range in one of two modes chosen by kind. Kind 0, on a
 * DownloadSelectFragment, asks for login first. It then cuts the chosen numbered range out of the
 * batch program list and downloads it directly when nothing in it needs paying. Otherwise it opens
 * DownloadPurchaseFragment with the unpaid ids and a SelectPurchaseCallback, then closes the
 * dialog. Any other kind resets the SearchActivity search.
 */
package com.md.fm.feature.album.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.md.fm.core.data.manager.UserManager;
import com.md.fm.core.data.model.bean.AlbumProgramBean;
import com.md.fm.core.data.util.LoginUtilKt;
import com.md.fm.feature.discovery.activity.SearchActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SelectConfirmClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        DownloadSelectFragment downloadSelectFragment;
        switch (this.kind) {
            case 0:
                downloadSelectFragment = (DownloadSelectFragment) this.target;
                // When logged out, asks for login with the fragment and a g_2 built from it with
                // 1. If there is no context nothing happens, and the dialog stays open.
                if (!UserManager.isLoggedIn()) {
                    Context context = downloadSelectFragment.getContext();
                    if (context != null) {
                        LoginUtilKt.requireLogin(context, downloadSelectFragment, new androidx.room.g_2(downloadSelectFragment, 1));
                        break;
                    }
                } else {
                    Integer startValue = downloadSelectFragment.getViewModel().startNumber.getValue();
                    // The range fields are 1-based and inclusive, and each defaults to 1 when
                    // unset, so fromIndex is start minus 1 and toIndex is end as given.
                    int startNumber = startValue != null ? startValue.intValue() : 1;
                    int fromIndex = startNumber - 1;
                    Integer endValue = downloadSelectFragment.getViewModel().endNumber.getValue();
                    int toIndex = endValue != null ? endValue.intValue() : 1;
                    List<AlbumProgramBean> programs = downloadSelectFragment.getBatchViewModel().programList.getValue();
                    // subList needs 0 <= fromIndex <= toIndex <= list size or it throws; for
                    // example, start 3 and end 5 give indices 2 to 5, which is programs three to
                    // five.
                    List<AlbumProgramBean> subList = programs != null ? programs.subList(fromIndex, toIndex) : null;
                    // ids of the selected programs that still have to be paid for
                    List payIds = null;
                    if (subList != null) {
                        List<AlbumProgramBean> needPay = new ArrayList<>();
                        for (AlbumProgramBean program : subList) {
                            if (program.isNeedPay()) {
                                needPay.add(program);
                            }
                        }
                        List arrayList = new ArrayList(needPay.size());
                        Iterator<AlbumProgramBean> iterator = needPay.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(Integer.valueOf(iterator.next().getId()));
                        }
                        payIds = arrayList;
                    }
                    // With no program list, subList stays null and download receives null; when
                    // nothing in the range needs paying, the range downloads at once.
                    if (payIds == null || payIds.isEmpty()) {
                        downloadSelectFragment.getBatchViewModel().download(subList, false);
                    } else {
                        List ids = payIds;
                        FragmentActivity activity = downloadSelectFragment.getActivity();
                        if (activity != null) {
                            // The callback downloads the whole range, not only the unpaid part,
                            // once it is called with true; with no activity nothing is shown.
                            DownloadPurchaseFragment.Companion.show(activity, downloadSelectFragment.getBatchViewModel().albumId, subList.size(), null, ids, new SelectPurchaseCallback(downloadSelectFragment, subList), 8);
                        }
                    }
                    // Runs on both logged-in paths, so the select dialog closes right after the
                    // purchase dialog opens or the download starts.
                    downloadSelectFragment.dismiss();
                    break;
                }
                break;
            default:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int page = SearchActivity.defaultPage;
                searchActivity.resetSearch();
                break;
        }
    }
}
