/*
 * Stand-in for the SMS verification SDK's cn.smssdk.SMSSDK: the result code and the verify-code
 * listener that callers name; no SMS is sent.
 */
package cn.smssdk;

public class SMSSDK {

	/* 事件完成 */
	public static final int RESULT_COMPLETE = -1;

	public interface VerifyCodeReadListener {
		void onReadVerifyCode(String verifyCode);
	}
}
