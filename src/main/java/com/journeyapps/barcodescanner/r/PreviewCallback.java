/*
 * Callback that receives one preview frame's source data, or the exception raised instead.
 */
package com.journeyapps.barcodescanner.r;

import com.journeyapps.barcodescanner.SourceData;

public interface PreviewCallback {
    public void onPreview(SourceData result);
    public void onPreviewError(Exception e);
}
