// Stand-in for com.zhpan.bannerview.BannerViewPager (zhpanvip BannerViewPager, not served by the registry),
// written from the app's callers: a ViewPager2 of BaseBannerAdapter pages with create(list), page click listener,
// page-change callbacks, page margin / scaled neighbour pages, and auto-play that follows a Lifecycle.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

/**
 * Draws no page indicator, unlike the real BannerViewPager, which shows one over the pages by
 * default.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    /** setPageStyle: neighbour pages shown at pageScale */
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;
    private static final long INTERVAL = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private int pageMargin;
    private int pageStyle;
    private float pageScale = 1f;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // After the last page, this scrolls back across every page to the first, whereas
                // the real banner keeps looping forward without a jump.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        applyPageTransformer();
    }

    public void setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        applyPageTransformer();
    }

    private void applyPageTransformer() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
        // Only scales the pages: unlike the real banner, it adds no side padding to the pager, so
        // neighbour pages stay off screen.
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            transformer.addTransformer((page, position) -> {
                float scale = pageScale + (1 - pageScale) * (1 - Math.min(1f, Math.abs(position)));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Shows the pages of data with the adapter set before. */
    public void create(List<T> data) {
        adapter.setData(data);
        adapter.setPageClickListener((view, position) -> {
            if (onPageClickListener != null) onPageClickListener.onPageClick(view, position);
        });
        viewPager.setAdapter(adapter);
        startLoop();
    }

    /** Replaces the pages with data and restarts the loop. */
    public void refreshData(List<T> data) {
        if (adapter == null) return;
        adapter.setData(data);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.emptyList() : adapter.getData();
    }

    public void startLoop() {
        stopLoop();
        if (adapter != null && adapter.getItemCount() > 1) postDelayed(loop, INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

}
