/*
 * Fresco cache key that matches cache entries against the image URI it holds.
 */
package com.talvafen.app.imagepipeline.uri;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;

public class UriCacheKey implements CacheKey {
    private Uri uri;

    UriCacheKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String getUriString() {
        // Only the path is returned, so the scheme, host and query are left out of this string.
        return uri.getPath();
    }

    @Override
    public boolean containsUri(Uri uri) {
        return this.uri.equals(uri);
    }

    @Override
    public boolean isResourceIdForDebugging() {
        return false;
    }
}
