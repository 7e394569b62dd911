package com.journeyapps.barcodescanner.r;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

/**
 * Scale the preview size so that it fills the viewfinder.
 * <p>
 * The preview may be scaled to fill a viewfinder with a different aspect ratio.
 * {@hide}
 */
public class FitXYStrategy extends PreviewScalingStrategy {
    @Override
    protected float getScore(Size previewSize, Size wantedSize) {
        if (previewSize.width <= 0 || previewSize.height <= 0) {
            return 0f;
        }

        float widthScaleFactor = absRatio(previewSize.width * 1.0f / wantedSize.width);
        float heightScaleFactor = absRatio(previewSize.height * 1.0f / wantedSize.height);

        float scaleScore = 1.0f / widthScaleFactor / heightScaleFactor;

        // How far the preview aspect ratio is from the wanted one, as a factor of at least 1
        float aspectRatioFactor = absRatio((previewSize.width * 1.0f / previewSize.height) / (wantedSize.width * 1.0f / wantedSize.height));
        float ratioScore = 1.0f / aspectRatioFactor / aspectRatioFactor / aspectRatioFactor;

        return ratioScore * scaleScore;
    }

    private static float absRatio(float ratio) {
        if (ratio < 1f) {
            return 1f / ratio;
        }
        return ratio;
    }

    @Override
    public Rect scalePreview(Size previewSize, Size wantedSize) {
        return new Rect(0, 0, wantedSize.width, wantedSize.height);
    }

}
