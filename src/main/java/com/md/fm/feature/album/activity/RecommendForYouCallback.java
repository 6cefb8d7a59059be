/*
 * Single-method callback that receives a RecommendForYouActivity instance.
 */
package com.md.fm.feature.album.activity;

public interface RecommendForYouCallback {
    void onRecommend(RecommendForYouActivity activity);
}
