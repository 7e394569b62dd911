package com.talvafen.app.imagepipeline.uri;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

import d.c.b.a.d_2;
import d.c.h.c.f_2;

public class UriDataSourceFactory implements f_2 {
    @Override
    public d_2 a(ImageRequest request, Object callerContext) {
        return new UriDataSource(request.getSourceUri());
    }

    @Override
    public d_2 b(ImageRequest request, Uri resourceUri, Object callerContext) {
        return new UriDataSource(resourceUri);
    }

    @Override
    public d_2 c(ImageRequest cacheRequest, Object callerContext) {
        return new UriDataSource(cacheRequest.getSourceUri());
    }

    @Override
    public d_2 d(ImageRequest cacheRequest, Object callerContext) {
        return new UriDataSource(cacheRequest.getSourceUri());
    }
}
