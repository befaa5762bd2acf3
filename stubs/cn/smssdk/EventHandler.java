/*
 * Stand-in for the SMS verification SDK's cn.smssdk.EventHandler: the callback that the
 * registration page hands its result to.
 */
package cn.smssdk;

public abstract class EventHandler {

	public abstract void afterEvent(int event, int result, Object data);
}
