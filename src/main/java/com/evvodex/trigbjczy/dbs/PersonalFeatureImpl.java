/*
 * A single shared accessor for the f_personal_feature table. Both personal category classes return
 * it, so their features are told apart only by category_id.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.Context;

public class PersonalFeatureImpl extends FeatureImpl {

    private static volatile PersonalFeatureImpl instance;

    private PersonalFeatureImpl(Context context) {
        super(context);
    }

    /**
     * Built once; later callers get the instance holding the first caller's Context.
     */
    public static PersonalFeatureImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (PersonalFeatureImpl.class) {
                if (instance == null) {
                    instance = new PersonalFeatureImpl(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getTableName() {
        return "f_personal_feature";
    }

}
