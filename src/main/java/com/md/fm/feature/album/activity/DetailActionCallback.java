/*
 * Callback contract with two hooks, each of which receives the detail activity.
 */
package com.md.fm.feature.album.activity;

public interface DetailActionCallback {
	void onDetailReady(DetailActivity activity);

	void injectDetailActivity(DetailActivity activity);
}
