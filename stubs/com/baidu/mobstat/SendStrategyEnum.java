/*
 * Stand-in for Baidu Mobstat's com.baidu.mobstat.SendStrategyEnum: the send strategy callers name.
 */
package com.baidu.mobstat;

public enum SendStrategyEnum {
	APP_START
}
