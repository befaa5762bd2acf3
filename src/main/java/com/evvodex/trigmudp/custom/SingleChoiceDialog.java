/*
 * Builds a dialog that shows a list backed by a supplied ListAdapter, with the window at 80% of
 * the screen width. The Builder stores the adapter and a DialogInterface listener; create()
 * inflates the layout, binds the adapter to its ListView, and forwards each item click as
 * onClick(dialog, position). The context must be an Activity, since create() reads the display
 * metrics through it.
 */
package com.evvodex.trigmudp.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evvodex.trigmudp.R;

public class SingleChoiceDialog extends Dialog {

    public SingleChoiceDialog(Context context, int theme) {
        super(context, theme);
    }

    public SingleChoiceDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context mContext;

        private ListAdapter mAdapter;
        DialogInterface.OnClickListener mOnClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Adapter and listener are always set together; a null listener leaves item clicks
         * unhandled by this builder.
         */
        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            mAdapter = adapter;
            mOnClickListener = listener;
            return this;
        }

        public SingleChoiceDialog create() {
            final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SingleChoiceDialog dialog = new SingleChoiceDialog(mContext, R.style.AlertViewDialog);
            final View layout = inflater.inflate(R.layout.dialog_single_choice, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The width comes from the default display, e.g. 720 px wide gives a 576 px window.
            final DisplayMetrics dm = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);

            // Without an adapter the list is not bound, and any listener passed in is never
            // attached.
            if (mAdapter != null) {
                final ListView list = (ListView) layout.findViewById(R.id.list);
                list.setAdapter(mAdapter);
                if (mOnClickListener != null) {
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The item position is passed as the which argument, so the receiver
                            // reads it as a list index rather than a BUTTON_* constant; the click
                            // does not dismiss the dialog.
                            mOnClickListener.onClick(dialog, position);
                        }
                    });
                }
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
