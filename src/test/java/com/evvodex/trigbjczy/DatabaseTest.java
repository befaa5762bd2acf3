/*
 * Database tests against the real DatabaseManager. Collections are saved and looked up per
 * logged-in user, where the user is whatever id login last wrote to preferences. The table helpers
 * must tolerate an existing table. A unique index added at test time forces constraint failures to
 * check that batch saves report false and keep nothing.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.dbs.AlarmClockImpl;
import com.evvodex.trigbjczy.dbs.CollectionImpl;
import com.evvodex.trigbjczy.dbs.DatabaseManager;
import com.evvodex.trigbjczy.entity.AlarmClockData;
import com.evvodex.trigbjczy.entity.CollectionData;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager.ColumnType;
import com.evvodex.trigmudp.util.PreferencesUtil;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/* 数据库层：DatabaseManager 建表，CollectionImpl 经 sqlcipher 替身按当前用户存取收藏 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private static void login(Context context, String userId) {
        // Switching users needs only this preference value; the collection layer reads it again on
        // each call.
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
        // Saved as s1 and seen by s1 only; the same impl object answers differently once s2 is
        // logged in.
        assertTrue(impl.saveOrUpdate(data));
        assertTrue(impl.isCollection("42"));
        assertEquals("开学通知", impl.getListT().get(0).getConTitle());

        login(context, "s2");
        assertFalse(impl.isCollection("42"));
        assertTrue(impl.getListT().isEmpty());

        login(context, "s1");
        // Back as s1, the item is still there and can be deleted by its id.
        assertTrue(impl.deleteByConId("42"));
        assertFalse(impl.isCollection("42"));
    }

    /* 表已在时"建表"跳过；升级时加列真把列加上 */
    @Test
    public void tableAndColumnHelpersRunOnAnExistingTable() {
        SQLiteDatabase db = new DatabaseManager(RuntimeEnvironment.getApplication()).getSQLiteDatabase();
        // Creating an already present table must be a no-op rather than an error.
        AbstractDatabaseManager.createTableIfNotExistsSQL(db, "p_collection", AbstractDatabaseManager.getColumnNameSQL("con_id", ColumnType.TEXT));
        // Adds the new column with an empty-string default; the query below fails if the column is
        // missing.
        AbstractDatabaseManager.alterTableAddColumn(db, "p_collection", "con_note", ColumnType.TEXT, "''");
        // The count is 0 only because no rows exist yet; what matters is that selecting the column
        // does not throw.
        assertEquals(0, db.query("p_collection", new String[]{"con_note"}, null, null, null, null, null).getCount());
    }

    private static AlarmClockData alarm(String content) {
        AlarmClockData data = new AlarmClockData();
        data.setAlarmContent(content);
        return data;
    }

    /* 闹钟内容设成唯一：一批里有一行被拒，整批不存、报失败；单存一行被拒也报失败 */
    @Test
    public void aRefusedRowFailsTheSaveAndRollsBackItsBatch() {
        Context context = RuntimeEnvironment.getApplication();
        login(context, "s1");
        AlarmClockImpl impl = new AlarmClockImpl(context);
        // A unique index on the content column makes any repeated content a constraint failure.
        new DatabaseManager(context).getSQLiteDatabase().execSQL("CREATE UNIQUE INDEX u_alarm_content ON i_alarm_clock(alarm_content)");
        // The third row repeats the first, so every batch method hits the constraint on its last
        // row.
        List<AlarmClockData> batch = Arrays.asList(alarm("第1节"), alarm("第2节"), alarm("第1节"));
        assertFalse(impl.save(batch));
        assertFalse(impl.saveOrUpdateDatas(batch));
        assertFalse(impl.saveOrUpdateDatasWithUser(batch));
        // Nothing from the failed batches remains, so the first two rows were rolled back too.
        assertTrue(impl.getDatas().isEmpty());

        assertTrue(impl.save(alarm("第1节")));
        // Saving the same content again must report failure, through both the plain save-or-update
        // and the per-user variant.
        assertFalse(impl.saveOrUpdate(alarm("第1节")));
        assertFalse(impl.saveOrUpdateWithUser(alarm("第1节")));
        // Only the single successful save is stored.
        assertEquals(1, impl.getDatas().size());
    }
}
