/*
 * Stand-in for the LoadingDialog library (not served by any registry): a small dialog with a
 * spinner and a message, built by its Builder.
 */
package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(24, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        setCancelable(false);
    }

    public static class Builder {
        protected final Context context;
        protected String message = "加载中...";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            return new LoadingDialog(context, message);
        }
    }
}
