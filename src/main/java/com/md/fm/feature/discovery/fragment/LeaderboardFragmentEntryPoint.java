/*
 * Empty marker type the leaderboard fragment's component is cast to on attach.
 */
package com.md.fm.feature.discovery.fragment;

public interface LeaderboardFragmentEntryPoint {
}
