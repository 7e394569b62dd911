package com.journeyapps.barcodescanner.r;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Ranks preview sizes against a viewfinder size and frames the chosen preview.
 * {@hide}
 */
public abstract class PreviewScalingStrategy {
    private static final String TAG = "PreviewScalingStrategy";
    /**
     * Return a score for the given preview size compared to the ideal preview size.
     *
     * @param previewSize preview size to score.
     * @param wantedSize  preferred preview size
     * @return a score. A higher score is better.
     */
    protected abstract float getScore(Size previewSize, Size wantedSize);

    /**
     * Get a rectangle of the preview frame that will be scaled to the desired size.
     *
     * @param previewSize preview size
     * @param wantedSize  preferred preview size, which is used to calculate the preview to viewfinder scale factor
     * @return Rect containing the preview frame.
     */
    public abstract Rect scalePreview(Size previewSize, Size wantedSize);

    public List<Size> getBestPreviewOrder(List<Size> previewSizes, final Size viewfinderSize) {
        if(viewfinderSize == null) {
            return previewSizes;
        }
        // Sort by score descending
        Collections.sort(previewSizes, new Comparator<Size>() {
            @Override
            public int compare(Size a, Size b) {
                float aScore = getScore(a, viewfinderSize);
                float bScore = getScore(b, viewfinderSize);
                return Float.compare(bScore, aScore);
            }
        });
        return previewSizes;
    }

    /**
     * Get the best preview size from a list, given a desired viewfinder size.
     *
     * @param previewSizes list of Size preview sizes. Must not be empty.
     * @param viewfinderSize desired viewfinderSize
     * @return the best preview size from the list
     */
    public Size getBestPreviewSize(List<Size> previewSizes, final Size viewfinderSize) {
        getBestPreviewOrder(previewSizes, viewfinderSize);
        Log.i(TAG, "Viewfinder size: " + viewfinderSize);
        Log.i(TAG, "Preview in order of preference: " + previewSizes);
        return previewSizes.get(0);
    }
}
