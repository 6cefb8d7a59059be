/*
 * Callback contract that receives a ChannelManageActivity instance once it is ready.
 */
package com.md.fm.feature.discovery.activity;

public interface ChannelManageCallback {
    void onChannelManageReady(ChannelManageActivity activity);
}
