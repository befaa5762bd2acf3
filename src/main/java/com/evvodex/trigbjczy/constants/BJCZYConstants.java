/*
 * Holds app-wide constants and builds a catalogue of categories and features from enums. Each
 * category enum constant wraps a CategoryBuilder keyed by its own enum name. Each feature enum
 * constant wraps a FeatureBuilder that links it to the activity it opens and takes its category id
 * from one of those category constants. Both builders derive name and drawable strings by
 * lower-casing that name and adding DRAWABLE_PREFIX. The remaining members are shared key strings
 * and codes for preferences, Intent extras, request flags, status codes and sort columns.
 */
package com.evvodex.trigbjczy.constants;

import com.evvodex.trigbjczy.CampusLifeActivity;
import com.evvodex.trigbjczy.CategoryManagerActivity;
import com.evvodex.trigbjczy.CollectionActivity;
import com.evvodex.trigbjczy.ContactPhoneActivity;
import com.evvodex.trigbjczy.ExamArrangeActivity;
import com.evvodex.trigbjczy.SchoolCalendarActivity;
import com.evvodex.trigbjczy.TimeTableActivity;
import com.evvodex.trigbjczy.student.StuExamRegisterActivity;
import com.evvodex.trigbjczy.student.StuNotifyActivity;
import com.evvodex.trigbjczy.student.StuPersonalExamArrangeActivity;
import com.evvodex.trigbjczy.student.StuQuestionnaireActivity;
import com.evvodex.trigbjczy.student.StuScheduleListActivity;
import com.evvodex.trigbjczy.student.StuScoreResultActivity;
import com.evvodex.trigbjczy.student.StuStatusQueryActivity;
import com.evvodex.trigbjczy.student.StuStatusWarmActivity;
import com.evvodex.trigbjczy.student.StuStudentEvaluationActivity;
import com.evvodex.trigbjczy.teacher.TeaNotifyActivity;
import com.evvodex.trigbjczy.teacher.TeaScheduleListActivity;

import java.util.Locale;

public class BJCZYConstants {
    public static final String DATABASE_NAME = "trig.db";
    public static final int DATABASE_VERSION = 1;

    public static final String SHOW_RESULT_TYPE_DATA = "web"; //样式展示类型，用于正文获取图片的原始地址，"data"表示本地，"web"表示网络
    public static final String DRAWABLE_PREFIX = "ic_";
    public static final String DRAWABLE_SMALL_SUFFIX = "_small";
    public static final String BAIDU_APIKEY = "YOUR_BAIDU_API_KEY";
    public static final String BAIDU_APP_Channel = "官方";
    public static final String BAIDU_APP_Android_ReportId = "YOUR_BAIDU_REPORT_ID";

    public static final int PAGE_NUM_NEW  = 7;
    public static final int PAGE_NUM  = 10;
    /**
     * Pages are counted from 1 rather than 0, so the first request for a paged list uses this
     * value.
     */
    public static final int FIRST_PAGE_INDEX = 1;

    public static final int SEARCH_HIS_NUM = 15;
    public static final String SHARESDK_SMS_APPKEY ="YOUR_SHARESDK_SMS_APPKEY";
    public static final String SHARESDK_SMS_APPSECRET ="YOUR_SHARESDK_SMS_APPSECRET";

    public static final String BAIDU_SHARE_QQ_APPID = "YOUR_QQ_APPID";
    public static final String BAIDU_SHARE_QQ_APPKEY = "YOUR_QQ_APPKEY";
    public static final String BAIDU_SHARE_WX_APPID ="YOUR_WX_APPID";
    public static final String BAIDU_SHARE_WX_APPSECRET ="YOUR_WX_APPSECRET";
    public static final String BAIDU_SHARE_SINA_APPID ="YOUR_SINA_APPID";
    public static final String BAIDU_SHARE_SINA_APPSECRET ="YOUR_SINA_APPSECRET";

    // 课表栏目/资讯文章
    public static final String COLUMN_ID_TIMEBALE = "411"; // 教学活动  课表栏目
    public static final String ARTICLE_ID_TIMEBALE = "431"; // 2周课表  资讯文章
    public static final String COLUMN_ID_PHONE = "442"; // 联系电话  栏目
    public static final String ARTICLE_ID_PHONE = "1090"; // 通讯录  资讯文章
    public static final int CATEGORY_MAXIMUM_LIMIT = 8;

    public static final String SUBMIT = "查询";

    /**
     * Derives every category string from the single name passed in: the id is the name unchanged,
     * the name resource is its lower-case form, and the drawable is that form behind
     * DRAWABLE_PREFIX. For TEACHING this gives id "TEACHING", name "teaching" and drawable
     * "ic_teaching".
     */
    public static class CategoryBuilder implements ICategoryBuilder {
        private String name;
        private Class<?> featureManagerClass;

        public CategoryBuilder(String name, Class<?> featureManagerClass) {
            this.featureManagerClass = featureManagerClass;
            this.name = name;
        }

        @Override
        public String getCategoryId() {
            return name;
        }

        @Override
        public String getCategoryNameRes() {
            // A fixed locale keeps the result independent of the device language. Under a Turkish
            // default locale, for example, "I" lowers to a dotless i, so a name containing "I"
            // would no longer match its lower-case resource name.
            return name.toLowerCase(Locale.US);
        }

        @Override
        public String getCategoryDrawableRes() {
            return DRAWABLE_PREFIX + name.toLowerCase(Locale.US);
        }

        @Override
        public Class<?> getFeatureManagerClass() {
            return featureManagerClass;
        }
    }

    /**
     * Implemented by each category enum below, so code holding any of their constants can reach
     * its CategoryBuilder the same way.
     */
    public interface ICategory {
        public CategoryBuilder getCategoryBuilder();
    }

    public static interface ICategoryBuilder {
        public String getCategoryId();

        public String getCategoryNameRes();

        public String getCategoryDrawableRes();

        public Class<?> getFeatureManagerClass();
    }

    public interface IFeature {
        public FeatureBuilder getFeatureBuilder();
    }

    public static interface IFeatureBuilder {
        public String getFeatureId();

        public String getFeatureNameRes();

        public String getFeatureDrawableRes();

        public String getFeatureDrawableSmallRes();

        public String getCategoryId();

        public Class<?> getFeatureTargetClass();
    }

    /**
     * Works like CategoryBuilder, but also records the owning category id and adds a small
     * drawable variant. For IStudent.SCORE it yields id "SCORE", name "score", drawable
     * "ic_score", small drawable "ic_score_small" and category id "STUDENT".
     */
    public static class FeatureBuilder implements IFeatureBuilder {
        private String categoryId;
        private String name;
        private String nameLowerCase;
        private Class<?> targetCls;

        public FeatureBuilder(String categoryId, String name, Class<?> cls) {
            this.categoryId = categoryId;
            this.name = name;
            // Lower-cased once here, with the same fixed locale as CategoryBuilder, so all three
            // resource getters share one string. A null name fails at this point, during
            // construction.
            this.nameLowerCase = this.name.toLowerCase(Locale.US);
            this.targetCls = cls;
        }

        @Override
        public String getFeatureId() {
            return name;
        }

        @Override
        public Class<?> getFeatureTargetClass() {
            return targetCls;
        }

        @Override
        public String getFeatureNameRes() {
            return this.nameLowerCase;
        }

        @Override
        public String getFeatureDrawableRes() {
            return DRAWABLE_PREFIX + nameLowerCase;
        }

        @Override
        public String getFeatureDrawableSmallRes() {
            return DRAWABLE_PREFIX + nameLowerCase + DRAWABLE_SMALL_SUFFIX;
        }

        @Override
        public String getCategoryId() {
            return categoryId;
        }
    }

    public enum CategoryType {
        Campus, Personal
    }

    /**
     * Each constant builds its CategoryBuilder from its own enum name in the constructor. Renaming
     * a constant therefore changes its category id and every resource name derived from it.
     */
    public enum ICampusCategory implements ICategory {
        TEACHING(CampusLifeActivity.class);

        private CategoryBuilder mBuilder;

        @Override
        public CategoryBuilder getCategoryBuilder() {
            return this.mBuilder;
        }

        private ICampusCategory(Class<?> featureManagerClass) {
            this.mBuilder = new CategoryBuilder(this.name(), featureManagerClass);
        }
    }

    /**
     * The student and teacher categories both name CategoryManagerActivity as their manager class.
     * They differ only in their ids, STUDENT and TEACHER, which their features copy.
     */
    public enum IPersonalStudentCategory implements ICategory {
        STUDENT(CategoryManagerActivity.class);

        private CategoryBuilder mBuilder;

        @Override
        public CategoryBuilder getCategoryBuilder() {
            return this.mBuilder;
        }

        private IPersonalStudentCategory(Class<?> featureManagerClass) {
            this.mBuilder = new CategoryBuilder(this.name(), featureManagerClass);
        }
    }

    public enum IPersonalTeacherCategory implements ICategory {
        TEACHER(CategoryManagerActivity.class);

        private CategoryBuilder mBuilder;

        @Override
        public CategoryBuilder getCategoryBuilder() {
            return this.mBuilder;
        }

        private IPersonalTeacherCategory(Class<?> featureManagerClass) {
            this.mBuilder = new CategoryBuilder(this.name(), featureManagerClass);
        }
    }

    public enum IStudent implements IFeature {

        /* 成绩查询 */
        SCORE(StuScoreResultActivity.class),
        /* 学籍信息 */
        STUDENT_INFO(StuStatusQueryActivity.class),
        /* 学情预警 */
        SCHOOL_ALARM(StuStatusWarmActivity.class),
        /* 上课时间表 */
        SCHEDULE(StuScheduleListActivity.class),
        /* 在线报名 */
        GRADING(StuExamRegisterActivity.class),
        /* 个人考场安排 */
        PERSONAL_EXAM_ARRANGE(StuPersonalExamArrangeActivity.class),
        /* 调查问卷 */
        SURVEY_INFO(StuQuestionnaireActivity.class),
        /* 评 教 */
        STUDENT_EVALUATION(StuStudentEvaluationActivity.class),
        /* 我的收藏 */
        COLLECTED(CollectionActivity.class),
        /* 教务通知 */
        EDUCATIONAL_NOTICE(StuNotifyActivity.class);

        private FeatureBuilder mFeatureBuilder;

        private IStudent(Class<?> cls) {
            // Reading IPersonalStudentCategory.STUDENT here makes that enum initialise first. That
            // enum does not refer back to IStudent, so the two enums never wait on each other
            // during initialisation.
            this.mFeatureBuilder = new FeatureBuilder(IPersonalStudentCategory.STUDENT.getCategoryBuilder().getCategoryId(), this.name(), cls);
        }

        @Override
        public FeatureBuilder getFeatureBuilder() {
            return mFeatureBuilder;
        }
    }

    /**
     * SCHEDULE, COLLECTED and EDUCATIONAL_NOTICE give the same feature ids as the IStudent
     * constants of those names. A feature is therefore told apart only by its category id together
     * with its feature id. COLLECTED opens CollectionActivity in both enums.
     */
    public enum ITeacher implements IFeature {
        /* 授课时间表 */
        SCHEDULE(TeaScheduleListActivity.class),
        /* 我的收藏 */
        COLLECTED(CollectionActivity.class),
        /* 教务通知 */
        EDUCATIONAL_NOTICE(TeaNotifyActivity.class);

        private FeatureBuilder mFeatureBuilder;

        private ITeacher(Class<?> cls) {
            this.mFeatureBuilder = new FeatureBuilder(IPersonalTeacherCategory.TEACHER.getCategoryBuilder().getCategoryId(), this.name(), cls);
        }

        @Override
        public FeatureBuilder getFeatureBuilder() {
            return mFeatureBuilder;
        }
    }

    /**
     * 校园生活
     *
     */
    public enum ITeaching implements IFeature {
        /* 考场安排 */
        EXAM_ARRANGE(ExamArrangeActivity.class),
        /* 班级课表 */
        CLASS_SCHEDULE(TimeTableActivity.class),
        /* 联系电话 */
        CONTACT_PHONE(ContactPhoneActivity.class),
        /* 校历 */
        SCHOOL_CALENDAR(SchoolCalendarActivity.class);

        private FeatureBuilder mFeatureBuilder;

        private ITeaching(Class<?> cls) {
            // Campus features all take the category id "TEACHING" from ICampusCategory.TEACHING,
            // initialised along the same path as the student and teacher features.
            this.mFeatureBuilder = new FeatureBuilder(ICampusCategory.TEACHING.getCategoryBuilder().getCategoryId(), this.name(), cls);
        }

        @Override
        public FeatureBuilder getFeatureBuilder() {
            return mFeatureBuilder;
        }
    }

    /**
     * The stored name is passed separately from the enum constant name, so renaming Common or User
     * leaves the preferences name used for storage unchanged.
     */
    public enum Preferences {
        Common("s_common_preferences"),
        User("s_user_preferences");

        private String preferencesName;

        private Preferences(String preferencesName) {
            this.preferencesName = preferencesName;
        }

        public String getPreferencesName() {
            return preferencesName;
        }
    }

    public final static class PreferencesCommon {
        // 是否首次安装,true表示首次安装,false表示非首次安装
        public final static String FIRST_INSTALLATION = "first_installation";
        // 是否初始化数据,true表示已初始化,false表示未初始化
        public static final String IS_DB_DATA_INIT = "is_db_data_init";
        // 是否接收校园新闻推送信息
        public static final String IS_NEWS_ALERT = "is_news_alert";
        // 是否接受消息提示音
        public static final String IS_SOUND = "is_sound";
        // 是否接受消息震动
        public static final String IS_VIBRATE = "is_vibrate";
    }

    public final static class PreferencesUser {
        // 当前用户id
        public final static String CUR_USER_ID = "cur_user_id";
        // 当前用户密码(base64格式)
        public final static String CUR_USER_IS_PASS = "cur_user_is_pass";
        // 当前用户cookie
        public final static String CUR_USER_COOKIE = "cur_user_cookie";
        // 当前用户角色 学生/老师
        public final static String CUR_USER_ROLE = "cur_user_role";
        // 当前登录系统ID
        public final static String CUR_USER_USERMAIN = "cur_user_usermain";
        // 当前登录  deviceId
        public final static String CUR_USER_DEVICE_ID = "cur_user_device_id";
    }

    public static final class Flag {
        // 跳转过去时未登录
        public static final int UNLOGIN = 1;
        // 请求参数为班级
        public static final int CLASS_GROUP = 2;

        public static final int TERM_GROUP = 3;

        public static final int CHOOSE_YEAR = 4;

        public static final int CHOOSE_TERM = 5;
        //考场报名
        public static final int EXAM_APPLY_LIST = 6;
        //个人考务
        public static final int PERSONAL_EXAM_APPLY = 7;
        //填写问卷调查
        public static final int QUESTIONNAIRE_SUBMIT = 8;

        public static final int SCHEDULE_INIT = 7;

    }

    /**
     * Interface fields are implicitly public static final, so the keys written without modifiers
     * are constants just as USE_VCARD_KEY is.
     */
    public interface Extra {
        public static final String USE_VCARD_KEY = "USE_VCARD";
        /**
         * 获取Intent传递的数据键值
         */
        // 请求类型
        String REQUEST_TYPE = "type";
        // 请求年
        String REQUEST_YEAR = "year";
        // 请求学期
        String REQUEST_TERM = "term";
        // 请求学号
        String REQUEST_DATA = "request_data";
        // 请求教学区
        String REQUEST_CAMPUS = "campus";
        // 请求教学系
        String REQUEST_DEPT = "dept";
        // 请求课程名称
        String REQUEST_NAME = "name";
        // 教室名称
        String REQUEST_CLASS = "classroomName";
        // 监考教师
        String REQUEST_INVIGILATE = "invigilate";
        //个人考务  订单号
        String REQUEST_PACKAGENO = "packageNo";

        // 请求链接
        String REQUEST_PATH = "path";
        /** 通用请求键值 */
        // 请求标题键值
        String REQUEST_TITLE = "request_title";
        // 请求资源链接键值
        String RESOURCE_ID = "resource_id";
        // 请求数据
        String REQUEST_VALUE = "value";
        // 内容
        String REQUEST_CONTENT = "content";
        // 请求标识
        String REQUEST_FLAG = "request_flag";

        String POSITION = "position";
        /* 返回的数据 */
        String RESULT_DATA = "result_data";

    }
    /* 登陆状态码 */
    public static interface IStatusCode {
        //登陆代码
        String SUCCESS = "10010";  //验证成功
        /**
         * The codes are Strings, so a response code has to be compared with equals rather than ==.
         */
        String TOKEN_FAILURE = "10001";  //设备码失效
        String COOKIE_FAILURE = "10050";  //cookie失效
        String RESERVED_PHONE_NUMBER_NOT_MATCH = "10051";
    }
    /**
     * These fields are constants even without final, because they sit in an interface. Inside
     * IPage, PAGE_NUM refers to this key string and not to the outer int PAGE_NUM of 10.
     */
    public static interface IPage {
        public static String PAGE_NUM = "page_num";
        public static String CURRENT_PAGE = "current_page";
        public static String LAST_UPDATE_TIME = "last_update_time";
    }

    public static final int NOTIFICATION_ID_DOWNLOAD = 1;
    public static final int NOTIFICATION_ID_OTHER = 1;

    //定义BSU超时时间
    public static final int BSU_TIME_OUT = 60 * 1000 * 5;
    /**
     * The sort values are dotted property paths rather than plain column names. The ALL_ schedule
     * variants use the shorter prefixes "st." and "e." where their counterparts spell out longer
     * paths.
     */
    public static final String SORTCOLUMN = "publicationDate";
    public static final String SORTCOLUMN_CLASSROOMQUERY = "rname";
    public static final String SORTCOLUMN_SCHEDULEQUERY_TEA = "stcr.schoolteaching.teacher.userName";
    public static final String SORTCOLUMN_SCHEDULEQUERY_CLASS = "executionPlan.course.pcourseid";
    public static final String SORTCOLUMN_ALL_SCHEDULEQUERY_TEA = "st.teacher.userName";
    public static final String SORTCOLUMN_ALL_SCHEDULEQUERY_CLASS = "e.course.pcourseid";
    public static final String SORTCOLUMN_EXAMQUERY = "s.examRoom.exam.endTime";

}
