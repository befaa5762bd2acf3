package com.evvodex.trigbjczy.util;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final UpdateSuccessListener successListener;

    CancelClickListener(UpdateSuccessListener listener) {
        successListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
