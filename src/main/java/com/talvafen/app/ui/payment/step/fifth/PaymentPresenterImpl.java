/*
 * Keeps no view and works only on session storage. It reads the stored customer to tell whether
 * the current sale is for the customer themselves, and appends finished sales ids to the stored
 * list.
 */
package com.talvafen.app.ui.payment.step.fifth;

import com.talvafen.app.data.remote.Sale;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.storage.SessionStorage;

import java.util.ArrayList;
import java.util.List;

public class PaymentPresenterImpl implements PaymentPresenter {
    private SessionStorage dataManager;

    public PaymentPresenterImpl(SessionStorage dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onLoaded(PaymentView view) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public boolean isSaleForMyself() {
        User user = dataManager.getCustomer();
        // False when there is no stored customer or no sale, and true only when the sale type
        // equals Sale.MYSELF.
        return user != null
                && user.getSale() != null
                && user.getSale().getSaleType() == Sale.MYSELF;
    }

    @Override
    public void addSalesId(int salesId) {
        // Read-modify-write: a missing list starts empty, and stored [12] with id 34 gives [12,
        // 34], which is written back. Duplicate ids are kept.
        List<Integer> salesIdList = dataManager.getSalesIdList();
        if (salesIdList == null) salesIdList = new ArrayList<>();
        salesIdList.add(salesId);
        dataManager.setSalesIdList(salesIdList);
    }
}
