/*
 * Dialog button listener that passes the stored update URL to DownloadService and then closes the
 * dialog; the context and URL are fixed at construction.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.evvodex.trigbjczy.service.DownloadService;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final Context context;
    private final String updateUrl;

    ConfirmClickListener(Context context, String updateUrl) {
        this.context = context;
        this.updateUrl = updateUrl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The URL travels in the "request_data" extra of the service intent.
        context.startService(new Intent(context, DownloadService.class).putExtra("request_data", updateUrl));
        dialogInterface.dismiss();
    }
}
