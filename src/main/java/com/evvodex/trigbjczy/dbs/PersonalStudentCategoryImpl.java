/*
 * Accessor for the f_personal_student_category table. It is created once through double-checked
 * locking on a volatile field, and keeps the first caller's Context for its whole lifetime.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.Context;

public class PersonalStudentCategoryImpl extends CategoryImpl {

    private static volatile PersonalStudentCategoryImpl instance;

    private PersonalStudentCategoryImpl(Context context) {
        super(context);
    }

    public static PersonalStudentCategoryImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (PersonalStudentCategoryImpl.class) {
                if (instance == null) {
                    instance = new PersonalStudentCategoryImpl(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getTableName() {
        return "f_personal_student_category";
    }

    /**
     * Features of student categories are looked up in the shared f_personal_feature table, the
     * same table teacher categories use.
     */
    @Override
    public FeatureImpl getFeatureImpl() {
        return PersonalFeatureImpl.getInstance(mContext);
    }

}
