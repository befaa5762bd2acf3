package com.evvodex.trigbjczy;

/**
 * 个人中心类别（学生、教师）的管理类，只作为类别的标识
 */
public class CategoryManagerActivity extends BJCZYFragmentActivity {
}
