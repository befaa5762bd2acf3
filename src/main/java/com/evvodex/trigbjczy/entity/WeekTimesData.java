/*
 * Holds three week-count values as strings, with plain getters and setters and no other logic.
 */
package com.evvodex.trigbjczy.entity;

import java.io.Serializable;

public class WeekTimesData implements Serializable {

	private static final long serialVersionUID = -6787862530449888958L;
	/**
	 * The fields are capitalised and have no serialization annotations. No code derives the
	 * difference from the present and end values, so callers must keep all three consistent
	 * themselves.
	 */
	private String WeekTimesPresent;
	private String WeekTimesEnd;
	private String WeekTimesDifference;
	
	public String getWeekTimesPresent() {
		return WeekTimesPresent;
	}
	public void setWeekTimesPresent(String weekTimesPresent) {
		WeekTimesPresent = weekTimesPresent;
	}
	public String getWeekTimesEnd() {
		return WeekTimesEnd;
	}
	public void setWeekTimesEnd(String weekTimesEnd) {
		WeekTimesEnd = weekTimesEnd;
	}
	public String getWeekTimesDifference() {
		return WeekTimesDifference;
	}
	public void setWeekTimesDifference(String weekTimesDifference) {
		WeekTimesDifference = weekTimesDifference;
	}
	
}
