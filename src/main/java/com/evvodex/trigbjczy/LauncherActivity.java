/*
 * Entry screen that opens NavigationActivity straight away and finishes itself, so Back from
 * navigation does not return here.
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.os.Bundle;

public class LauncherActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(mContext, NavigationActivity.class));
        finish();
    }
}
