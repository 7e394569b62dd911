/*
 * Builds each Fresco cache key from a URI. The bitmap, postprocessed and request-only encoded keys
 * use the request's source URI, while the other encoded variant uses the resource URI it is given.
 */
package com.talvafen.app.imagepipeline.uri;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;

public class UriCacheKeyFactory implements CacheKeyFactory {
    @Override
    public CacheKey getBitmapCacheKey(ImageRequest request, Object callerContext) {
        return new UriCacheKey(request.getSourceUri());
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Uri resourceUri, Object callerContext) {
        // This variant keys on the resolved resource URI rather than on the request's source URI.
        return new UriCacheKey(resourceUri);
    }

    @Override
    public CacheKey getPostprocessedBitmapCacheKey(ImageRequest cacheRequest, Object callerContext) {
        // The postprocessor plays no part here; only the source URI goes into the key.
        return new UriCacheKey(cacheRequest.getSourceUri());
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest cacheRequest, Object callerContext) {
        return new UriCacheKey(cacheRequest.getSourceUri());
    }
}
