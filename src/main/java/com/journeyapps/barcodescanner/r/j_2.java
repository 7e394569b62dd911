package com.journeyapps.barcodescanner.r;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.o;

/**
 * Scale the preview size so that it fills the viewfinder.
 * <p>
 * The preview may be scaled to fill a viewfinder with a different aspect ratio.
 * {@hide}
 */
public class j_2 extends l_2 {
    @Override
    protected float c(o previewSize, o wantedSize) {
        if (previewSize.m <= 0 || previewSize.n <= 0) {
            return 0f;
        }

        float widthScaleFactor = e(previewSize.m * 1.0f / wantedSize.m);
        float heightScaleFactor = e(previewSize.n * 1.0f / wantedSize.n);

        float scaleScore = 1.0f / widthScaleFactor / heightScaleFactor;

        // How far the preview aspect ratio is from the wanted one, as a factor of at least 1
        float aspectRatioFactor = e((previewSize.m * 1.0f / previewSize.n) / (wantedSize.m * 1.0f / wantedSize.n));
        float ratioScore = 1.0f / aspectRatioFactor / aspectRatioFactor / aspectRatioFactor;

        return ratioScore * scaleScore;
    }

    private static float e(float ratio) {
        if (ratio < 1f) {
            return 1f / ratio;
        }
        return ratio;
    }

    @Override
    public Rect d(o previewSize, o wantedSize) {
        return new Rect(0, 0, wantedSize.m, wantedSize.n);
    }

}
