/*
 * Stores and reads p_student profile rows, one StudentData per row. Writes set user_id from
 * BJCZYActivityUtil.getCurrentUserId, but both read methods filter user_id on the cur_user_id
 * value kept in the User preferences. Those two sources must hold the same id for a saved profile
 * to be found again. parseDatasWithCursor is the row mapper for both reads, and each read calls
 * close on the database after parsing. Unlike the feature and category accessors, this class
 * extends DatabaseImpl rather than SZJXDatabaseImpl.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.entity.StudentData;
import com.evvodex.trigbjczy.util.BJCZYActivityUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class StudentImpl extends DatabaseImpl<StudentData> {
	private static volatile StudentImpl instance;

	public StudentImpl(Context context) {
        super(context);
    }

  /**
   * Double-checked locking builds one shared instance with the first caller's Context. The public
   * constructor still lets other code create separate instances outside this cache.
   */
  public static StudentImpl getInstance(Context context) {
      if (instance == null) {
          synchronized (StudentImpl.class) {
              if (instance == null) {
                  instance = new StudentImpl(context);
              }
          }
      }
      return instance;
  }
  
	/**
	 * Every stu_ column and the two other user_ columns come from the entity, but user_id does
	 * not. It is taken from the current user at write time, so the entity's own userId is not
	 * written by this method.
	 */
	@Override
    public ContentValues getContentValuesWithData(
        StudentData t) {
        ContentValues values = new ContentValues();
        values.put("user_cookie", t.getUserCookie());
        values.put("user_icon_url", t.getUserIconUrl());
        values.put("stu_real_name", t.getRealName());
        values.put("stu_department", t.getDepartment());
        values.put("stu_major", t.getMajor());
        values.put("stu_direction", t.getDirection());
        values.put("stu_type", t.getStuType());
        values.put("stu_grade_name", t.getGradeName());
        values.put("stu_class_name", t.getClassName());
        values.put("stu_card_type", t.getCardType());
        values.put("stu_card_no", t.getCardNo());
        values.put("stu_email", t.getEmail());
        values.put("stu_phone", t.getPhone());
        values.put("stu_address", t.getAddress());
        values.put("stu_code", t.getCode());
        values.put("stu_pic", t.getPic());
        values.put("stu_id", t.getStuid());
        values.put("stu_class_id", t.getClassid());
        values.put("stu_teach_plan", t.getTeachPlan());
        values.put("stu_has_compulsory", t.getHasCompulsory());
        values.put("stu_has_limit", t.getHasLimit());
        values.put("stu_has_optional", t.getHasOptional());
        // Ties the row to whoever is logged in now. A StudentData read from one user's row and
        // saved later is stored under the current user's id.
        values.put("user_id", BJCZYActivityUtil.getCurrentUserId(mContext));
        addCommonValues(values);
        return values;
    }

    @Override
    public String getTableName() {
        return "p_student";
    }
    /**
     * Returns null for a null cursor, otherwise a list that may be empty; the cursor is closed
     * here. Each name passed to getColumnIndex must be a column created for p_student. Unlike the
     * write direction, this method does read user_id back into the entity.
     */
    @Override
    public List<StudentData> parseDatasWithCursor(Cursor cursor) {
        List<StudentData> datas = null;
        Log.d("parseDatasWithCursor cursor", ":"+cursor+":");
        if (cursor != null) {
            datas = new ArrayList<StudentData>();
            while (cursor.moveToNext()) {
                StudentData data = new StudentData();
                data.setUserCookie(cursor.getString(cursor.getColumnIndex("user_cookie")));
                data.setUserIconUrl(cursor.getString(cursor.getColumnIndex("user_icon_url")));
                data.setRealName(cursor.getString(cursor.getColumnIndex("stu_real_name")));
                data.setDepartment(cursor.getString(cursor.getColumnIndex("stu_department")));
                data.setMajor(
                		cursor.getString(cursor.getColumnIndex("stu_major")));
                data.setDirection(
                		cursor.getString(cursor.getColumnIndex("stu_direction")));
                data.setStuType(cursor.getString(cursor.getColumnIndex("stu_type")));
                data.setGradeName(cursor.getString(cursor.getColumnIndex("stu_grade_name")));
                data.setClassName(cursor.getString(cursor.getColumnIndex("stu_class_name")));
                data.setCardNo(
                		cursor.getString(cursor.getColumnIndex("stu_card_no")));
                data.setCardType(
                		cursor.getString(cursor.getColumnIndex("stu_card_type")));
                data.setEmail(
                		cursor.getString(cursor.getColumnIndex("stu_email")));
                
                
                data.setPhone(cursor.getString(cursor.getColumnIndex("stu_phone")));
                data.setAddress(cursor.getString(cursor.getColumnIndex("stu_address")));
                data.setCode(
                		cursor.getString(cursor.getColumnIndex("stu_code")));
                data.setPic(
                		cursor.getString(cursor.getColumnIndex("stu_pic")));
                
                
                data.setStuid(cursor.getString(cursor.getColumnIndex("stu_id")));
                data.setClassid(cursor.getString(cursor.getColumnIndex("stu_class_id")));
                data.setTeachPlan(
                		cursor.getString(cursor.getColumnIndex("stu_teach_plan")));
                data.setHasCompulsory(
                		cursor.getString(cursor.getColumnIndex("stu_has_compulsory")));
                data.setHasLimit(cursor.getString(cursor.getColumnIndex("stu_has_limit")));
                data.setHasOptional(cursor.getString(cursor.getColumnIndex("stu_has_optional")));
                data.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
                addCommonTableField(data, cursor);
                datas.add(data);
            }
            cursor.close();
        }
        return datas;
    }

    /**
     * Returns every p_student row whose user_id equals the stored cur_user_id. The order is not
     * fixed, because no orderBy is given. Returns null when no database is available.
     */
    public List<StudentData> getListT() {
        List<StudentData> datas = null;
        SQLiteDatabase db = mManager.getSQLiteDatabase();
        if (db != null) {
                // Read again on every call, so a change of current user in preferences takes
                // effect on the next query.
                String curUserId = PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
                        mContext, "cur_user_id", "");
                // The user id is passed as the single selection argument that matches the equality
                // clause built for user_id.
                Cursor cursor = db.query(getTableName(), null,DatabaseManager.builderEqualSql("user_id"), 
                    new String[] {
                        curUserId
                    } , null, null, null);
                datas = parseDatasWithCursor(cursor);
                db.close();
        }
        return datas;
    }
    
    /**
     * 获取当前用户的信息
     */
    public StudentData getCurrentUserData(){
      // Runs the same query as getListT but keeps only the first row. If several rows share one
      // user_id, which one comes first is not fixed, because the query has no ordering. Returns
      // null when there is no database, no cursor or no matching row.
      StudentData data=null;
        SQLiteDatabase db = mManager.getSQLiteDatabase();
        if (db != null) {
                String curUserId = PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
                        mContext, "cur_user_id", "");
                Log.d("curUserId", ":"+curUserId+":");
                Cursor cursor = db.query(getTableName(), null,DatabaseManager.builderEqualSql("user_id"), 
                    new String[] {
                        curUserId
                    } , null, null, null);
                List<StudentData> datas = parseDatasWithCursor(cursor);
                // datas is checked before taking element 0, because parseDatasWithCursor returns
                // null for a null cursor and an empty list when nothing matches.
                if(StringUtil.isCollectionsNotEmpty(datas)){
                Log.d("datas.size", ""+datas.size());
                	data=datas.get(0);
                }
                db.close();
        }
        return data;
    }
}
