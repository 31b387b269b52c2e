/*
 * Builds a dialog in code from a vertical layout. builder() must be called before anything else,
 * because it creates the dialog, the hidden title and message views and the button row that every
 * setter writes into. A title or message stays hidden until it is set. A button click runs its
 * listener, if there is one, and then dismisses the dialog. setCancelable(false) stops back
 * presses and outside touches from closing it, so a button is the way out.
 */
package com.vallania.yjgs.widget.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 仿 iOS 的提示框：标题、内容、一个或两个按钮，点按钮后关闭
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private LinearLayout buttons;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding here is in raw pixels, while the text sizes passed to text() are in sp, as
        // TextView.setTextSize takes them.
        root.setPadding(32, 32, 32, 16);
        titleView = text(18);
        msgView = text(15);
        buttons = new LinearLayout(context);
        root.addView(titleView);
        root.addView(msgView);
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        return this;
    }

    private TextView text(int sp) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        // Views start hidden so that an unset title or message takes no space. addButton makes
        // each of its buttons visible itself.
        view.setVisibility(View.GONE);
        return view;
    }

    public AlertDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        msgView.setText(msg);
        msgView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setNegativeButton(String text) {
        return setNegativeButton(text, null);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        // Index 0 places the negative button left of any button already added, whatever order the
        // setters are called in.
        addButton(text, listener, 0);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        // Appending at the current child count places the positive button after the existing
        // buttons, on the right.
        addButton(text, listener, buttons.getChildCount());
        return this;
    }

    private void addButton(String text, View.OnClickListener listener, int index) {
        TextView button = text(16);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // The dialog is dismissed only after the listener returns, so the listener still runs
            // while the dialog is showing.
            dialog.dismiss();
        });
        // Width 0 with weight 1 splits the row evenly; for example, two buttons each take half.
        buttons.addView(button, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void show() {
        dialog.show();
    }
}
