/*
 * Stand-in for the LoadingDialog library's LoadingDailog, the same dialog under the library's
 * other name (not served by any registry).
 */
package com.android.tu.loadingdialog;

import android.content.Context;

public class LoadingDailog extends LoadingDialog {

    public LoadingDailog(Context context, String message) {
        super(context, message);
    }

    public static class Builder extends LoadingDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setMessage(String message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public LoadingDailog create() {
            return new LoadingDailog(context, message);
        }
    }
}
