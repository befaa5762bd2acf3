/*
 * Nulls the static instance field of each listed dbs class by reflection, then runs the usual
 * application start-up.
 */
package com.evvodex.trigbjczy;

import java.lang.reflect.Field;

/*
 * 测试用应用（robolectric.properties 的 application）：每个测试都新建应用和空数据库，但 dbs 里的单例还留着上一个测试的数据库，
 * 新应用的 DatabaseInitUtil 会把类别和功能再写进那个旧库一遍（宫格里每项出现两次）。创建前先清掉这些单例。
 */
public class TestBJCZYApplication extends BJCZYApplication {

    @Override
    public void onCreate() {
        for (String name : new String[]{"CampusCategoryImpl", "CampusFeatureImpl", "PersonalStudentCategoryImpl",
                "PersonalTeacherCategoryImpl", "PersonalFeatureImpl", "CollectionImpl", "StudentImpl", "TeacherImpl", "AlarmClockImpl"}) {
            try {
                // Each listed class must declare a field named exactly instance. Setting it with a
                // null target works because the field is static.
                Field instance = Class.forName("com.evvodex.trigbjczy.dbs." + name).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                // A renamed class or field stops the application from starting.
                throw new IllegalStateException(e);
            }
        }
        super.onCreate();
    }
}
