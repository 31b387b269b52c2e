package com.vallania.yjgs;

import android.app.Activity;

/** Home of a main account whose company is online, with its legal person on record. */
final class OrdersTestHome {
    static Activity online() {
        try {
            Activity home = OrdersTest.home("ONLINE");
            AppDriver.SERVER.accounts.manager(OrdersTest.phone).company().fields.put("idCardNo", "11010519491231002X");
            return home;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
