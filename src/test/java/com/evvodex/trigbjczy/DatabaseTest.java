package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.dbs.CollectionImpl;
import com.evvodex.trigbjczy.entity.CollectionData;
import com.evvodex.trigmudp.util.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* 数据库层：DatabaseManager 建表，CollectionImpl 经 sqlcipher 替身按当前用户存取收藏 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private static void login(Context context, String userId) {
        PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_id", userId);
    }

    @Test
    public void collectionIsKeptPerUser() {
        Context context = RuntimeEnvironment.getApplication();
        CollectionImpl impl = new CollectionImpl(context);
        CollectionData data = new CollectionData();
        data.setConId("42");
        data.setConTitle("开学通知");

        login(context, "s1");
        assertTrue(impl.saveOrUpdate(data));
        assertTrue(impl.isCollection("42"));
        assertEquals("开学通知", impl.getListT().get(0).getConTitle());

        login(context, "s2");
        assertFalse(impl.isCollection("42"));
        assertTrue(impl.getListT().isEmpty());

        login(context, "s1");
        assertTrue(impl.deleteByConId("42"));
        assertFalse(impl.isCollection("42"));
    }
}
