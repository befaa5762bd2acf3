/*
 * Wraps one decoded zxing Result and parses it once in the constructor with ResultParser, so
 * getDisplayContents and getType read the parsed form without parsing again.
 */
package com.evvodex.libzxing.result;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;

/**
 * 包装一次扫码结果: 原始 Result 及解析后的内容和类型
 */
public class ResultHandler {
	private final Result rawResult;
	private final ParsedResult parsedResult;

	public ResultHandler(Result rawResult) {
		this.rawResult = rawResult;
		this.parsedResult = ResultParser.parseResult(rawResult);
	}

	public Result getRawResult() {
		return rawResult;
	}

	/* 可显示的结果文字 */
	public CharSequence getDisplayContents() {
		// Removes carriage returns so CRLF line endings display as single line breaks.
		return parsedResult.getDisplayResult().replace("\r", "");
	}

	/* 结果类型: 网址、文本、名片等 */
	public ParsedResultType getType() {
		return parsedResult.getType();
	}
}
