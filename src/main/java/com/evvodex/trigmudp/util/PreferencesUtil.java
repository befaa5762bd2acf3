/*
 * Static wrappers over named private SharedPreferences files. Every put commits at once and
 * returns whether the write succeeded, every get returns the given default when the key is absent,
 * and change listeners are attached to or detached from a named file.
 */
package com.evvodex.trigmudp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {

	/**
	 * Fetched anew on each call, so callers must pass the same file name to read what they wrote.
	 */
	private static SharedPreferences getDefaultSharedPreferences(String preferencesName, Context context) {
		return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
	}
	
	public static boolean putInt(String preferencesName, Context context, String keyName, int value) {
		// commit writes synchronously on the calling thread, unlike apply.
		return getDefaultSharedPreferences(preferencesName, context).edit().putInt(keyName, value).commit();
	}
	
	/**
	 * The value parameter is an int, widened to float when stored, so fractional values cannot be
	 * passed in.
	 */
	public static boolean putFloat(String preferencesName, Context context, String keyName, int value) {
		return getDefaultSharedPreferences(preferencesName, context).edit().putFloat(keyName, value).commit();
	}
	
	public static boolean putString(String preferencesName, Context context, String keyName, String value) {
		return getDefaultSharedPreferences(preferencesName, context).edit().putString(keyName, value).commit();
	}
	
	public static boolean putLong(String preferencesName, Context context, String keyName, long value) {
		return getDefaultSharedPreferences(preferencesName, context).edit().putLong(keyName, value).commit();
	}
	
	public static boolean putBoolean(String preferencesName, Context context, String keyName, boolean value) {
		return getDefaultSharedPreferences(preferencesName, context).edit().putBoolean(keyName, value).commit();
	}
	
	public static int getInt(String preferencesName, Context context, String keyName, int defaultValue) {
		return getDefaultSharedPreferences(preferencesName, context).getInt(keyName, defaultValue);
	}
	
	/**
	 * The default is an int, widened to long.
	 */
	public static long getLong(String preferencesName, Context context, String keyName, int defaultValue) {
		return getDefaultSharedPreferences(preferencesName, context).getLong(keyName, defaultValue);
	}
	
	public static String getString(String preferencesName, Context context, String keyName, String defaultValue) {
		return getDefaultSharedPreferences(preferencesName, context).getString(keyName, defaultValue);
	}
	
	/**
	 * Reading a key stored with a different type throws ClassCastException.
	 */
	public static float getFloat(String preferencesName, Context context, String keyName, float defaultValue) {
		return getDefaultSharedPreferences(preferencesName, context).getFloat(keyName, defaultValue);
	}
	
	public static boolean getBoolean(String preferencesName, Context context, String keyName, boolean defaultValue) {
		return getDefaultSharedPreferences(preferencesName, context).getBoolean(keyName, defaultValue);
	}
	
	public static void registerOnPreferenceChangeListener(String preferencesName, Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		getDefaultSharedPreferences(preferencesName, context).registerOnSharedPreferenceChangeListener(listener);
	}
	
	/**
	 * Removal needs the same file name and the same listener object that were registered.
	 */
	public static void removeOnPreferenceChangeListener(String preferencesName, Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		getDefaultSharedPreferences(preferencesName, context).unregisterOnSharedPreferenceChangeListener(listener);
	}
	
}
