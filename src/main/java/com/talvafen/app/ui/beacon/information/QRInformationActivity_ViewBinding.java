/*
 * Copies the layout's views into the activity's fields by id and routes report-button clicks to
 * onReportButtonClick. This is the work done by ButterKnife.bind in onCreate. It must run after
 * setContentView, since every lookup searches the inflated source view, and each lookup carries a
 * string naming the field or method it serves.
 */
package com.talvafen.app.ui.beacon.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class QRInformationActivity_ViewBinding implements Unbinder {
    public QRInformationActivity_ViewBinding(final QRInformationActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
        target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", SimpleDraweeView.class);
        target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", TextView.class);
        target.customerNameTextView = Utils.findRequiredViewAsType(source, R.id.customerNameTextView, "field 'customerNameTextView'", TextView.class);
        target.expireDateTextView = Utils.findRequiredViewAsType(source, R.id.expireDateTextView, "field 'expireDateTextView'", TextView.class);
        target.equipmentTextView = Utils.findRequiredViewAsType(source, R.id.equipmentTextView, "field 'equipmentTextView'", TextView.class);
        target.waitingContainer = Utils.findRequiredViewAsType(source, R.id.waitingContainer, "field 'waitingContainer'", LinearLayout.class);
        target.qrContainer = Utils.findRequiredViewAsType(source, R.id.qrContainer, "field 'qrContainer'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.reportButton, "method 'onReportButtonClick'");
        // DebouncingOnClickListener passes clicks through doClick, so the activity handler gets
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReportButtonClick(clickedView);
            }
        });
    }

    /**
     * Nothing is cleared here, so the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
