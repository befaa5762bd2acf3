/*
 * Shows a paged list of exam arrangements fetched with filters taken from the hosting activity's
 * intent, and opens a detail screen when a row is tapped. After super creates the paging state,
 * onAttach installs an empty ExamArrangeAdapter and the exam-arrangement packet number and path.
 * addRequestParamsToData then adds the filters and paging values to each request.
 * parseListFromJSON turns the response rows into ExamArrangeData, and onItemClick flattens the
 * tapped item into title/content pairs via putDatas and passes them to NormalActivity.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvodex.trigbjczy.NormalActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.ExamArrangeAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ILifeExamArrange;
import com.evvodex.trigbjczy.entity.ExamArrangeData;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigmudp.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamArrangeListFragment extends
        DefaultRefreshPageFragment<ExamArrangeData> {

    /**
     * Title/content pairs for the last tapped item, sent as the detail screen's request_data
     * extra.
     */
    private List<NormalData> mList;

    /**
     * Field labels, kept in the same order as mContentList so that index i pairs a label with its
     * value.
     */
    private ArrayList<String> mTitleList;

    private ArrayList<String> mContentList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAdapter = new ExamArrangeAdapter(getActivity(), null);
        // Must come after super.onAttach, which is where mRefreshData is created.
        mRefreshData.setPacketNo(ILifeExamArrange.PACKET_NO_DATA);
        mRefreshData.setPath(ILifeExamArrange.PATH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Reads the item through the parent's adapter, so the position matches whatever adapter
        // the list view actually holds.
        ExamArrangeData examArrange = (ExamArrangeData) parent.getAdapter()
                .getItem(position);
        putDatas(examArrange);
        // putDatas builds mList as an ArrayList, which is what lets the cast to Serializable
        // succeed. request_flag carries the text of the detail string resource.
        startActivity(new Intent(mContext, NormalActivity.class).putExtra(
                "request_data", (Serializable)mList).putExtra(
                        "request_flag", getResources().getString(R.string.life_exam_arrange_detail)));
    }

    @Override
    public List<ExamArrangeData> parseListFromJSON(JSONObject dataObject,boolean isLoadingMore) {
        // Stays null when the response object is empty or has no rows, so nothing is produced in
        // those cases.
        List<ExamArrangeData> datas = null;
        if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
            JSONArray rowsArray = dataObject.optJSONArray("rows");
            if (StringUtil.isJSONArrayNotEmpty(rowsArray)) {
                datas = new ArrayList<ExamArrangeData>();
                
                for (int i = 0; i < rowsArray.length(); i++) {
                    ExamArrangeData data = new ExamArrangeData();

                    // optString returns an empty string for a missing key, so absent fields show
                    // as blank instead of failing.
                    JSONObject examObject = rowsArray.optJSONObject(i);
                    data.setDept(examObject.optString("Exam_dept"));
                    data.setCourseNo(examObject.optString("Exam_courseNo"));
                    data.setCourseSerial(examObject.optString("Exam_courseSerial"));
                    data.setClasses(examObject.optString("Exam_classes"));
                    data.setCourseName(examObject.optString("Exam_courseName"));
                    data.setTeacher(examObject.optString("Exam_teacher"));
                    data.setWeek(examObject.optString("Exam_week"));
                    data.setDay(examObject.optString("Exam_day"));
                    data.setBigSerial(examObject.optString("Exam_bigSerial"));
                    data.setExamTime(examObject.optString("Exam_examTime"));
                    data.setExamCount(examObject.optString("Exam_examCount"));
                    data.setMainDept(examObject.optString("Exam_mainDept"));
                    data.setSecondDept(examObject.optString("Exam_secondDept"));
                    data.setMainInvigilate(examObject.optString("Exam_mainInvigilate"));
                    data.setSecondInvigilate(examObject.optString("Exam_secondInvigilate"));
                    // Only the date goes through formatTime, so an 8-digit value like 12345678 is
                    // stored as 1234-56-78 and a shorter one as null.
                    data.setExamDate(formatTime(examObject.optString("Exam_examDate")));
                    data.setAddress(examObject.optString("Exam_address"));
                    data.setNote(examObject.optString("Exam_note"));
                    datas.add(data);
                }
            }
        }

        return datas;
    }

    // Turns "yyyyMMdd" into "yyyy-MM-dd"; a shorter date (empty, or "null" for a JSON null) gives null.
    public String formatTime(String date) {
        // Only the first eight characters are used, so 123456789 also becomes 1234-56-78.
        if (date.length() >= 8) {
            date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        } else {
            date = null;
        }
        return date;
    }

    @Override
    public void addRequestParamsToData(JSONObject data) throws JSONException {
        // Extras are copied from the hosting activity's intent under the server's key names:
        // classroomName goes out as className, campus as examCampus and type as examType. An
        // absent extra gives null, and JSONObject.put with a null value removes the key.
        data.put("className", getActivity()
                .getIntent()
                .getStringExtra("classroomName"));
        data.put("dept", getActivity().getIntent()
                .getStringExtra("dept"));
        data.put("examCampus", getActivity().getIntent()
                .getStringExtra("campus"));
        data.put("year", getActivity().getIntent()
                .getStringExtra("year"));
        data.put("term", getActivity().getIntent()
                .getStringExtra("term"));
        data.put("examType", getActivity().getIntent()
                .getStringExtra("type"));
        data.put("invigilate", getActivity()
                .getIntent().getStringExtra(
                        "invigilate"));

        // Page size and current page come from mRefreshData, so each request asks for the page
        // recorded there.
        data.put("pagingNumberPer", getRefreshData()
                .getPageNum());
        data.put("pagingPage",
                getRefreshData().getCurrentPage());
    }
    
    private void putDatas(ExamArrangeData examArrange) {
        // All three lists are created anew on every tap, so no pair from a previously tapped item
        // carries over.
        mTitleList = new ArrayList<String>();
        mContentList = new ArrayList<String>();
        mList = new ArrayList<NormalData>();
        mTitleList.add(getResources().getString(R.string.exam_arrange_dept));
        mTitleList.add(getResources().getString(R.string.exam_arrange_courseNo));
        mTitleList.add(getResources().getString(R.string.exam_arrange_courseSerial));
        mTitleList.add(getResources().getString(R.string.exam_arrange_classes));
        mTitleList.add(getResources().getString(R.string.exam_arrange_courseName));
        mTitleList.add(getResources().getString(R.string.exam_arrange_teacher));
        mTitleList.add(getResources().getString(R.string.exam_arrange_week));
        mTitleList.add(getResources().getString(R.string.exam_arrange_day));
        mTitleList.add(getResources().getString(R.string.exam_arrange_bigSerial));
        mTitleList.add(getResources().getString(R.string.exam_arrange_examTime));
        mTitleList.add(getResources().getString(R.string.exam_arrange_examCount));
        mTitleList.add(getResources().getString(R.string.exam_arrange_mainDept));
        mTitleList.add(getResources().getString(R.string.exam_arrange_secondDept));
        mTitleList.add(getResources().getString(R.string.exam_arrange_mainInvigilate));
        mTitleList.add(getResources().getString(R.string.exam_arrange_secondInvigilate));
        mTitleList.add(getResources().getString(R.string.exam_arrange_examDate));
        mTitleList.add(getResources().getString(R.string.exam_arrange_address));
        mTitleList.add(getResources().getString(R.string.exam_arrange_note));
        // Values are added in exactly the same order as the 18 titles above. A title added without
        // its value here misaligns the pairs and makes the loop below index past the end of
        // mContentList.
        mContentList.add(examArrange.getDept());
        mContentList.add(examArrange.getCourseNo());
        mContentList.add(examArrange.getCourseSerial());
        mContentList.add(examArrange.getClasses());
        mContentList.add(examArrange.getCourseName());
        mContentList.add(examArrange.getTeacher());
        mContentList.add(examArrange.getWeek());
        mContentList.add(examArrange.getDay());
        mContentList.add(examArrange.getBigSerial());
        mContentList.add(examArrange.getExamTime());
        mContentList.add(examArrange.getExamCount());
        mContentList.add(examArrange.getMainDept());
        mContentList.add(examArrange.getSecondDept());
        mContentList.add(examArrange.getMainInvigilate());
        mContentList.add(examArrange.getSecondInvigilate());
        mContentList.add(examArrange.getExamDate());
        mContentList.add(examArrange.getAddress());
        mContentList.add(examArrange.getNote());
        // Pairs the lists by index. The loop length comes from mTitleList, so mContentList must be
        // at least as long.
        for (int i = 0; i < mTitleList.size(); i++) {
            NormalData normalData = new NormalData();
            normalData.setTitle(mTitleList.get(i));
            normalData.setContent(mContentList.get(i));
            mList.add(normalData);
        }
    }
}
