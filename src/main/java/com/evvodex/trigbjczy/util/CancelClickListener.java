/*
 * Dialog button listener that only closes the dialog it was pressed in, and does nothing else.
 */
package com.evvodex.trigbjczy.util;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
