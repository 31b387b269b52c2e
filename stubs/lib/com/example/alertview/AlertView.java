/*
 * Stand-in for the AlertView library (not served by any registry): a framework dialog with a
 * title, a message, a cancel button (position -1) and the destructive and other buttons
 * (positions 0, 1, ...; two or more are listed below the message), each reporting its position
 * to the listener and closing the dialog.
 */
package com.example.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public enum Style {
        Alert
    }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, AlertViewOnItemClickListener listener) {
        List<String> buttons = new ArrayList<>();
        if (destructive != null) {
            buttons.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            buttons.addAll(Arrays.asList(others));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (buttons.size() > 1) {
            // A framework dialog shows a list in place of its message, so the message goes above it.
            if (!TextUtils.isEmpty(msg)) {
                TextView message = new TextView(context);
                message.setText(TextUtils.isEmpty(title) ? msg : title + "\n" + msg);
                int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
                message.setPadding(padding, padding, padding, 0);
                builder.setCustomTitle(message);
            }
            builder.setItems(buttons.toArray(new String[0]), (d, which) -> click(listener, which));
        } else {
            if (!TextUtils.isEmpty(msg)) {
                builder.setMessage(msg);
            }
            if (buttons.size() == 1) {
                builder.setPositiveButton(buttons.get(0), (d, which) -> click(listener, 0));
            }
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, which) -> click(listener, -1));
        }
        dialog = builder.create();
    }

    /**
     * cancelColor is the cancel button's colour in the original; this dialog keeps the theme's.
     */
    public AlertView(String title, String msg, String cancel, Integer cancelColor, String[] destructive, String[] others,
                     Context context, Style style, AlertViewOnItemClickListener listener) {
        this(title, msg, cancel, destructive, others, context, style, listener);
    }

    private void click(AlertViewOnItemClickListener listener, int position) {
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }

    public void show() {
        dialog.show();
    }
}
