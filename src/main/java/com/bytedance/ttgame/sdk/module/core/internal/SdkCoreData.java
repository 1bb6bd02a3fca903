/*
 * Keeps one eagerly created, process-wide instance that holds the application context for other
 * SDK code to read.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * The SDK's core data, one instance. The game hands it its context at SDK start.
 */
public class SdkCoreData {

  private static final SdkCoreData INSTANCE = new SdkCoreData();

  private Context appContext;

  public static SdkCoreData getInstance() {
    return INSTANCE;
  }

  public Context getAppContext() {
    return appContext;
  }

  public void setAppContext(Context context) {
    // Stores the application context rather than the given one, so a passed Activity is not
    // retained; a null context throws NullPointerException.
    this.appContext = context.getApplicationContext();
  }
}
