/*
 * Builds a dialog from a vertical column that ends in a row of buttons. setView and setMessage
 * insert views just above that row. The positive and negative buttons get the platform ids button1
 * and button2, so callers can find them with findViewById.
 */
package com.model.creative.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    private final LinearLayout mContent;
    private final LinearLayout mButtons;

    public MaterialDialog(Context context) {
        super(context);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mButtons = new LinearLayout(context);
        // The button row is added first and stays last, because setView always inserts before the
        // final child.
        mContent.addView(mButtons);
        setContentView(mContent);
    }

    public void setMessage(int message) {
        TextView text = new TextView(getContext());
        text.setText(message);
        setView(text);
    }

    public void setView(View view) {
        // With only the row present, getChildCount() - 1 is 0, so the first view goes above the
        // row; with two children it is 1, and so on.
        mContent.addView(view, mContent.getChildCount() - 1);
    }

    public void setPositiveButton(int text, View.OnClickListener listener) {
        addButton(text, listener, android.R.id.button1);
    }

    public void setNegativeButton(int text, View.OnClickListener listener) {
        addButton(text, listener, android.R.id.button2);
    }

    /**
     * Each call appends a new button in call order, so calling the same setter twice gives two
     * buttons with one id.
     */
    private void addButton(int text, View.OnClickListener listener, int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        mButtons.addView(button);
    }
}
