/*
 * Checks GameSdkConfig under Robolectric: which unique ids are accepted and logged, what survives
 * a simulated restart, what resetUserInfo clears and keeps, that login ids are fresh UUIDs, and
 * that its version constants match every module's build version. Each test starts with the context
 * set and the adid and last-id fields cleared, so reads of those two must come from storage.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

  @Before
  public void startSdk() throws Exception {
    SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    // Clearing the fields here stops values cached in these static fields by an earlier test from
    // leaking into this one.
    restartApp();
  }

  /** What a new process holds: the in-memory values empty, only storage left. */
  private static void restartApp() throws Exception {
    // Only these two fields are reset; session fields such as the unique id keep their values, so
    // tests that need those cleared call resetUserInfo.
    for (String name : new String[] {"adid", "uniqueIdLast"}) {
      Field field = GameSdkConfig.class.getDeclaredField(name);
      // setAccessible lets reflection write the fields whatever their visibility, and the null
      // receiver works because they are static.
      field.setAccessible(true);
      field.set(null, null);
    }
  }

  @Test
  public void uniqueIdIsKeptAsLastIdAndOnlyNonEmptyIdsAreAccepted() throws Exception {
    // With nothing stored yet, the last id reads as an empty string, not null.
    assertEquals("", GameSdkConfig.getsUniqueIdLast());
    assertTrue(GameSdkConfig.setUniqueId("u1"));
    assertEquals("u1", GameSdkConfig.getUniqueId());
    assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
    // The first gsdk log entry is the acceptance line, and it ends with the accepted id.
    assertTrue(ShadowLog.getLogsForTag("gsdk").get(0).msg.endsWith("u1"));

    // Empty and null ids are both refused with false.
    assertFalse(GameSdkConfig.setUniqueId(""));
    assertFalse(GameSdkConfig.setUniqueId(null));
    assertNull(GameSdkConfig.getUniqueId());
    // Still one entry, so the refused ids added nothing to the log.
    assertEquals(1, ShadowLog.getLogsForTag("gsdk").size());
    // After a reset and a simulated restart, the last id u1 still comes back, so it outlives both.
    GameSdkConfig.resetUserInfo();
    restartApp();
    assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
  }

  @Test
  public void adidIsStoredAndReadBackAfterRestart() throws Exception {
    // An adid that was never set reads as an empty string.
    assertEquals("", GameSdkConfig.getAdid());
    GameSdkConfig.setAdid("ad1");
    // Clearing the in-memory field means ad1 can only come back if setAdid wrote it to storage.
    restartApp();
    assertEquals("ad1", GameSdkConfig.getAdid());
  }

  @Test
  public void resetUserInfoClearsOnlyTheSession() {
    GameSdkConfig.setUniqueId("u2");
    GameSdkConfig.setsUserId(42L);
    GameSdkConfig.setAccessToken("token");
    GameSdkConfig.setLoginWay("phone");
    GameSdkConfig.setsIsVerify(true);
    GameSdkConfig.setAdid("ad2");
    // The login id is captured before the reset so the test can show the reset leaves it
    // unchanged.
    GameSdkConfig.setLoginId();
    String loginId = GameSdkConfig.getLoginId();
    // roleId and serverID are accessible static fields, so they are assigned directly.
    GameSdkConfig.roleId = "role";
    GameSdkConfig.serverID = "server";

    GameSdkConfig.resetUserInfo();

    // Cleared: unique id to empty, user id to 0, token to empty, login way to null and verify flag
    // to false; everything asserted after that is kept.
    assertEquals("", GameSdkConfig.getUniqueId());
    assertEquals(0L, GameSdkConfig.getsUserId());
    assertEquals("", GameSdkConfig.getAccessToken());
    assertNull(GameSdkConfig.getLoginWay());
    assertFalse(GameSdkConfig.getsIsVerify());
    assertEquals("ad2", GameSdkConfig.getAdid());
    assertEquals("u2", GameSdkConfig.getsUniqueIdLast());
    assertEquals(loginId, GameSdkConfig.getLoginId());
    assertEquals("role", GameSdkConfig.roleId);
    assertEquals("server", GameSdkConfig.serverID);
  }

  @Test
  public void everyLoginAttemptGetsANewUuid() {
    GameSdkConfig.setLoginId();
    String first = GameSdkConfig.getLoginId();
    GameSdkConfig.setLoginId();
    // Round-tripping through UUID.fromString shows the id is a UUID in canonical string form; a
    // malformed id would throw or come back changed.
    assertEquals(first, UUID.fromString(first).toString());
    // The second call replaced the id with a different one.
    assertNotEquals(first, GameSdkConfig.getLoginId());
  }

  @Test
  public void sdkVersionsEqualEveryBuildConfigVersionName() {
    String[] versionNames = {
        com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
        com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME};
    // SDK_VERSION and GLOBAL_SDK_VERSION must both equal every module's VERSION_NAME, so a version
    // bump has to change all of them together.
    for (String versionName : versionNames) {
      assertEquals(GameSdkConfig.SDK_VERSION, versionName);
      assertEquals(GameSdkConfig.GLOBAL_SDK_VERSION, versionName);
    }
  }
}
