/*
 * Answers whether a string is null or has length zero, using Android's TextUtils.
 */
package com.bytedance.ttgame.framework.module.util;

import android.text.TextUtils;

public class StringUtil {

  public static boolean isNullOrEmpty(String str) {
    return TextUtils.isEmpty(str);
  }
}
