/*
 * Stand-in for io.apptik's MultiSelectSpinner, which no registry here serves: only the members that
 * TopicsActivity calls. A tap opens a multi-choice list of the adapter's items; the view shows the
 * ticked items, or the all-checked text when every item is ticked, and never lets fewer than the
 * minimum stay ticked.
 */
package io.apptik.widget.multiselectspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;

public class MultiSelectSpinner extends TextView implements View.OnClickListener {
    private ListAdapter listAdapter;
    private boolean[] selected = new boolean[0];
    private String allCheckedText;
    private int minSelectedItems;

    public MultiSelectSpinner(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public MultiSelectSpinner setListAdapter(ListAdapter adapter) {
        listAdapter = adapter;
        selected = new boolean[adapter.getCount()];
        refresh();
        return this;
    }

    public MultiSelectSpinner setAllCheckedText(String text) {
        allCheckedText = text;
        refresh();
        return this;
    }

    public MultiSelectSpinner setSelectAll(boolean selectAll) {
        Arrays.fill(selected, selectAll);
        refresh();
        return this;
    }

    public MultiSelectSpinner setMinSelectedItems(int min) {
        minSelectedItems = min;
        return this;
    }

    /** One flag per item of the adapter, in its order. */
    public boolean[] getSelected() {
        return selected;
    }

    private int countSelected() {
        int n = 0;
        for (boolean b : selected) {
            if (b) n++;
        }
        return n;
    }

    private void refresh() {
        if (listAdapter == null) {
            return;
        }
        if (allCheckedText != null && countSelected() == selected.length) {
            setText(allCheckedText);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                if (sb.length() > 0) sb.append("، ");
                sb.append(listAdapter.getItem(i));
            }
        }
        setText(sb);
    }

    @Override
    public void onClick(View v) {
        if (listAdapter == null) {
            return;
        }
        CharSequence[] items = new CharSequence[selected.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(listAdapter.getItem(i));
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selected.clone(), (dialog, which, isChecked) -> {
                    if (!isChecked && countSelected() <= minSelectedItems) {
                        // the last ticked items stay ticked
                        ((AlertDialog) dialog).getListView().setItemChecked(which, true);
                        return;
                    }
                    selected[which] = isChecked;
                    refresh();
                })
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
