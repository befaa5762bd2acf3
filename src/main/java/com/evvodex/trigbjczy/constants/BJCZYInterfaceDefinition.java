/*
 * Collects every fixed string a client needs to reach a school server and a message broker. The
 * two host settings come from system properties and are resolved once, when the class initializes.
 * Each nested request interface pairs an endpoint PATH built on BASE_URL with a packet number and
 * the field keys for that exchange. The shared key groups ICommonKey, IStatus and IData are mixed
 * in by extension, so a name like ILogin.STATUS reaches a shared key. Any system property override
 * must therefore be set before the class is first touched, or it is ignored.
 */
package com.evvodex.trigbjczy.constants;

import com.evvodex.trigmudp.constants.InterfaceConstants;

/**
 * Declares only static constants and nested interfaces and no instance state, so every value here
 * is fixed once class initialization finishes.
 */
public class BJCZYInterfaceDefinition implements InterfaceConstants {
    /**
     * Read from the bjczy.broker system property during static initialization; changing the
     * property afterwards leaves this value unchanged.
     */
    public static final String BROKER_HOST_NAME = System.getProperty("bjczy.broker", "203.0.113.10");
    /**
     * Kept as a String rather than an int, so any caller that needs a numeric port has to parse
     * it; 1883 is the port registered for MQTT without TLS.
     */
    public static final String BROKER_PORT_NUMBER = "1883";

    /* 学校服务器地址（host:port），运行与测试用系统属性 bjczy.server 指向替身服务器 */
    public static final String SERVER_URL = "http://" + System.getProperty("bjczy.server", "203.0.113.10:8080");
    public static final String BASE_URL = SERVER_URL + "/TrigSAMS-bjczy-update";

    /**
     * Unlike the PATH constants, this is not prefixed with BASE_URL, so any use must supply its
     * own scheme and host.
     */
    public static final String ENCODE_URL = "/appTrigsams/wap.html";
    /**
     * These are the keys that every request interface which extends this one inherits; they are
     * written as interface fields, so they are implicitly public static final.
     */
    public interface ICommonKey {
        String APP_VER = "app_ver";
        String PACK_VER = "pack_ver";
        String PACK_NO = "pack_no";
        /**
         * REQ_CODE is the key and REQ_CODE_DATA is the only value given for it here, so the two
         * are meant to be used together.
         */
        String REQ_CODE = "req_code";
        String REQ_CODE_DATA = "2";

        String HEAD = "head";
        String DATA = "data";
        String REQUEST_DATA = "requestData";
        String COOKIE = "cookie";
    }

    /**
     * Holds the status keys that almost every request interface inherits; IBinding redeclares CODE
     * with the same value, which hides this field there without changing the string.
     */
    public interface IStatus {
        String STATUS = "status";
        String CODE = "code";
        String MESSAGE = "message";
    }

    /**
     * Supplies TOTAL and ROWS to the interfaces that extend it; the interfaces that do not extend
     * it declare their own copies with the same values.
     */
    public interface IData {
        String TOTAL = "total";
        String ROWS = "rows";
    }

    /**
     * Extends ICommonKey and IStatus but not IData, which is why TOTAL and ROWS are declared again
     * below; if IData were added as well, these local fields would hide the inherited ones.
     */
    public interface IInformationList extends ICommonKey, IStatus {
        String LAST_UPDATE_TIME = "last_update_time";
        String PATH = BASE_URL + "/article_findArticle.t";
        String PACKET_NO_DATA = "90010001";
        String PAGING_PAGE = "pagingPage";
        /**
         * The name is spelled PSGING, but the value matches ILifeExamArrange.PAGING_NUMBER_PER, so
         * both constants put the same key on the wire.
         */
        String PSGING_NUMBER_PER = "pagingNumberPer";
        String SORT_COLUMN = "sortColumn";
        String SORT_DIRECTION = "sortDirection";
        String COLUMN_ID = "columnId";
        String ARTICLE_ID = "articleId";
        String TOTAL = "total";
        String ROWS = "rows";

        /**
         * This block of cmsContent keys is repeated verbatim in ITeaNotify and IStuNotify; a key
         * that changes has to be edited in all three places.
         */
        String CMSCONTENT_ISHOT = "cmsContent_isHot";
        String CMSCONTENT_COLUMNID = "cmsContent_columnId";
        String CMSCONTENT_HITCOUNT = "cmsContent_hitCount";
        String CMSCONTENT_CONTITLE = "cmsContent_conTitle";
        String CMSCONTENT_CONPUBDATE = "cmsContent_conPubDate";
        String CMSCONTENT_CONID = "cmsContent_conId";
        String CMSCONTENT_CONISTOP= "cmsContent_conIstop";
        String CMSCONTENT_CONDESC = "cmsContent_conDesc";
        String CMSCONTENT_CONAUTHOR = "cmsContent_conAuthor";
        String CMSCONTENT_CONPIC = "cmsContent_conPic";
        String CMSCONTENT_CONCONTENT = "cmsContent_conContent";
        String CMSCONTENT_CONORIURL = "cmsContent_conOriurl";
    }

    /**
     * The codes are Strings, not ints, so they must be compared with equals against other strings.
     */
    public interface IInformationType {
        String BUS_ARRANGE = "510";
        String PUB_BJCZY_NOTIFY = "102";
        String PUB_BJCZY_NEWS = "103";
        String PUB_BJCZY_ANNOUNCEMENT = "101";
    }

    public interface ILogin extends ICommonKey, IStatus, IData {
        /**
         * ILogin, IVerify, ILogout and IBinding all share this path, and the constants differ only
         * by PACKET_NO_DATA.
         */
        String PATH = BASE_URL + "/appSecurity_appService.t";
        String PACKET_NO_DATA = "90050001";

        String CHECKCODE = "CheckCode";
        String VIEWSTATE = "viewstate";
        String VIEWSTATEGENERATOR = "viewstategenerator";
        String EVENTVALIDATION = "eventvalidation";
    }

    /**
     * Repeats CHECKCODE and the three viewstate keys from ILogin as its own fields with identical
     * values, since it does not extend ILogin.
     */
    public interface IVerify extends ICommonKey, IStatus, IData {
        String PATH = BASE_URL + "/appSecurity_appService.t";
        String PACKET_NO_DATA = "90050003";

        String CHECKCODE = "CheckCode";
        String ACCOUNT = "Account";
        String PWD = "PWD";
        String VIEWSTATE = "viewstate";
        String VIEWSTATEGENERATOR = "viewstategenerator";
        String EVENTVALIDATION = "eventvalidation";
        String ROLE = "role";
        String IS_PASS = "is_pass";
        /**
         * The same usermain key is declared separately in many of the interfaces that follow,
         * always with the same lowercase value.
         */
        String USERMAIN = "usermain";
        String DEVICE_ID = "device_id";
    }

    /**
     * Adds nothing beyond the path and packet number, so it relies entirely on the inherited
     * common, status and data keys.
     */
    public interface ILogout extends ICommonKey, IStatus, IData {
        String PATH = BASE_URL + "/appSecurity_appService.t";
        String PACKET_NO_DATA = "90050007";
    }

    /**
     * Four string codes, from "0" to "3"; they are Strings, so they must be compared with equals.
     */
    public interface IExamArrangeType {
        String SEARCH_BY_MID = "0";
        String SEARCH_BY_FINAL = "1";
        String SEARCH_BY_MID_MAKEUP = "2";
        String SEARCH_BY_FINAL_MAKEUP = "3";
    }

    public interface IExamArrange extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050013";

        /**
         * The student number key here is "Stu_no", while IStatusWarmQuery uses "Student_no"; each
         * interface's own constant has to be used.
         */
        String STU_NO = "Stu_no";
        String STU_NAME = "Stu_name";
        String USERMAIN = "usermain";

        String EXAM_LIST = "Exam_List";
        String EXAM_TIME = "Exam_Time";
        String EXAM_ROOM = "Exam_Room";
        /**
         * Keys are case sensitive: this interface's COURSE_NAME is "Course_Name", while
         * ICurrentCurriculumQuery.COURSE_NAME is "Course_name".
         */
        String COURSE_CODE = "Course_Code";
        String COURSE_NAME = "Course_Name";
        String SEAT_NO = "Seat_No";
        String SCHOOL_TERM = "School_term";
    }

    /**
     * Shares appStu_appService.t with most of the student interfaces, and again only the packet
     * number sets it apart.
     */
    public interface IScoreQuery extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050015";
        String USERMAIN = "usermain";
        String RESULTLIST = "resultList";
        String STARTSEMESTER = "startSemester";
        String REPAIRSEMESTER = "repairSemester";
        String EXAMCOURSENAME = "examCourseName";
        String COURSECODE = "courseCode";
        String CREDIT = "credit";
        String HOURS = "hours";
        String COURSETYPE = "courseType";
        String EXAMNATURE = "examNature";
        String TOTALSCORE = "totalScore";
        String MAJORSCORE = "majorScore";
        String COURSENATURE = "courseNature";
        String PUBLICSCORE = "publicScore";
        String COURSENUM = "courseNum";
        String TOTALCREDITS = "totalCredits";
        String COMPULSORYCREDITS = "compulsoryCredits";
        String TOTALHOURS = "totalHours";
        String AVERAGECREDIT = "averageCredit";
        /**
         * FLAG, PASSED and NOPASSEDDATA are plain keys with no fixed values given here.
         */
        String FLAG = "flag";
        String PASSED = "passed";
        String NOPASSEDDATA = "noPassedData";
    }

    /**
     * Nested keys such as studentInfo and otherInfos sit alongside their inner field keys in one
     * flat list, so the grouping is not visible from the constants alone.
     */
    public interface IStatusCreditQuery extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050017";
        String USERMAIN = "usermain";
        String AWARDS = "awards";
        String SUSPENSION = "suspension";
        String DISCIPLINARY = "disciplinary";
        String PUNISHMENT = "punishment";
        String LEAVESCHOOLINFO = "leaveSchoolInfo";
        String TRANSFERSCHOOLINFO = "transferSchoolInfo";
        String SUSPENDSCHOOLINFO = "suspendSchoolInfo";
        String REPEATCLASSINFO = "repeatClassInfo";
        String STUDYRESUME = "studyResume";
        String STUDENTINFO = "studentInfo";
        String SCHOOLWORKUNIT = "schoolworkunit";
        String RELATIONSHIP = "relationship";
        String ALUMNIDATE = "alumnidate";
        String TURNTOSCHOOL = "turntoschool";
        String CONTENT = "content";
        String INCLASS = "inclass";
        String RETURNDATE = "returndate";
        String TRANSFERDATE = "transferdate";
        String DROPDATE = "dropdate";
        String STARTOSRENDDATE = "startosrenddate";
        String TITLE = "title";


        String INSTITUTE = "institute";
        String ALUMNIADD = "alumniadd";
        String ALUMNIRES = "alumnires";
        String FAMILYMEMBER = "familyMember";
        String POLITICALFACE = "politicalFace";

        String PHOTO = "photo";
        String STUDENTID = "studentid";
        String NAME = "name";
        String AGE = "age";
        String UNIT = "unit";
        String DROPOUTDATE = "dropoutdate";
        String DROPOUTREASON = "dropoutreason";
        String DOWNGRADEDATE = "downgradedate";
        String DOWNGRADEREASON = "downgradereason";

        String OTHERINFOS = "otherInfos";
        String INCORPORATE = "incorporate";

        String DISCIPLINARYNUM = "disciplinarynum";
        String DISCIPLINARYDATE = "disciplinarydate";
        String DISCIPLINARYADD = "disciplinaryadd";
        String DISCIPLINARYREA = "disciplinaryrea";
        String PRIMARYSCHOOL = "primaryschool";
    }

    /**
     * Most keys here carry a Student_ prefix with a capital S, unlike the lowercase keys in
     * IStatusCreditQuery.
     */
    public interface IStatusWarmQuery extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050025";
        String USERMAIN = "usermain";
        String STUDENT_NAME = "Student_name";
        String STUDENT_NO = "Student_no";
        String STUDENT_STATE = "Student_state";
        String STUDENT_CREDITS = "Student_credits";
        String STUDENT_PROFESSIONAL = "Student_professional";
        String STUDENT_WARNINGLEVEL = "Student_warningLevel";
        String STUDENT_SEX = "Student_sex";
        String STUDENT_DEPARTMENT = "Student_department";
    }

    public interface IQuestionnaireListQuery extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050027";

        String USERID = "userid";
        String USERVOTE_STATE = "uservote_state";
        String STATE = "state";
        String PAGE = "page";
        String LIMIT = "limit";

        /**
         * This key, "cmsVoteList_voteListId", has a different value from the same-named constant
         * in IQuestionnaireResultQuery, which is "voteListId"; the two must not be swapped.
         */
        String CMSVOTELIST_VOTELISTID = "cmsVoteList_voteListId";
        String CMSVOTELIST_VOTELISTIMG = "cmsVoteList_voteListImg";
        String CMSVOTELIST_VOTELISTNAME = "cmsVoteList_voteListName";
        String CMSVOTELIST_VOTELISTENDDATE = "cmsVoteList_voteListEnddate";
    }


    public interface IQuestionnaireResultQuery extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050031";

        /**
         * Reuses the constant name from IQuestionnaireListQuery but holds the plain key
         * "voteListId".
         */
        String CMSVOTELIST_VOTELISTID = "voteListId";

        String CMSVOTE_VOTEID = "cmsVote_voteId";
        String CMSVOTE_VOTENAME = "cmsVote_voteName";
        String CMSVOTE_VOTEMULTI = "cmsVote_voteMulti";
        String CMSVOTE_CMSVOTEITEMS = "cmsVote_CmsVoteItems";

        String CMSVOTEITEM_ITEMID = "cmsVoteItem_itemId";
        String CMSVOTEITEM_ITEMNAME = "cmsVoteItem_itemName";
        String CMSVOTEITEM_ITEMIMG = "cmsVoteItem_itemImg";
        String CMSVOTEITEM_VOTENUM = "cmsVoteItem_voteNum";
    }


    public interface IQuestionnaireSubmit extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050029";

        /**
         * CMSVOTELIST is a key with no cmsVoteLog_ prefix, while each of the log keys below
         * carries one.
         */
        String CMSVOTELIST = "cmsVoteList";
        String CMSVOTELOG_ITEMID = "cmsVoteLog_itemId";
        String CMSVOTELOG_LOGIP = "cmsVoteLog_logIp";
        String CMSVOTELOG_LOGMAC = "cmsVoteLog_logMac";
        String CMSVOTELOG_USERID = "cmsVoteLog_userId";
        String CMSVOTELOG_VOTEID = "cmsVoteLog_voteId";
        String CMSVOTELOG_VOTELISTID = "cmsVoteLog_votelistId";
    }

    /**
     * This is the one interface here with two packet numbers on the same path: one for fetching
     * data and one for submitting.
     */
    public interface IStudentEvaluation extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050033";
        /**
         * Uses the same path as PACKET_NO_DATA, so the packet number alone separates a submit from
         * a fetch in these constants.
         */
        String PACKET_NO_SUBMIT = "90050041";

        String XM = "xm";
        String KCMC = "kcmc";
        String KCBH = "kcbh";
        String PJDLMC = "pjdlmc";
        String JSBH = "jsbh";
        String ZPF = "zpf";
        String PJZB = "pjzb";
        String YP = "yp";
        String PJXXLIST = "pjxxlist";

        String ITEMNAME = "itemname";
        String ITEMVALUE = "itemvalue";
        String ISCHECKED = "ischecked";
        String INFOS = "infos";
    }

    public interface ITeaNotify extends ICommonKey, IStatus, IData {
        /**
         * This interface and ICurrentCurriculumQuery use appTea_appService.t, while IStuNotify
         * sends the same key set to appStu_appService.t.
         */
        String PATH = BASE_URL + "/appTea_appService.t";
        String PACKET_NO_DATA = "90050039";

        /**
         * Has the same value, "pagingPage", as IInformationList.PAGING_PAGE.
         */
        String PAGINGPAGE = "pagingPage";

        String CMSCONTENT_ISHOT = "cmsContent_isHot";
        String CMSCONTENT_COLUMNID = "cmsContent_columnId";
        String CMSCONTENT_HITCOUNT = "cmsContent_hitCount";
        String CMSCONTENT_CONTITLE = "cmsContent_conTitle";
        String CMSCONTENT_CONPUBDATE = "cmsContent_conPubDate";
        String CMSCONTENT_CONID = "cmsContent_conId";
        String CMSCONTENT_CONISTOP= "cmsContent_conIstop";
        String CMSCONTENT_CONDESC = "cmsContent_conDesc";
        String CMSCONTENT_CONAUTHOR = "cmsContent_conAuthor";
        String CMSCONTENT_CONPIC = "cmsContent_conPic";
        String CMSCONTENT_CONCONTENT = "cmsContent_conContent";
        String CMSCONTENT_CONORIURL = "cmsContent_conOriurl";
    }

    public interface IStuNotify extends ICommonKey, IStatus, IData {
        /**
         * Apart from PATH and PACKET_NO_DATA, this interface is key for key identical to
         * ITeaNotify.
         */
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050035";

        String PAGINGPAGE = "pagingPage";

        String CMSCONTENT_ISHOT = "cmsContent_isHot";
        String CMSCONTENT_COLUMNID = "cmsContent_columnId";
        String CMSCONTENT_HITCOUNT = "cmsContent_hitCount";
        String CMSCONTENT_CONTITLE = "cmsContent_conTitle";
        String CMSCONTENT_CONPUBDATE = "cmsContent_conPubDate";
        String CMSCONTENT_CONID = "cmsContent_conId";
        String CMSCONTENT_CONISTOP= "cmsContent_conIstop";
        String CMSCONTENT_CONDESC = "cmsContent_conDesc";
        String CMSCONTENT_CONAUTHOR = "cmsContent_conAuthor";
        String CMSCONTENT_CONPIC = "cmsContent_conPic";
        String CMSCONTENT_CONCONTENT = "cmsContent_conContent";
        String CMSCONTENT_CONORIURL = "cmsContent_conOriurl";
    }

    public interface ICurrentCurriculumQuery extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appTea_appService.t";
        String PACKET_NO_DATA = "90050037";
        String USERMAIN = "usermain";
        String SCHEDULE = "schedule";

        /**
         * Seven numbered course info keys, from 1 to 7, with the same values as those in
         * IElectiveCourseCurriculumList.
         */
        String CURRICULUM_COURSE_INFO1 = "Curriculum_courseInfo1";
        String CURRICULUM_COURSE_INFO2 = "Curriculum_courseInfo2";
        String CURRICULUM_COURSE_INFO3 = "Curriculum_courseInfo3";
        String CURRICULUM_COURSE_INFO4 = "Curriculum_courseInfo4";
        String CURRICULUM_COURSE_INFO5 = "Curriculum_courseInfo5";
        String CURRICULUM_COURSE_INFO6 = "Curriculum_courseInfo6";
        String CURRICULUM_COURSE_INFO7 = "Curriculum_courseInfo7";
        String CURRICULUM_XQ = "Curriculum_xq";
        String CURRICULUM_ZC = "Curriculum_zc";

        //每个课程的项目名
        String COURSE_WEEKS = "Course_weeks";
        String COURSE_NUM = "Course_num";
        String COURSE_TIME = "Course_time";
        String COURSE_NO = "Course_no";
        String COURSE_CLASSNAME = "Course_classname";
        String COURSE_CLASSROOM = "Course_classroom";
        String COURSE_SERIAL = "Course_serial";
        String COURSE_TEACHER = "Course_teacher";
        /**
         * The key really is spelled "Course_countent", and lookups must match it exactly.
         */
        String COURSE_COUNTENT = "Course_countent";
        String COURSE_NAME = "Course_name";
        String COURSE_FLAG = "Course_flag";
    }

    /**
     * Extends IData, while ILifeExamArrange does not; the two also use different paths.
     */
    public interface ILifeExamArrangeInit extends ICommonKey, IStatus, IData {
        String PATH = BASE_URL + "/appLife_seachExamplanCondition.t";
        String PACKET_NO_DATA = "90030007";

        /**
         * TEXT and VALUE are the keys for text and value pairs; IElectiveCourseCurriculumInit
         * declares the same two.
         */
        String TEXT = "text";
        String VALUE = "value";

        /**
         * Has the same value, "examType", as ILifeExamArrange.EXAM_TYPE.
         */
        String EXAMTYPE = "examType";
        String EXAM_DEPT = "exam_dept";
        String EXAM_YEAR = "exam_year";
        String EXAM_TERM = "exam_term";
        String EXAMCAMPUS = "examCampus";
    }

    /**
     * Two string codes, "1" and "2", to be compared with equals.
     */
    public interface IExamApplyType {
        String TYPE_ONE = "1";
        String TYPE_TWO = "2";
    }

    /**
     * Shares the viewstate, zc and ddlxnxqh keys with IElectiveCourseCurriculumList, but declares
     * them separately.
     */
    public interface IElectiveCourseCurriculumInit extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050009";
        String VIEWSTATE = "viewstate";
        String VIEWSTATEGENERATOR = "viewstategenerator";
        String ZC = "zc";
        String DDLXNXQH = "ddlxnxqh";
        String USERMAIN = "usermain";

        String TEXT = "text";
        String VALUE = "value";
    }

    public interface IElectiveCourseCurriculumList extends ICommonKey, IStatus, IData  {
        String PATH = BASE_URL + "/appStu_appService.t";
        /**
         * Uses the same path as the init interface above, and only the packet number differs.
         */
        String PACKET_NO_DATA = "90050011";
        String VIEWSTATE = "viewstate";
        String VIEWSTATEGENERATOR = "viewstategenerator";
        String ZC = "zc";
        String USERMAIN = "usermain";
        String DDLXNXQH = "ddlxnxqh";

        String SCHEDULE = "schedule";
        String CURRICULUM_XQ = "Curriculum_xq";
        String CURRICULUM_ZC = "Curriculum_zc";
        String CURRICULUM_COURSE_INFO1 = "Curriculum_courseInfo1";
        String CURRICULUM_COURSE_INFO2 = "Curriculum_courseInfo2";
        String CURRICULUM_COURSE_INFO3 = "Curriculum_courseInfo3";
        String CURRICULUM_COURSE_INFO4 = "Curriculum_courseInfo4";
        String CURRICULUM_COURSE_INFO5 = "Curriculum_courseInfo5";
        String CURRICULUM_COURSE_INFO6 = "Curriculum_courseInfo6";
        String CURRICULUM_COURSE_INFO7 = "Curriculum_courseInfo7";
        /**
         * The Teaching_ keys use capitalized words, while COURSE_SERIAL here is "Course_serial" in
         * lowercase; each must match its key exactly.
         */
        String TEACHING_WEEK = "Teaching_Week";
        String TEACHING_TIME = "Teaching_Time";
        String TEACHING_CLASS = "Teaching_Class";
        String TEACHING_PLACE = "Teaching_Place";
        String TEACHING_TEACHER = "Teaching_Teacher";
        String COURSE_CODE = "Course_Code";
        String COURSE_SERIAL = "Course_serial";
        String COURSE_NAME = "Course_Name";
        String REMARK = "remark";

    }

    /**
     * Does not extend IData and instead declares three numbered total and rows pairs, from 1 to 3,
     * for three separate result lists.
     */
    public interface ICalendar extends ICommonKey, IStatus  {
        String PATH = BASE_URL + "/appLife_seachCalendar.t";
        String PACKET_NO_DATA = "90030001";
        String YEAR = "year";
        String MONTH = "month";
        String TOTAL1 = "total1";
        String ROWS1 = "rows1";
        String TOTAL2 = "total2";
        String ROWS2 = "rows2";
        String TOTAL3 = "total3";
        String ROWS3 = "rows3";

        String DAY_ID = "day_id";
        String DATE_NAME = "date_name";
        String DAY_NAME = "day_name";
        String WEEK_NAME = "week_name";
    }

    /**
     * Declares its own TOTAL and ROWS with the same values as IData, because it does not extend
     * IData.
     */
    public interface ICheckUpdate extends ICommonKey, IStatus  {
        String PATH = BASE_URL + "/appVersion_check.t";
        String PACKET_NO_DATA = "90040001";
        String TOTAL = "total";
        String ROWS = "rows";
        String UPDATE_STATUS = "update_status";
        String UPDATE_URL = "update_url";
    }

    /**
     * The only key it adds is FEEDBACK_CONTENT; the rest come from ICommonKey and IStatus.
     */
    public interface IFeedBack extends ICommonKey, IStatus  {
        String PATH = BASE_URL + "/appVersion_addFeedbackInfo.t";
        String PACKET_NO_DATA = "90040003";
        String FEEDBACK_CONTENT = "feedBack_content";
    }

    public interface IDeviceIdUpload extends ICommonKey, IStatus  {
        String PATH = BASE_URL + "/appVersion_uploadDeviceId.t";
        String PACKET_NO_DATA = "90040005";
        /**
         * Has the same "device_id" value as IVerify.DEVICE_ID and IBinding.DEVICE_ID.
         */
        String DEVICE_ID = "device_id";
        String SYSTEM_TIME = "system_time";
    }

    /**
     * Takes the same YEAR and MONTH keys as ICalendar but returns a single total and rows pair.
     */
    public interface ICalendarDesc extends ICommonKey, IStatus  {
        String PATH = BASE_URL + "/appLife_seachCalendarBz.t";
        String PACKET_NO_DATA = "90030003";
        String YEAR = "year";
        String MONTH = "month";
        String TOTAL = "total";
        String ROWS = "rows";
        String DESCRIPTION = "description";
    }

    /**
     * Extends only ICommonKey and IStatus, so its ROWS and TOTAL below are its own declarations
     * and not inherited.
     */
    public interface ILifeExamArrange extends ICommonKey, IStatus  {
        String PATH = BASE_URL + "/appLife_seachExamplan.t";
        String PACKET_NO_DATA = "90030005";

        String YEAR = "year";
        String TERM = "term";
        String DEPT = "dept";
        String EXAM_TYPE = "examType";
        String EXAMCAMPUS = "examCampus";

        /**
         * Its two paging keys have the same values as IInformationList's PAGING_PAGE and
         * PSGING_NUMBER_PER.
         */
        String PAGING_PAGE = "pagingPage";
        String PAGING_NUMBER_PER = "pagingNumberPer";

        String ROWS = "rows";
        String TOTAL = "total";

        String INVIGILATE = "invigilate";

        String CLASS_NAME = "className";
        /**
         * Every result key from here down carries an Exam_ prefix, while CLASS_NAME above does
         * not.
         */
        String EXAM_BIG_SERIAL = "Exam_bigSerial";
        String EXAM_COURSE_SERIAL = "Exam_courseSerial";
        String EXAM_COURSE_NO = "Exam_courseNo";
        String EXAM_COURSE_NAME = "Exam_courseName";
        String EXAM_CLASSES = "Exam_classes";
        String EXAM_EXAM_DATE = "Exam_examDate";
        String EXAM_WEEK = "Exam_week";
        String EXAM_DAY = "Exam_day";
        String EXAM_EXAM_COUNT = "Exam_examCount";
        String EXAM_EXAM_TIME = "Exam_examTime";
        String EXAM_ADDRESS = "Exam_address";
        String EXAM_TEACHER = "Exam_teacher";
        String EXAM_MAININVIGILATE = "Exam_mainInvigilate";
        String EXAM_MAIN_DEPT = "Exam_mainDept";
        String EXAM_SECONDINVIGILATE = "Exam_secondInvigilate";
        String EXAM_SECOND_DEPT = "Exam_secondDept";
        String EXAM_NOTE = "Exam_note";
        String EXAM_DEPT = "Exam_dept";
    }

    /**
     * CHOOSELIST and SELECTEDLIST differ in case: "chooselist" is all lowercase and "selectedList"
     * is camelCase.
     */
    public interface IExamRegisterList extends ICommonKey, IStatus, IData {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050019";
        String USERMAIN = "usermain";
        String CHOOSELIST = "chooselist";
        String SELECTEDLIST = "selectedList";

        String LEVELEXAM_COURSE = "LevelExam_Course";
        String LEVELEXAM_LEVEL = "LevelExam_Level";
        String LEVELEXAM_RESULTS = "LevelExam_Results";
        String LEVELEXAM_TIME = "LevelExam_Time";
    }

    /**
     * Both this interface and IElectiveCourseQuery add only USERMAIN and differ only in packet
     * number.
     */
    public interface IElectiveCourseList extends ICommonKey, IStatus, IData {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050021";
        String USERMAIN = "usermain";
    }

    public interface IElectiveCourseQuery extends ICommonKey, IStatus, IData {
        String PATH = BASE_URL + "/appStu_appService.t";
        String PACKET_NO_DATA = "90050023";
        String USERMAIN = "usermain";
    }

    /**
     * NOTICE is the only int constant among the nested interfaces, so it must be compared as a
     * number and not with equals against a String.
     */
    public interface IPushType {
        String TYPE = "type";
        int NOTICE = 1;
    }

    /**
     * The keys are short strings such as "ct" and "con" that do not match the constant names, so
     * code should go through these constants and not the literals.
     */
    public interface IPushNotice {
        String ETN_CREATETIME = "ct";
        String ETN_CONTENT = "con";
        String ETN_ETNID = "id";
        String ETN_NOTITYPE = "tit";
        String IS_ALL = "is_all";
        String REAL_NAME = "rn";
    }

    /**
     * Has no PATH and extends no key group, so it holds only field keys.
     */
    public interface IPickingClassData {
        String SELECTEDCOUNT = "selectedCount";
        String SCHEDULE = "schedule";
        String COUNT = "count";
        String COURSE = "course";
        String COURSEBRIEF = "courseBrief";
        String TEACHER = "teacher";
        String TEACHERBRIEF = "teacherBrief";
        String TEACHERPIC = "teacherPic";
        String CLASSHOUR = "classHour";
        String NO = "no";
        String CREDIT = "credit";
        String COMMENTS = "comments";
        String WEEK = "week";
    }

    /**
     * Holds a WEEK key and five time slot keys.
     */
    public interface IScheduleData {
        String WEEK = "week";
        String ONETWO = "oneTwo";
        String THREEFOUR = "threeFour";
        String FIVESIX = "fiveSix";
        String SEVENEIGHT = "sevenEight";
        String NIGHTCLASS = "nightClass";
    }

    /**
     * "1" selects INVERT_ORDER and "0" selects IN_ORDER; IInformationList.SORT_DIRECTION is a key
     * declared in this file that could carry such a value.
     */
    public interface ISortDirectionType {
        String INVERT_ORDER = "1";
        String IN_ORDER = "0";
    }

    /**
     * The values are the standard HTML form control type names: textarea, hidden, checkbox and
     * radio.
     */
    public interface IOptionType {
        String TEXTAREA = "textarea";
        String HIDDEN = "hidden";
        String CHECKBOX = "checkbox";
        String RADIO = "radio";
    }
    /**
     * Lives on the same security path as ILogin; its CODE hides IStatus.CODE, but both hold
     * "code", so the key sent is the same.
     */
    public interface IBinding extends ICommonKey, IStatus, IData {
        String PATH = BASE_URL + "/appSecurity_appService.t";
        String PACKET_NO_DATA = "90050005";
        String PHONE = "phone";
        String CODE = "code";
        String DEVICE_ID = "device_id";
        String USERNAME = "username";
    }

    /**
     * NOTIFICATION is a fixed topic string that begins with a slash, and CLIENTID is a constant,
     * so every client built from it uses the same id.
     */
    public interface ITopic {
        String NOTIFICATION = "/bjczy/notice";
        String CLIENTID = "bjczy";
    }

    /**
     * Two role strings, compared with equals.
     */
    public interface IRole {
        String TEACHER = "teacher";
        String STUDENT = "student";
    }
}
