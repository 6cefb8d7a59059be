/*
 * Gives the music service Hilt field injection before the media browser service starts. The
 * component manager is created on first use and reused; onCreate asks it for the component, casts
 * that to MusicServiceInjector and injects the concrete MusicService once. Injection must finish
 * before super.onCreate, so subclass fields are set when creation continues.
 */
package com.md.fm.core.player.media;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MusicService extends MediaBrowserServiceCompat implements GeneratedComponentManager {
    /**
     * Volatile so a manager built under the lock is fully visible to threads that read it without
     * locking.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check stops two threads that passed the
            // first one from each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // The flag keeps a repeated onCreate call from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((MusicServiceInjector) generatedComponent()).inject((MusicService) this);
        }
        super.onCreate();
    }
}
