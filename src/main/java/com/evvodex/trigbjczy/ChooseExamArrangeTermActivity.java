package com.evvodex.trigbjczy;

/**
 * 功能描述：选择考试安排学期，选项同样来自"request_data"列表
 */
public class ChooseExamArrangeTermActivity extends ChooseExamArrangeYearActivity
{
}
