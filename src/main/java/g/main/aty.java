/*
 * Reads and writes string values in the private SharedPreferences file "gsdk_sp": c stores a value
 * under a key, and a looks one up, returning the given default when the key is absent.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value storage, in a private SharedPreferences file of its own.
 */
public class aty {

  private static final String PREFS_NAME = "gsdk_sp";

  public static void c(String key, String value, Context context) {
    // commit writes synchronously before returning, so the value can be read back at once.
    prefs(context).edit().putString(key, value).commit();
  }

  public static String a(String key, Context context, String defaultValue) {
    return prefs(context).getString(key, defaultValue);
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }
}
