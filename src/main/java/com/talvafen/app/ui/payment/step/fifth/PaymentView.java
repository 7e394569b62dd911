/*
 * Payment screen contract that adds nothing to ViewContract.
 */
package com.talvafen.app.ui.payment.step.fifth;

import com.talvafen.app.base.ViewContract;

public interface PaymentView extends ViewContract<PaymentPresenter> {

}
