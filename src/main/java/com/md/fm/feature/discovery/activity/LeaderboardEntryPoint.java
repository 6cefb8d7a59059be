package com.md.fm.feature.discovery.activity;

/** What the app component offers LeaderboardActivity (nothing to inject); the component implements it. */
public interface LeaderboardEntryPoint {
}
