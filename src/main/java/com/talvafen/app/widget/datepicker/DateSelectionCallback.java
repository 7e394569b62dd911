/*
 * Callback that receives the date chosen in a date picker.
 */
package com.talvafen.app.widget.datepicker;

import java.util.Date;

public interface DateSelectionCallback {
    void onDateSelected(Date date);
}
