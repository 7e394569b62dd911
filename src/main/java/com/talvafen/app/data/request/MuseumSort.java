/*
 * Defines a fixed set of museum sort options as shared constants, each pairing a server sort key,
 * a direction flag and a string resource for its label. The constructor is private, so only these
 * five instances exist.
 */
package com.talvafen.app.data.request;

import com.talvafen.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MuseumSort {

    public static final MuseumSort DISTANCE_ASC = new MuseumSort("DISTANCE", true, R.string.distance_asc);
    public static final MuseumSort DISTANCE_DESC = new MuseumSort("DISTANCE", false, R.string.distance_desc);
    public static final MuseumSort NAME = new MuseumSort("NAME", true, R.string.name_asc);
    public static final MuseumSort VISITS = new MuseumSort("VISIT", true, R.string.visits);
    public static final MuseumSort TOP_RATED = new MuseumSort("TOP_RATED", true, R.string.top_rated);

    /**
     * A fixed-size list from Arrays.asList, in display order; DISTANCE_DESC is not included.
     */
    public static final List<MuseumSort> items = Arrays.asList(TOP_RATED, VISITS, DISTANCE_ASC, NAME);

    private final boolean isAsc;
    private final int descriptionRes;

    /**
     * Mutable and kept on the shared constants, so a selection made on one is seen everywhere that
     * constant is used. Setting it on one option does not clear it on the others.
     */
    private boolean isSelected = false;

    private final String value;

    private MuseumSort(String value, boolean isAsc, int descriptionRes) {
        this.value = value;
        this.isAsc = isAsc;
        this.descriptionRes = descriptionRes;
    }

    /**
     * Ignores isSelected. DISTANCE_ASC and DISTANCE_DESC share the value DISTANCE and differ only
     * by direction and label.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MuseumSort that = (MuseumSort) o;
        return isAsc == that.isAsc &&
                descriptionRes == that.descriptionRes &&
                value.equals(that.value);
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, isAsc, descriptionRes);
    }

    public boolean isAsc() {
        return isAsc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
