/*
 * Lets Glide fetch GlideUrl models as input streams through a shared OkHttp client. Glide asks the
 * factory to build a loader, and the loader pairs each URL with an OkHttpStreamFetcher that uses
 * the client given at construction. The factory and every loader it builds keep a reference to
 * that same client, so connection pooling and client settings apply to all image requests routed
 * here.
 */
package com.md.fm.core.common.util.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;

import okhttp3.OkHttpClient;

import java.io.InputStream;

// Loads GlideUrl models as input streams through the given HTTP client.
public final class StreamModelLoader implements ModelLoader {
    /**
     * Client passed to each fetcher; the loader keeps a reference to it and does not set it up.
     */
    public final OkHttpClient delegate;

    public StreamModelLoader(OkHttpClient client) {
        this.delegate = client;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The cast throws ClassCastException for models other than GlideUrl, so Glide must
        // register this loader only for GlideUrl.
        GlideUrl glideUrl = (GlideUrl) model;
        // The GlideUrl acts as the cache key, so equal URLs share cache entries while the fetcher
        // does the network read.
        return new ModelLoader.LoadData<>(glideUrl, new OkHttpStreamFetcher(this.delegate, glideUrl));
    }

    @Override
    public final boolean handles(Object model) {
        GlideUrl glideUrl = (GlideUrl) model;
        // Always accepts after the cast, so any GlideUrl is loaded through this client.
        return true;
    }

    public static final class StreamModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final OkHttpClient delegate;

        public StreamModelLoaderFactory(OkHttpClient client) {
            this.delegate = client;
        }

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build call returns a new loader, but all of them share the factory's single
            // client.
            return new StreamModelLoader(this.delegate);
        }

        /**
         * Nothing to release, since the client is passed in from outside and not created here.
         */
        @Override
        public final void teardown() {
        }
    }
}
