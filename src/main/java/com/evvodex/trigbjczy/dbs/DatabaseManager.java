/*
 * Defines the SQLCipher database schema: on first creation it makes one table-creation call per
 * table, covering the student and teacher profile tables, the alarm-clock table, the
 * news-collection table, three category tables and two feature tables. Every table starts with an
 * update_time DATETIME column. The column names here are the same strings that StudentImpl and
 * FeatureImpl read and write, so renaming a column means changing both places. Category tables and
 * feature tables each get their layout from one private helper, so all tables of a kind match.
 * SQLite, which SQLCipher is built on, does not enforce declared type lengths, so the lengths
 * given here do not cut off longer values.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.Context;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * 数据库管理器
 */
public class DatabaseManager extends AbstractDatabaseManager {

    public DatabaseManager(Context context) {
        // Name and version both come from BJCZYConstants. Every SZJXDatabaseImpl instance builds
        // its own DatabaseManager, so all of them open the same named database under the same
        // schema version.
        super(context, BJCZYConstants.DATABASE_NAME, null, BJCZYConstants.DATABASE_VERSION);
    }

    /**
     * Makes the tables one after another on the database it is given. No table refers to another,
     * so the order carries no dependency. Category and feature rows are linked only by the
     * category_id value they share, with no declared key between them. i_alarm_clock keeps both
     * the alarm moment and the class moment as DATETIME, with the full class details in one TEXT
     * column. p_collection holds a full copy of each saved news item's fields next to user_id and
     * user_role.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 学生个人信息表
        createTableIfNotExistsSQL(db,
            "p_student",
            getColumnNameSQL("update_time", ColumnType.DATETIME),
            getColumnNameSQLWithLength("user_cookie", ColumnType.VARCHAR, 100),// 数据添加时的COOKIE
            getColumnNameSQLWithLength("user_id", ColumnType.VARCHAR, 50),// 用户ID
            getColumnNameSQLWithLength("user_icon_url", ColumnType.VARCHAR,
                500),// 用户头像的URL
            getColumnNameSQLWithLength("stu_real_name", ColumnType.VARCHAR,
                500),// 学生姓名
            getColumnNameSQLWithLength("stu_department", ColumnType.VARCHAR,
                500),// 学生所在学院
            getColumnNameSQLWithLength("stu_major", ColumnType.VARCHAR, 500),// 学生所在专业
            getColumnNameSQLWithLength("stu_direction", ColumnType.VARCHAR,
                500),// 学生专业方向
            getColumnNameSQLWithLength("stu_type", ColumnType.VARCHAR, 500),// 学生当前类型
            getColumnNameSQLWithLength("stu_grade_name", ColumnType.VARCHAR,
                500),// 学生所在年级
            getColumnNameSQLWithLength("stu_class_name", ColumnType.VARCHAR,
                500),// 学生所在班级
            getColumnNameSQLWithLength("stu_card_type", ColumnType.VARCHAR,
                500),// 学生证件类型
            getColumnNameSQLWithLength("stu_card_no", ColumnType.VARCHAR, 500),// 学生证件号码
            getColumnNameSQLWithLength("stu_email", ColumnType.VARCHAR, 500),// 学生邮箱
            getColumnNameSQLWithLength("stu_phone", ColumnType.VARCHAR, 500),// 学生电话号码
            getColumnNameSQLWithLength("stu_address", ColumnType.VARCHAR, 500),// 学生地址
            getColumnNameSQLWithLength("stu_code", ColumnType.VARCHAR, 500),
            getColumnNameSQLWithLength("stu_pic", ColumnType.VARCHAR, 500),// 学生头像
            getColumnNameSQLWithLength("stu_id", ColumnType.VARCHAR, 500),// 学生当前学号
            getColumnNameSQLWithLength("stu_class_id", ColumnType.VARCHAR,
                500),// 学生当前教学班
            getColumnNameSQLWithLength("stu_teach_plan", ColumnType.VARCHAR,
                500),
            getColumnNameSQLWithLength("stu_has_compulsory",
                ColumnType.VARCHAR, 500),// 学生是否有必修课程
            getColumnNameSQLWithLength("stu_has_limit", ColumnType.VARCHAR,
                500),// 学生是否有限选课程
            getColumnNameSQLWithLength("stu_has_optional", ColumnType.VARCHAR,
                500));// 学生是否有任选课程
        // 教师个人信息表
        createTableIfNotExistsSQL(db,
            "p_teacher",
            getColumnNameSQL("update_time", ColumnType.DATETIME),
            getColumnNameSQLWithLength("user_cookie", ColumnType.VARCHAR, 100),
            getColumnNameSQLWithLength("user_id", ColumnType.VARCHAR, 50),
            getColumnNameSQLWithLength("user_icon_url", ColumnType.VARCHAR,
                500),// 用户头像的URL
            getColumnNameSQLWithLength("tea_real_name", ColumnType.VARCHAR,
                500),// 教师姓名
            getColumnNameSQLWithLength("tea_department", ColumnType.VARCHAR,
                500),// 教师所在学院
            getColumnNameSQLWithLength("tea_teach_group", ColumnType.VARCHAR,
                500),// 教师所在教研
            getColumnNameSQLWithLength("tea_nation", ColumnType.VARCHAR, 500),// 教师当前民族
            getColumnNameSQLWithLength("tea_political", ColumnType.VARCHAR,
                500),// 教师当前政治面貌
            getColumnNameSQLWithLength("tea_post_name", ColumnType.VARCHAR,
                500),// 教师当前职称
            getColumnNameSQLWithLength("tea_post", ColumnType.VARCHAR, 500),// 教师当前职务
            getColumnNameSQLWithLength("tea_email", ColumnType.VARCHAR, 500),// 教师邮箱
            getColumnNameSQLWithLength("tea_phone", ColumnType.VARCHAR, 500),// 教师电话号码
            getColumnNameSQLWithLength("tea_address", ColumnType.VARCHAR, 500),// 教师地址
            getColumnNameSQLWithLength("tea_code", ColumnType.VARCHAR, 500),
            getColumnNameSQLWithLength("tea_pic", ColumnType.VARCHAR, 500),// 教师头像
            getColumnNameSQLWithLength("tea_id", ColumnType.VARCHAR, 500));// 教师工号
        // 闹钟列表信息表
        createTableIfNotExistsSQL(db,"i_alarm_clock",
            getColumnNameSQL("update_time", ColumnType.DATETIME),
            getColumnNameSQLWithLength("user_role", ColumnType.VARCHAR, 50),// 用户当前角色
            getColumnNameSQLWithLength("user_id", ColumnType.VARCHAR, 50),// 用户当前ID（如学号、工号）
            getColumnNameSQL("alarm_time", ColumnType.DATETIME),// 闹钟被设置的完整时间
            getColumnNameSQLWithLength("alarm_content", ColumnType.VARCHAR, 100),// 闹钟通知的内容
            getColumnNameSQLWithLength("is_clock", ColumnType.VARCHAR, 50),// 闹钟是否已开启
            getColumnNameSQL("class_time", ColumnType.DATETIME),// 目标闹钟通知的上课时间
            getColumnNameSQLWithLength("class_period", ColumnType.VARCHAR, 50),// 目标闹钟通知的上课期数
            getColumnNameSQLWithLength("class_serial", ColumnType.VARCHAR, 50),// 目标闹钟通知的上课节次
            getColumnNameSQL("class_info", ColumnType.TEXT));// 上课的课程的完整信息
        //新闻收藏表
        createTableIfNotExistsSQL(db,"p_collection",
                getColumnNameSQL("update_time", ColumnType.DATETIME),
        		getColumnNameSQLWithLength("user_id", ColumnType.VARCHAR, 100),
        		getColumnNameSQLWithLength("user_role", ColumnType.VARCHAR, 50),
        		//收藏的某条新闻id
        		getColumnNameSQLWithLength("con_id", ColumnType.VARCHAR, 200),
        		//收藏的某条新闻的栏目id
        		getColumnNameSQLWithLength("con_columnid", ColumnType.VARCHAR, 200),

        		
	            getColumnNameSQL("con_title", ColumnType.TEXT),
	        	
        		getColumnNameSQL("con_pic", ColumnType.TEXT),
        		getColumnNameSQL("con_desc", ColumnType.TEXT),
        		getColumnNameSQL("con_oriurl", ColumnType.TEXT),
        		getColumnNameSQLWithLength("con_istop", ColumnType.VARCHAR, 10),
        		getColumnNameSQLWithLength("con_ishot", ColumnType.VARCHAR, 10),
        		getColumnNameSQL("con_pubdate", ColumnType.TEXT),
        		getColumnNameSQL("con_content", ColumnType.TEXT),
        		getColumnNameSQL("con_hitcount", ColumnType.TEXT),
        		getColumnNameSQL("con_author", ColumnType.TEXT),
        		getColumnNameSQL("con_ispic", ColumnType.TEXT)
		);	
        // 个人信息独有分类信息表(学生)
        createCategoryTable(db, "f_personal_student_category");
        // 个人信息独有分类信息表(教师)
        createCategoryTable(db, "f_personal_teacher_category");
        // 校园专区独有分类信息表
        createCategoryTable(db, "f_campus_category");
        // 个人信息独有功能信息表
        createFeatureTable(db, "f_personal_feature");
        // 校园专区独有功能信息表
        createFeatureTable(db,"f_campus_feature");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        
    }
    
    /**
     * Builds one category table with these columns: a one-character visibility flag, resource
     * names for the label and icon, the name of the class that manages the category's features, an
     * integer sort index, and the category_id that feature rows point back to. It is used for the
     * two personal category tables and the campus one, so changing a column here changes all
     * three.
     */
    private void createCategoryTable(SQLiteDatabase db,String tableName){
        createTableIfNotExistsSQL(db, tableName,
            getColumnNameSQL("update_time", ColumnType.DATETIME),
            getColumnNameSQLWithLength("category_is_visible", ColumnType.CHAR, 1),// 某项分类是否可见
            getColumnNameSQLWithLength("feature_manager_class",
                ColumnType.VARCHAR, 50),// 子项功能管理类
            getColumnNameSQLWithLength("category_name_res",
                ColumnType.VARCHAR, 50),// 分类名
            getColumnNameSQLWithLength("category_icon_res",
                ColumnType.VARCHAR, 50),// 分类图标
            getColumnNameSQLWithLength("category_index",
                ColumnType.INTEGER, 12),
            getColumnNameSQLWithLength("category_id", ColumnType.VARCHAR, 50));
    }

    /**
     * Builds one feature table. FeatureImpl reads and writes the seven columns after update_time.
     * It stores feature_target_class as the name from Class.getName, filters on category_id and
     * sorts on feature_index. It is used for both the personal and the campus feature tables.
     */
    private void createFeatureTable(SQLiteDatabase db, String tableName){
        createTableIfNotExistsSQL(db, tableName,
            getColumnNameSQL("update_time", ColumnType.DATETIME),
            getColumnNameSQLWithLength("feature_name_res", ColumnType.VARCHAR, 50),// 子项功能的名字资源名
            getColumnNameSQLWithLength("category_id", ColumnType.VARCHAR, 50),// 当前所属的组ID(分类ID)
            getColumnNameSQLWithLength("feature_id", ColumnType.VARCHAR, 50),// 子项功能的ID
            getColumnNameSQLWithLength("feature_icon_res", ColumnType.VARCHAR, 50),// 子项功能的图标资源名
            getColumnNameSQLWithLength("feature_icon_small_res", ColumnType.VARCHAR, 50),// 子项功能的小图标资源名
            getColumnNameSQLWithLength("feature_target_class", ColumnType.VARCHAR, 50),
            getColumnNameSQLWithLength("feature_index", ColumnType.INTEGER, 12));
    }

    @Override
    public String getEncryptionKey() {
        return "";
    }
    
    
    public void delete(){
    	SQLiteDatabase db=getSQLiteDatabase();
    	db.beginTransaction();
	    try{
	    	// 设置事务标志为成功，当结束事务时就会提交事务
	    	db.setTransactionSuccessful();
	    }catch (Exception e) {
	    	e.printStackTrace();
		} finally{
    		// 结束事务
        	db.endTransaction();
        	// 关闭数据库
        	db.close();
    	}  	
    	return;
    }
}
