/*
 * Stand-in for the school's server, for runs and tests (the real one cannot be reached here).
 * 学校服务器替身：在 127.0.0.1 上应答 app 发出的每个路径和 pack_no，数据来自同目录的 data.json，
 * 会话、验证码、投票、反馈和设备号保存在内存里（每个实例各有一份）。
 * 启动：java -cp <classpath> schoolserver.SchoolServer [端口，默认 8080]；
 * 测试中：SchoolServer.start(0)，再用 -Dbjczy.server=<getAddress()> 让 app 指向它。
 * 报文：POST 表单字段 requestData = {"head":{cookie,req_code,app_ver,pack_no,pack_ver},"data":{...}}，
 * 应答 {"status":{"code","message"},"head":{"cookie"},"data":{"total","rows"}}，10010 成功，10050 登录已失效。
 */
package schoolserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;

public class SchoolServer implements HttpHandler {
    static final String OK = "10010", FAIL = "10020", EXPIRED = "10050";
    static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /* 3x5 点阵数字，验证码图片用 */
    static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static class Session {
        String code, viewstate, generator, validation;
        JsonObject user;
    }

    private final HttpServer mServer;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final JsonObject mData;
    private final Map<String, Session> mSessions = new HashMap<>();
    private final List<String> mFeedback = new ArrayList<>();
    private final Map<String, String> mDeviceIds = new HashMap<>();
    private final Random mRandom = new Random();

    private SchoolServer(int port) throws IOException {
        mData = loadData();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this);
        mServer.setExecutor(mExecutor);
        mServer.start();
    }

    public static SchoolServer start(int port) throws IOException {
        return new SchoolServer(port);
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("school server stand-in on http://" + server.getAddress());
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /* host:port，即系统属性 bjczy.server 的值 */
    public String getAddress() {
        return "127.0.0.1:" + getPort();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /* 测试用：某个 cookie 对应的验证码、收到的反馈、某选项的票数、某账号上传的设备号 */
    public synchronized String getCheckCode(String cookie) {
        Session s = mSessions.get(cookie);
        return s == null ? null : s.code;
    }

    public synchronized List<String> getFeedback() {
        return new ArrayList<>(mFeedback);
    }

    public synchronized int getVoteNum(String itemId) {
        for (JsonObject q : list(mData, "questionnaires"))
            for (JsonObject v : list(q, "votes"))
                if (first(v, "items", "id", itemId) != null) return first(v, "items", "id", itemId).get("num").getAsInt();
        return -1;
    }

    public synchronized String getDeviceId(String account) {
        return mDeviceIds.get(account);
    }

    static JsonObject loadData() throws IOException {
        InputStream in = SchoolServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream("stubs/schoolserver/data.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host"), base = "http://" + (host == null ? getAddress() : host);
        String type = "application/json;charset=UTF-8";
        int status = 200;
        byte[] body;
        JsonObject version = obj(mData, "version");
        if (path.startsWith("/pic/") && path.endsWith(".png")) {
            body = picture(path);
            type = "image/png";
        } else if (path.equals("/app-update/" + str(version, "file"))) {
            body = str(version, "content").getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        } else if (path.equals("/TrigSAMS-bjczy-update/appTrigsams/wap.html")) {
            body = ("<html><body><a href=\"/app-update/" + str(version, "file") + "\">掌上校园 " + str(version, "name")
                    + "</a></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=UTF-8";
        } else if (path.endsWith(".t")) {
            String form = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String requestData = field(form, "requestData");
            if (requestData == null) requestData = field(ex.getRequestURI().getRawQuery(), "requestData");
            JsonObject reply;
            try {
                reply = answer(requestData, base);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = reply(FAIL, "服务器内部错误：" + e, "", null);
            }
            body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    synchronized JsonObject answer(String requestData, String base) {
        JsonObject req;
        try {
            req = JsonParser.parseString(requestData == null ? "{}" : requestData).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(FAIL, "请求格式错误", "", null);
        }
        JsonObject head = obj(req, "head"), data = obj(req, "data");
        String packNo = str(head, "pack_no"), cookie = str(head, "cookie");
        Session s = mSessions.get(cookie);
        boolean open = !packNo.startsWith("9005") || packNo.equals("90050001") || packNo.equals("90050003");
        if (!open && (s == null || s.user == null)) return reply(EXPIRED, "登录已失效，请重新登录", cookie, null);
        JsonObject user = open ? null : who(data, s);
        switch (packNo) {
            case "90010001": return articles(data, cookie, base);
            case "90050001": return checkCode();
            case "90050003": return verify(data, s, cookie);
            case "90050005": return bind(data, s, cookie);
            case "90050007":
                mSessions.remove(cookie);
                return reply(OK, "已退出登录", cookie, rows(new JsonArray()));
            case "90050009": return ok(cookie, one(scheduleInit()));
            case "90050011": return schedule(user, str(data, "ddlxnxqh"), str(data, "zc"), "Teaching_Week", cookie);
            case "90050037": return schedule(user, "", "", "Course_weeks", cookie);
            case "90050013": return ok(cookie, user == null ? null : one(exams(user)));
            case "90050015": return ok(cookie, user == null ? null : one(scores(user)));
            case "90050017": return ok(cookie, user == null ? null : one(record(user, base)));
            case "90050019": return ok(cookie, user == null ? null : one(registrations(user)));
            case "90050025": return ok(cookie, warnings(user));
            case "90050027": return questionnaires(data, s, cookie, base);
            case "90050029": return vote(data, s, cookie);
            case "90050031": return voteItems(str(data, "voteListId"), cookie, base);
            case "90050033": return ok(cookie, user == null ? null : arr(user, "evaluations"));
            case "90050041": return evaluate(user, data, cookie);
            case "90050035": case "90050039": return notices(user, data, cookie, base);
            case "90030007": return ok(cookie, one(obj(mData, "examConditions")));
            case "90030005": return examPlans(data, cookie);
            case "90030001": return calendar(str(data, "year"), str(data, "month"), cookie);
            case "90030003": return calendarDesc(str(data, "month"), cookie);
            case "90040001": return checkUpdate(str(head, "app_ver"), cookie, base);
            case "90040003": return feedback(str(data, "feedBack_content"), cookie);
            case "90040005": return deviceId(str(data, "device_id"), s, cookie);
            default: return reply(FAIL, "未知的请求：" + packNo, cookie, null);
        }
    }

    /* ---------- 登录 ---------- */

    JsonObject checkCode() {
        Session n = new Session();
        n.code = String.format("%04d", mRandom.nextInt(10000));
        n.viewstate = token();
        n.generator = token().substring(0, 8).toUpperCase();
        n.validation = token();
        String cookie = token();
        mSessions.put(cookie, n);
        return ok(cookie, one(o("viewstate", n.viewstate, "viewstategenerator", n.generator, "eventvalidation", n.validation,
                "CheckCode", Base64.getEncoder().encodeToString(codeImage(n.code)))));
    }

    JsonObject verify(JsonObject data, Session s, String cookie) {
        if (s == null || s.code == null || !s.viewstate.equals(str(data, "viewstate"))
                || !s.generator.equals(str(data, "viewstategenerator")) || !s.validation.equals(str(data, "eventvalidation")))
            return reply(FAIL, "页面已过期，请刷新验证码", cookie, null);
        if (!s.code.equalsIgnoreCase(str(data, "CheckCode"))) return reply(FAIL, "验证码错误", cookie, null);
        JsonObject u = first(mData, "users", "account", str(data, "Account"));
        if (u == null || !str(u, "password").equals(str(data, "PWD"))) return reply(FAIL, "用户名或密码错误", cookie, null);
        if (!str(data, "device_id").isEmpty()) u.addProperty("device_id", str(data, "device_id"));
        s.user = u;
        s.code = null;
        return ok(cookie, one(userRow(u)));
    }

    JsonObject bind(JsonObject data, Session s, String cookie) {
        if (str(data, "phone").isEmpty()) return reply(FAIL, "手机号不能为空", cookie, null);
        s.user.addProperty("phone", str(data, "phone"));
        s.user.addProperty("is_pass", "1");
        if (!str(data, "device_id").isEmpty()) s.user.addProperty("device_id", str(data, "device_id"));
        return ok(cookie, one(userRow(s.user)));
    }

    static JsonObject userRow(JsonObject u) {
        return o("role", str(u, "role"), "usermain", str(u, "usermain"), "device_id", str(u, "device_id"), "is_pass", str(u, "is_pass"));
    }

    /* 请求里的 usermain 优先，没有时用 cookie 对应的用户 */
    JsonObject who(JsonObject data, Session s) {
        String usermain = str(data, "usermain");
        return usermain.isEmpty() ? s.user : first(mData, "users", "usermain", usermain);
    }

    /* ---------- 资讯与通知 ---------- */

    JsonObject articles(JsonObject data, String cookie, String base) {
        String column = str(data, "columnId"), id = str(data, "articleId");
        final boolean byHits = "hitCount".equals(str(data, "sortColumn"));
        List<JsonObject> list = list(obj(mData, "articles"), column);
        list.removeIf(a -> !id.isEmpty() && !id.equals(str(a, "id")));
        Comparator<JsonObject> order = byHits ? Comparator.comparing((JsonObject a) -> num(str(a, "hits")))
                : Comparator.comparing((JsonObject a) -> str(a, "date"));
        order = order.thenComparing(a -> str(a, "id"));
        /* sortDirection "0" 为正常顺序（新的在前），"1" 倒过来 */
        list.sort("1".equals(str(data, "sortDirection")) ? order : order.reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject a : list) rows.add(cms(a, column, base));
        return ok(cookie, page(rows, str(data, "pagingPage"), str(data, "pagingNumberPer")));
    }

    JsonObject notices(JsonObject user, JsonObject data, String cookie, String base) {
        List<JsonObject> list = list(user, "notices");
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject n : list) rows.add(cms(n, "", base));
        return ok(cookie, page(rows, str(data, "pagingPage"), str(data, "pagingNumberPer")));
    }

    static JsonObject cms(JsonObject a, String column, String base) {
        return o("cmsContent_conId", str(a, "id"), "cmsContent_columnId", column, "cmsContent_conTitle", str(a, "title"),
                "cmsContent_conPubDate", str(a, "date"), "cmsContent_conAuthor", str(a, "author"), "cmsContent_conDesc", str(a, "desc"),
                "cmsContent_conContent", str(a, "content"), "cmsContent_conPic", url(base, str(a, "pic")), "cmsContent_conOriurl", "",
                "cmsContent_conIstop", str(a, "top").isEmpty() ? "0" : str(a, "top"), "cmsContent_isHot", str(a, "hot").isEmpty() ? "0" : str(a, "hot"),
                "cmsContent_hitCount", (int) num(str(a, "hits")));
    }

    /* ---------- 学生 ---------- */

    JsonObject scheduleInit() {
        JsonArray terms = new JsonArray(), weeks = new JsonArray();
        for (JsonObject t : list(mData, "terms")) terms.add(o("text", str(t, "text"), "value", str(t, "value")));
        int count = term(str(mData, "currentTerm")).get("weeks").getAsInt();
        for (int w = 1; w <= count; w++) weeks.add(o("text", "第" + w + "周", "value", w));
        return o("viewstate", token(), "viewstategenerator", token().substring(0, 8).toUpperCase(), "ddlxnxqh", terms, "zc", weeks);
    }

    /* 按学期、周次筛出用户的课程，分到星期一至星期日（Curriculum_courseInfo1..7） */
    JsonObject schedule(JsonObject user, String termValue, String weekText, String weeksKey, String cookie) {
        JsonObject term = term(termValue.isEmpty() ? str(mData, "currentTerm") : termValue);
        if (term == null) return reply(FAIL, "没有该学期的课表", cookie, null);
        int week = weekText.isEmpty() ? currentWeek(term) : (int) num(weekText);
        JsonObject row = o("Curriculum_xq", str(term, "text"), "Curriculum_zc", String.valueOf(week), "remark", str(user, "scheduleRemark"));
        JsonArray[] days = new JsonArray[7];
        for (int d = 0; d < 7; d++) row.add("Curriculum_courseInfo" + (d + 1), days[d] = new JsonArray());
        for (JsonObject c : list(user, "courses")) {
            String[] range = str(c, "weeks").split("-");
            if (!str(c, "term").equals(str(term, "value")) || week < num(range[0]) || week > num(range[range.length - 1])) continue;
            JsonObject out = c.deepCopy();
            out.remove("term");
            out.remove("day");
            out.remove("weeks");
            out.addProperty(weeksKey, str(c, "weeks") + "周");
            days[(int) num(str(c, "day")) - 1].add(out);
        }
        return ok(cookie, one(row));
    }

    static JsonObject exams(JsonObject user) {
        JsonObject exams = obj(user, "exams");
        return o("Stu_no", str(user, "account"), "Stu_name", str(user, "name"), "School_term", str(exams, "term"), "Exam_List", arr(exams, "list"));
    }

    /* 成绩汇总由成绩单算出：60 分及以上为通过，学分只计通过的课程 */
    static JsonObject scores(JsonObject user) {
        JsonArray list = new JsonArray();
        BigDecimal credits = BigDecimal.ZERO, compulsory = BigDecimal.ZERO, weighted = BigDecimal.ZERO, allCredits = BigDecimal.ZERO;
        double major = 0, pub = 0;
        int majorNum = 0, pubNum = 0, hours = 0, failed = 0;
        for (JsonElement e : arr(user, "scores")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            double score = num(str(c, "totalScore"));
            BigDecimal credit = new BigDecimal(str(c, "credit"));
            boolean passed = score >= 60;
            c.addProperty("passed", passed ? "是" : "否");
            list.add(c);
            hours += (int) num(str(c, "hours"));
            allCredits = allCredits.add(credit);
            weighted = weighted.add(credit.multiply(BigDecimal.valueOf(score)));
            if ("专业课".equals(str(c, "courseType"))) { major += score; majorNum++; } else { pub += score; pubNum++; }
            if (!passed) { failed++; continue; }
            credits = credits.add(credit);
            if ("必修".equals(str(c, "courseNature"))) compulsory = compulsory.add(credit);
        }
        return o("totalCredits", plain(credits), "compulsoryCredits", plain(compulsory),
                "majorScore", majorNum == 0 ? "" : plain(BigDecimal.valueOf(major / majorNum).setScale(1, RoundingMode.HALF_UP)),
                "publicScore", pubNum == 0 ? "" : plain(BigDecimal.valueOf(pub / pubNum).setScale(1, RoundingMode.HALF_UP)),
                "averageCredit", allCredits.signum() == 0 ? "" : plain(weighted.divide(allCredits, 1, RoundingMode.HALF_UP)),
                "totalHours", hours + "", "courseNum", list.size() + "", "noPassedData", failed + "", "resultList", list);
    }

    static JsonObject record(JsonObject user, String base) {
        JsonObject rec = obj(user, "record");
        JsonArray others = new JsonArray();
        String[][] own = {{"性别", "sex"}, {"系部", "dept"}, {"专业", "major"}, {"班级", "classname"}};
        for (String[] k : own) others.add(o("title", k[0], "content", str(user, k[1])));
        others.addAll(arr(rec, "otherInfos"));
        JsonObject row = o("studentInfo", o("studentid", str(user, "account"), "name", str(user, "name"),
                "photo", url(base, str(rec, "photo")), "otherInfos", others));
        for (String k : new String[]{"studyResume", "familyMember", "suspendSchoolInfo", "repeatClassInfo", "leaveSchoolInfo",
                "transferSchoolInfo", "awards", "punishment"}) row.add(k, arr(rec, k));
        return row;
    }

    /* 已报名的进 selectedList（带成绩），其余开放的等级考试进 chooselist */
    JsonObject registrations(JsonObject user) {
        JsonArray choose = new JsonArray(), selected = new JsonArray();
        for (JsonObject e : list(mData, "gradeExams")) {
            JsonObject exam = e.deepCopy(), mine = first(user, "gradeExams", "id", str(e, "id"));
            exam.remove("id");
            exam.addProperty("LevelExam_Results", str(mine, "LevelExam_Results"));
            (mine == null ? choose : selected).add(exam);
        }
        return o("chooselist", choose, "selectedList", selected);
    }

    static JsonArray warnings(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : arr(user, "warnings")) {
            JsonObject w = o("Student_no", str(user, "account"), "Student_name", str(user, "name"), "Student_sex", str(user, "sex"),
                    "Student_department", str(user, "dept"), "Student_professional", str(user, "major"));
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) w.add(f.getKey(), f.getValue());
            rows.add(w);
        }
        return rows;
    }

    /* ---------- 问卷 ---------- */

    JsonObject questionnaires(JsonObject data, Session s, String cookie, String base) {
        String userid = str(data, "userid").isEmpty() ? str(s.user, "account") : str(data, "userid");
        JsonArray rows = new JsonArray();
        for (JsonObject q : list(mData, "questionnaires")) {
            rows.add(o("cmsVoteList_voteListId", str(q, "id"), "cmsVoteList_voteListName", str(q, "name"),
                    "cmsVoteList_voteListImg", url(base, str(q, "img")), "cmsVoteList_voteListEnddate", str(q, "enddate"),
                    "state", str(q, "state"), "uservote_state", arr(q, "voted").contains(new JsonPrimitive(userid)) ? "1" : "0"));
        }
        return ok(cookie, page(rows, str(data, "page"), str(data, "limit")));
    }

    JsonObject voteItems(String id, String cookie, String base) {
        JsonObject q = first(mData, "questionnaires", "id", id);
        if (q == null) return reply(FAIL, "问卷不存在", cookie, null);
        JsonArray rows = new JsonArray();
        for (JsonObject v : list(q, "votes")) {
            JsonArray items = new JsonArray();
            for (JsonObject item : list(v, "items")) {
                items.add(o("cmsVoteItem_itemId", str(item, "id"), "cmsVoteItem_itemName", str(item, "name"),
                        "cmsVoteItem_itemImg", url(base, str(item, "img")), "cmsVoteItem_voteNum", str(item, "num")));
            }
            rows.add(o("cmsVote_voteId", str(v, "id"), "cmsVote_voteName", str(v, "name"), "cmsVote_voteMulti", str(v, "multi"),
                    "cmsVote_CmsVoteItems", items));
        }
        return ok(cookie, rows);
    }

    /* 提交评教：infos 是 [{pjzb, itemvalue:"分值,分值"}]；只收本人未评的课程，记下各指标选中的分值，标为已评 */
    JsonObject evaluate(JsonObject user, JsonObject data, String cookie) {
        JsonObject course = null;
        for (JsonObject e : list(user, "evaluations"))
            if (str(e, "kcbh").equals(str(data, "kcbh")) && str(e, "jsbh").equals(str(data, "jsbh"))) course = e;
        if (course == null) return reply(FAIL, "没有这门课的评教", cookie, null);
        if ("1".equals(str(course, "yp"))) return reply(FAIL, "这门课已评教", cookie, null);
        for (JsonObject chosen : list(data, "infos")) {
            List<String> values = Arrays.asList(str(chosen, "itemvalue").split(","));
            for (JsonObject item : list(first(course, "infos", "pjzb", str(chosen, "pjzb")), "pjxxlist"))
                item.addProperty("ischecked", values.contains(str(item, "itemvalue")) ? "1" : "0");
        }
        course.addProperty("yp", "1");
        return reply(OK, "评教成功", cookie, rows(new JsonArray()));
    }

    /* cmsVoteList 是 [{cmsVoteLog_voteId, cmsVoteLog_itemId:"选项id,选项id"}] 的 JSON 文本；先全部核对，再计票 */
    JsonObject vote(JsonObject data, Session s, String cookie) {
        JsonObject q = first(mData, "questionnaires", "id", str(data, "cmsVoteLog_votelistId"));
        String userid = str(data, "cmsVoteLog_userId").isEmpty() ? str(s.user, "account") : str(data, "cmsVoteLog_userId");
        if (q == null) return reply(FAIL, "问卷不存在", cookie, null);
        if ("1".equals(str(q, "state"))) return reply(FAIL, "问卷已结束", cookie, null);
        JsonPrimitive voter = new JsonPrimitive(userid);
        if (arr(q, "voted").contains(voter)) return reply(FAIL, "您已参加过该问卷", cookie, null);
        List<JsonObject> chosen = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(str(data, "cmsVoteList")).getAsJsonArray()) {
                JsonObject log = e.getAsJsonObject(), v = first(q, "votes", "id", str(log, "cmsVoteLog_voteId"));
                for (String itemId : str(log, "cmsVoteLog_itemId").split(",")) {
                    JsonObject item = first(v, "items", "id", itemId.trim());
                    if (item == null) return reply(FAIL, "投票选项不存在", cookie, null);
                    chosen.add(item);
                }
            }
        } catch (RuntimeException e) {
            return reply(FAIL, "投票内容格式错误", cookie, null);
        }
        if (chosen.isEmpty()) return reply(FAIL, "请选择投票选项", cookie, null);
        for (JsonObject item : chosen) item.addProperty("num", item.get("num").getAsInt() + 1);
        q.getAsJsonArray("voted").add(voter);
        return reply(OK, "投票成功", cookie, rows(new JsonArray()));
    }

    /* ---------- 校园生活 ---------- */

    JsonObject examPlans(JsonObject data, String cookie) {
        JsonArray rows = new JsonArray();
        String className = str(data, "className"), invigilate = str(data, "invigilate");
        for (JsonObject p : list(mData, "examPlans")) {
            if (!matches(data, "year", p, "year") || !matches(data, "term", p, "term") || !matches(data, "examType", p, "type")
                    || !matches(data, "dept", p, "dept") || !matches(data, "examCampus", p, "campus") || !str(p, "Exam_address").contains(className)
                    || !(str(p, "Exam_mainInvigilate") + "," + str(p, "Exam_secondInvigilate")).contains(invigilate)) continue;
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> f : p.entrySet()) if (f.getKey().startsWith("Exam_")) row.add(f.getKey(), f.getValue());
            LocalDate date = LocalDate.parse(str(p, "Exam_examDate"), DateTimeFormatter.BASIC_ISO_DATE);
            JsonObject term = term(str(p, "year") + "-" + str(p, "term"));
            row.addProperty("Exam_week", term == null ? "" : String.valueOf(weekOf(term, date)));
            row.addProperty("Exam_day", WEEKDAYS[date.getDayOfWeek().getValue() - 1]);
            rows.add(row);
        }
        return ok(cookie, page(rows, str(data, "pagingPage"), str(data, "pagingNumberPer")));
    }

    static boolean matches(JsonObject data, String key, JsonObject row, String field) {
        return str(data, key).isEmpty() || str(data, key).equals(str(row, field));
    }

    /* rows1：月历每行（周日起）对应的教学周；rows2/rows3：有标记的日子（节日、开学）及其名称 */
    JsonObject calendar(String year, String month, String cookie) {
        LocalDate first;
        try {
            first = LocalDate.of((int) num(year), (int) num(month), 1);
        } catch (RuntimeException e) {
            return reply(FAIL, "年份或月份不正确", cookie, null);
        }
        int offset = first.getDayOfWeek().getValue() % 7, len = first.lengthOfMonth();
        JsonArray weeks = new JsonArray(), flags = new JsonArray(), names = new JsonArray();
        for (int r = 0; r < (offset + len + 6) / 7; r++) {
            LocalDate monday = first.minusDays(offset).plusDays(7 * r + 1);
            String label = "";
            for (JsonObject t : list(mData, "terms"))
                if (weekOf(t, monday) >= 1 && weekOf(t, monday) <= t.get("weeks").getAsInt()) label = "第" + weekOf(t, monday) + "周";
            weeks.add(o("week_name", label));
        }
        for (int d = 1; d <= len; d++) {
            LocalDate day = first.withDayOfMonth(d);
            JsonObject holiday = first(mData, "holidays", "date", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            JsonObject start = first(mData, "terms", "start", day.toString());
            String name = start != null ? str(start, "text") + "开学" : str(holiday, "name");
            if (name.isEmpty()) continue;
            flags.add(o("date_name", d));
            names.add(o("day_id", d + "", "day_name", name));
        }
        return ok(cookie, o("total1", weeks.size(), "rows1", weeks, "total2", flags.size(), "rows2", flags, "total3", names.size(), "rows3", names));
    }

    JsonObject calendarDesc(String month, String cookie) {
        JsonArray rows = new JsonArray();
        String text = str(obj(mData, "calendarDesc"), String.valueOf((int) num(month)));
        if (!text.isEmpty()) rows.add(o("description", text));
        return ok(cookie, rows);
    }

    /* ---------- 版本、反馈、设备号 ---------- */

    JsonObject checkUpdate(String appVer, String cookie, String base) {
        JsonObject version = obj(mData, "version");
        boolean newer = compareVersions(str(version, "name"), appVer) > 0;
        JsonObject row = o("update_status", newer ? 1 : 0, "update_url", newer ? base + "/app-update/" + str(version, "file") : "",
                "app_ver", str(version, "name")), out = rows(one(row));
        for (Map.Entry<String, JsonElement> f : row.entrySet()) out.add(f.getKey(), f.getValue());
        return reply(OK, newer ? "发现新版本" : "已是最新版本", cookie, out);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            double d = num(i < x.length ? x[i] : "0") - num(i < y.length ? y[i] : "0");
            if (d != 0) return d > 0 ? 1 : -1;
        }
        return 0;
    }

    JsonObject feedback(String content, String cookie) {
        if (content.trim().isEmpty()) return reply(FAIL, "反馈内容不能为空", cookie, null);
        mFeedback.add(content);
        return reply(OK, "提交成功", cookie, rows(new JsonArray()));
    }

    JsonObject deviceId(String id, Session s, String cookie) {
        if (id.isEmpty()) return reply(FAIL, "设备号不能为空", cookie, null);
        String owner = s != null && s.user != null ? str(s.user, "account") : cookie;
        mDeviceIds.put(owner, id);
        if (s != null && s.user != null) s.user.addProperty("device_id", id);
        return reply(OK, "成功", cookie, rows(new JsonArray()));
    }

    /* ---------- 学期与周次 ---------- */

    JsonObject term(String value) {
        return first(mData, "terms", "value", value);
    }

    static int weekOf(JsonObject term, LocalDate date) {
        return (int) Math.floorDiv(ChronoUnit.DAYS.between(LocalDate.parse(str(term, "start")), date), 7) + 1;
    }

    /* 当前周按今天算，限制在 1..学期周数 之间 */
    static int currentWeek(JsonObject term) {
        return Math.max(1, Math.min(term.get("weeks").getAsInt(), weekOf(term, LocalDate.now())));
    }

    /* ---------- 应答 ---------- */

    static JsonObject reply(String code, String message, String cookie, JsonObject data) {
        return o("status", o("code", code, "message", message), "head", o("cookie", cookie), "data", data == null ? new JsonObject() : data);
    }

    static JsonObject ok(String cookie, JsonArray rows) {
        return reply(OK, "成功", cookie, rows(rows == null ? new JsonArray() : rows));
    }

    static JsonObject ok(String cookie, JsonObject data) {
        return reply(OK, "成功", cookie, data);
    }

    static JsonObject rows(JsonArray rows) {
        return o("total", rows.size(), "rows", rows, "last_update_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    /* 分页：页码从 1 开始，每页条数缺省为 10；total 为全部条数 */
    static JsonObject page(JsonArray all, String page, String per) {
        int size = per.isEmpty() ? 10 : Math.max(1, (int) num(per)), from = (Math.max(1, page.isEmpty() ? 1 : (int) num(page)) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) rows.add(all.get(i));
        JsonObject data = rows(rows);
        data.addProperty("total", all.size());
        return data;
    }

    static JsonArray one(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    /* 按 键, 值, 键, 值 ... 组一个 JSON 对象 */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    /* ---------- 小工具 ---------- */

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(o, key)) list.add(e.getAsJsonObject());
        return list;
    }

    /* 数组 key 中 field 等于 value 的第一个对象，没有则为 null */
    static JsonObject first(JsonObject o, String key, String field, String value) {
        for (JsonObject x : list(o, key)) if (!value.isEmpty() && value.equals(str(x, field))) return x;
        return null;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    /* 数据里的图片路径以 / 开头，指向本服务器；多张以 ; 分隔 */
    static String url(String base, String pics) {
        StringBuilder sb = new StringBuilder();
        for (String p : pics.split(";")) {
            if (p.isEmpty()) continue;
            sb.append(sb.length() == 0 ? "" : ";").append(p.startsWith("/") ? base + p : p);
        }
        return sb.toString();
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String field(String form, String name) throws IOException {
        if (form == null) return null;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && URLDecoder.decode(pair.substring(0, i), "UTF-8").equals(name)) return URLDecoder.decode(pair.substring(i + 1), "UTF-8");
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /* ---------- 图片（手写 PNG，不依赖 java.awt） ---------- */

    /* 验证码：浅色底上按点阵画出各位数字，加少量干扰点 */
    byte[] codeImage(String code) {
        int scale = 5, w = 12 + code.length() * 4 * scale - scale, h = 5 * scale + 12;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xEEF3F8);
        for (int i = 0; i < 80; i++) px[mRandom.nextInt(px.length)] = 0x9AA8B8;
        for (int k = 0; k < code.length(); k++) {
            String glyph = DIGITS[code.charAt(k) - '0'];
            int color = new int[]{0x1F3A93, 0xA12020, 0x206020, 0x6A1B9A}[k % 4];
            for (int y = 0; y < h; y++)
                for (int x = 0; x < 3 * scale; x++) {
                    int gy = (y - 6) / scale, gx = x / scale;
                    if (y >= 6 && gy < 5 && glyph.charAt(gy * 3 + gx) == '1') px[y * w + 6 + k * 4 * scale + x] = color;
                }
        }
        return png(w, h, px);
    }

    /* 文章、头像、问卷图片：按文件名取颜色的小色块图 */
    static byte[] picture(String path) {
        int w = 160, h = 100, color = path.hashCode() & 0x7F7F7F | 0x404040;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = (i / w / 20 + i % w / 20) % 2 == 0 ? color : color + 0x202020;
        return png(w, h, px);
    }

    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb[y * w + x] >> 16), (byte) (rgb[y * w + x] >> 8), (byte) rgb[y * w + x]});
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(o, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                    (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(o, "IDAT", raw.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }
}
