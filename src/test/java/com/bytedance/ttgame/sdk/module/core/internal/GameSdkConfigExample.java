/*
 * Runs a game's typical sequence against GameSdkConfig: set the context, accept a unique id, store
 * an adid, then reset the user session and print what remains. Results go to standard out rather
 * than into assertions, so changed values never make this fail.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a game does with this module, run under Robolectric: mvn -B test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

  @Test
  public void run() {
    // The context is set before any GameSdkConfig call, in the same order the tests use.
    SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

    System.out.println("setUniqueId: " + GameSdkConfig.setUniqueId("player-1001"));
    System.out.println("uniqueId: " + GameSdkConfig.getUniqueId());
    System.out.println("uniqueIdLast: " + GameSdkConfig.getsUniqueIdLast());
    GameSdkConfig.setAdid("adid-2002");
    System.out.println("adid: " + GameSdkConfig.getAdid());

    // Per the tests, this empties the unique id while the last id and the adid survive.
    GameSdkConfig.resetUserInfo();
    System.out.println("after resetUserInfo, uniqueId: '" + GameSdkConfig.getUniqueId()
        + "', uniqueIdLast: " + GameSdkConfig.getsUniqueIdLast()
        + ", adid: " + GameSdkConfig.getAdid());
  }
}
