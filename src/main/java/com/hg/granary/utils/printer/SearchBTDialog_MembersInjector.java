/*
 * Writes the given order model into the dialog's package-visible field, with no checks.
 */
package com.hg.granary.utils.printer;

import com.hg.granary.data.OrderModel;

public final class SearchBTDialog_MembersInjector {

    public static void injectOrderModel(SearchBTDialog instance, OrderModel orderModel) {
        instance.orderModel = orderModel;
    }
}
