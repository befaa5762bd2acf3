/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaStatistics: statistics are neither
 * kept nor sent, so every call does nothing.
 */
package com.baidu.frontia.api;

import com.baidu.mobstat.SendStrategyEnum;

public class FrontiaStatistics {

	public void setReportId(String reportId) {
	}

	public void setAppDistributionChannel(String channel) {
	}

	public void enableExceptionLog() {
	}

	public void start(SendStrategyEnum strategy, int initialDelay, int interval, boolean onlyWifi) {
	}

	public void pageviewStart(Object uiComponent, String name) {
	}

	public void pageviewEnd(Object uiComponent, String name) {
	}
}
