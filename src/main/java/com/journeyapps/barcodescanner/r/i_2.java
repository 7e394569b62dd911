package com.journeyapps.barcodescanner.r;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.o;

/**
 * Scale the preview size so that it fills the viewfinder, and center the preview accordingly.
 * <p>
 * The entire viewfinder will be filled, meaning that parts of the preview will be cropped off.
 * {@hide}
 */
public class i_2 extends l_2 {
    private static final String b = "i";

    @Override
    protected float c(o previewSize, o wantedSize) {
        if (previewSize.m <= 0 || previewSize.n <= 0) {
            return 0f;
        }

        o scaledPreview = previewSize.g(wantedSize);

        float widthScaleFactor = scaledPreview.m * 1.0f / previewSize.m;
        float scaleScore = widthScaleFactor;
        if (widthScaleFactor > 1.0f) {
            // Prefer shrinking to growing. The less we need to grow, the higher the score.
            scaleScore = (float) Math.pow(1.0f / widthScaleFactor, 1.1);
        }

        // How much of the preview is visible?
        float visibleWidth = (wantedSize.m * 1.0f / scaledPreview.m)
                * (wantedSize.n * 1.0f / scaledPreview.n);

        // Prefer cropping less
        float visibleScore = 1.0f / visibleWidth / visibleWidth / visibleWidth;

        return visibleScore * scaleScore;
    }

    @Override
    public Rect d(o previewSize, o wantedSize) {
        o scaledPreview = previewSize.g(wantedSize);

        Log.i(b, "Preview: " + previewSize + "; Scaled: " + scaledPreview + "; Want: " + wantedSize);

        int dx = (scaledPreview.m - wantedSize.m) / 2;
        int dy = (scaledPreview.n - wantedSize.n) / 2;

        return new Rect(-dx, -dy, scaledPreview.m - dx, scaledPreview.n - dy);
    }
}
