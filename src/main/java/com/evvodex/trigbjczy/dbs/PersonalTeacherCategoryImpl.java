/*
 * Accessor for the f_personal_teacher_category table. It is created once through double-checked
 * locking on a volatile field, and the first caller's Context is the one it keeps.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.Context;

public class PersonalTeacherCategoryImpl extends CategoryImpl {

    private static volatile PersonalTeacherCategoryImpl instance;

    private PersonalTeacherCategoryImpl(Context context) {
        super(context);
    }

    public static PersonalTeacherCategoryImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (PersonalTeacherCategoryImpl.class) {
                if (instance == null) {
                    instance = new PersonalTeacherCategoryImpl(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getTableName() {
        return "f_personal_teacher_category";
    }

    /**
     * Teacher categories read their features from f_personal_feature too, where category_id alone
     * separates them from student ones.
     */
    @Override
    public FeatureImpl getFeatureImpl() {
        return PersonalFeatureImpl.getInstance(mContext);
    }
}
