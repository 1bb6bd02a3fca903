/*
 * Logs at info level, under tag "gsdk", whatever GameSdkConfig.getUniqueId() returns at call time;
 * the tests read this line back from the log.
 */
package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * The SDK's event that a new unique id was accepted, recorded in the SDK's log.
 */
public class aym {

  private static final String TAG = "gsdk";

  public static void IU() {
    Log.i(TAG, "unique id accepted: " + GameSdkConfig.getUniqueId());
  }
}
