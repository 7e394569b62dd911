/*
 * Payment presenter contract: record a finished sales id and tell whether the sale is for the
 * customer themselves.
 */
package com.talvafen.app.ui.payment.step.fifth;

import com.talvafen.app.base.DataListener;

public interface PaymentPresenter extends DataListener<PaymentView> {

    void addSalesId(int salesId);

    boolean isSaleForMyself();
}
