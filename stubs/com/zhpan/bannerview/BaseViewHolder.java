// Stand-in for com.zhpan.bannerview.BaseViewHolder (zhpanvip BannerViewPager, not served by the registry),
// written from the app's callers: a page's view holder with findViewById and setText.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
    }
}
