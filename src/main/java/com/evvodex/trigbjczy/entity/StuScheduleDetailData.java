/*
 * Holds a class serial and a course-info JSON string, and turns that string on demand into a list
 * of ElectiveCourseCurriculumData records with Gson.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StuScheduleDetailData implements Serializable{

	private static final long serialVersionUID = 5607761329611721756L;
	
	private String classSerial = "";//serial
	private String courseInfo = "";
	
	public StuScheduleDetailData(String classSerial , String courseInfo){
		this.classSerial = classSerial;
		this.courseInfo = courseInfo;
	}
	
	public List<ElectiveCourseCurriculumData> getElectiveCourseCurriculum(){
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// ElectiveCourseCurriculumData objects rather than plain maps.
		Type type = new TypeToken<ArrayList<ElectiveCourseCurriculumData>>(){}.getType();
		// courseInfo is parsed again on each call, so changes made through setCourseInfo show up
		// on the next call; Gson returns null for a null or empty string, which includes the ""
		// default.
		return gson.fromJson(courseInfo,type);
    }

	public String getClassSerial() {
		return classSerial;
	}

	public void setClassSerial(String classSerial) {
		this.classSerial = classSerial;
	}

	public String getCourseInfo() {
		return courseInfo;
	}

	public void setCourseInfo(String courseInfo) {
		this.courseInfo = courseInfo;
	}
	
	
}
