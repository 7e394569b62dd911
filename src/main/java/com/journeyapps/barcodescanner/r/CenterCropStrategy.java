package com.journeyapps.barcodescanner.r;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

/**
 * Scale the preview size so that it fills the viewfinder, and center the preview accordingly.
 * <p>
 * The entire viewfinder will be filled, meaning that parts of the preview will be cropped off.
 * {@hide}
 */
public class CenterCropStrategy extends PreviewScalingStrategy {
    private static final String TAG = "CenterCropStrategy";

    @Override
    protected float getScore(Size previewSize, Size wantedSize) {
        if (previewSize.width <= 0 || previewSize.height <= 0) {
            return 0f;
        }

        Size scaledPreview = previewSize.scaleCrop(wantedSize);

        float widthScaleFactor = scaledPreview.width * 1.0f / previewSize.width;
        float scaleScore = widthScaleFactor;
        if (widthScaleFactor > 1.0f) {
            // Prefer shrinking to growing. The less we need to grow, the higher the score.
            scaleScore = (float) Math.pow(1.0f / widthScaleFactor, 1.1);
        }

        // How much of the preview is visible?
        float visibleWidth = (scaledPreview.width * 1.0f / wantedSize.width)
                * (scaledPreview.height * 1.0f / wantedSize.height);

        // Prefer cropping less
        float visibleScore = 1.0f / visibleWidth / visibleWidth / visibleWidth;

        return visibleScore * scaleScore;
    }

    @Override
    public Rect scalePreview(Size previewSize, Size wantedSize) {
        Size scaledPreview = previewSize.scaleCrop(wantedSize);

        Log.i(TAG, "Preview: " + previewSize + "; Scaled: " + scaledPreview + "; Want: " + wantedSize);

        int dx = (scaledPreview.width - wantedSize.width) / 2;
        int dy = (scaledPreview.height - wantedSize.height) / 2;

        return new Rect(-dx, -dy, scaledPreview.width - dx, scaledPreview.height - dy);
    }
}
