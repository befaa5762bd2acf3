package com.evvodex.trigbjczy;

/**
 * 功能描述：选择考试安排考试类型，选项同样来自"request_data"列表
 */
public class ChooseExamArrangeTypeActivity extends ChooseExamArrangeYearActivity
{
}
