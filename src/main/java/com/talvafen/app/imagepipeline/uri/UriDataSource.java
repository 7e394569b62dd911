package com.talvafen.app.imagepipeline.uri;

import android.net.Uri;

import d.c.b.a.d_2;

public class UriDataSource implements d_2 {
    private Uri uri;

    UriDataSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String a() {
        return uri.getPath();
    }
}
