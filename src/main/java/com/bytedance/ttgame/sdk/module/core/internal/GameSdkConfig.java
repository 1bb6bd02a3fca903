/*
 * Holds process-wide static SDK state: fixed app ids and version strings, plus session values
 * (role, user id, token, login flags, timing figures) that other code reads and writes through
 * static getters and setters. Most values live only in memory for the life of the process. The
 * last unique id and the adid are also written through aty using the app context from SdkCoreData,
 * and their getters fall back to that stored copy when the in-memory one is empty. resetUserInfo
 * clears the core login identity but leaves stored values and most other fields as they are.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.aty;
import g.main.aym;

import java.util.UUID;

/**
 * <p>
 * SDK 通用的配置属性
 */
public class GameSdkConfig {

  public static final int OVERSEA_AID = 1782;
  public static final int DOMESTIC_AID = 1781;

  public static final int DOMESTIC_SDK_APP_ID = 2292;
  public static final int OVERSEA_SDK_APP_ID = 2293;
  public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha36";
  public static final String SDK_VERSION = "2.9.0-alpha36";

  //退出登录 broadcast
  public static final String LOGOUT_BROADCAST_ACTION="com.bytedance.ttgame.module.account.LOGOUT";
  public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

  public static String serverID = "";

  public static String roleId = "";

  public static String roleName = "";

  /**
   * uniqueId starts as an empty string, while uniqueIdLast starts null and is filled only by
   * saveUniqueIdLast, so getsUniqueIdLast reads storage until a non-empty id is set in this
   * process.
   */
  private static String uniqueId = "";
  private static String uniqueIdLast;

  private static String accessToken = "";

  private static long userId;

  private static String awemeName;

  private static String loginWay;

  private static String userCreateTime = "";

  private static boolean isVerify = false;

  private static String gmPatchVersion = "";

  private static String loginId = "";

  private static int uiFlag;

  public static String boeHeader;

  private static String adid = "";

  /**
   * These three flags start false and change only through their setters; resetUserInfo does not
   * clear them.
   */
  private static boolean isSwitchLogout = false;

  public static boolean isIsSwitchLogout() {
    return isSwitchLogout;
  }

  public static void setIsSwitchLogout(boolean isSwitchLogout) {
    GameSdkConfig.isSwitchLogout = isSwitchLogout;
  }


  private static boolean isExitLogout = false;

  public static boolean isIsExitLogout() {
    return isExitLogout;
  }

  public static void setIsExitLogout(boolean isExitLogout) {
    GameSdkConfig.isExitLogout = isExitLogout;
  }

  private static boolean isCreateVisitor = false;

  public static boolean isIsCreateVisitor() {
    return isCreateVisitor;
  }

  public static void setIsCreateVisitor(boolean isCreateVisitor) {
    GameSdkConfig.isCreateVisitor = isCreateVisitor;
  }

  private static String loginType;
  private static String phoneLoginType;

  /**
   * Timing values are kept exactly as passed in, with no unit conversion, and read 0 until set.
   */
  private static long startSendLoginCallTime;
  private static long authPassportLoginResDuration;
  private static long firstLoginShowTime;

  /**
   * Always replaces the current id, even with null or empty, but only a non-empty id is saved as
   * the last id and triggers aym.IU(). Example: setUniqueId("") clears the current id, returns
   * false and keeps the earlier last id.
   */
  public static boolean setUniqueId(String uniqueId) {
    if (!TextUtils.isEmpty(uniqueId)) {
      GameSdkConfig.uniqueId = uniqueId;
      saveUniqueIdLast(uniqueId);
      aym.IU();
      return true;
    } else {
      GameSdkConfig.uniqueId = uniqueId;
      return false;
    }
  }

  public static String getUniqueId() {
    return uniqueId;
  }
  public static String getAccessToken() {
    return accessToken;
  }

  public static void setAccessToken(String accessToken) {
    GameSdkConfig.accessToken = accessToken;
  }

  public static void setAdid(String adid) {
    GameSdkConfig.adid = adid;
    // The value is also persisted under the key "adid", which needs SdkCoreData to already hold
    // the app context.
    aty.c("adid", adid, SdkCoreData.getInstance().getAppContext());
  }

  public static String getAdid() {
    // A non-empty in-memory adid wins; otherwise the stored "adid" is read with "" as the default,
    // so a value saved before a restart is still returned.
    if (!StringUtil.isNullOrEmpty(GameSdkConfig.adid)) {
      return GameSdkConfig.adid;
    }
    return aty.a("adid", SdkCoreData.getInstance().getAppContext(), "");
  }

  /**
   * Same fallback as getAdid, using the "unique_id_last" key, so the last id outlives both
   * resetUserInfo and a process restart.
   */
  public static String getsUniqueIdLast() {
    if (!StringUtil.isNullOrEmpty(GameSdkConfig.uniqueIdLast)) {
      return GameSdkConfig.uniqueIdLast;
    }
    return aty.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
  }

  private static void saveUniqueIdLast(String uniqueIdLast) {
    GameSdkConfig.uniqueIdLast = uniqueIdLast;
    aty.c("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
  }

  public static long getsUserId() {
    return userId;
  }

  public static void setsUserId(long userId) {
    GameSdkConfig.userId = userId;
  }

  public static String getLoginWay() {
    return loginWay;
  }

  public static void setLoginWay(String loginWay) {
    GameSdkConfig.loginWay = loginWay;
  }

  public static String getAwemeName() {
    return awemeName;
  }

  public static void setAwemeName(String awemeName) {
    GameSdkConfig.awemeName = awemeName;
  }

  public static String getUserCreateTime() {
    return userCreateTime;
  }

  public static void setUserCreateTime(String userCreateTime) {
    GameSdkConfig.userCreateTime = userCreateTime;
  }

  public static boolean getsIsVerify() {
    return isVerify;
  }

  public static void setsIsVerify(boolean isVerify) {
    GameSdkConfig.isVerify = isVerify;
  }

  public static void setGMPatchVersion(String gmPatchVersion) {
    GameSdkConfig.gmPatchVersion = gmPatchVersion;
  }

  public static String getGMPatchVersion() {
    return gmPatchVersion;
  }

  public static String getLoginId() {
    return loginId;
  }

  /**
   * Takes no argument: each call makes a new random UUID and drops the previous login id.
   */
  public static void setLoginId() {
    GameSdkConfig.loginId = UUID.randomUUID().toString();
  }

  public static int getUiFlag() {
    return uiFlag;
  }

  public static void setUiFlag(int uiFlag) {
    GameSdkConfig.uiFlag = uiFlag;
  }

  public static void setLoginType(String loginType) {
    GameSdkConfig.loginType = loginType;
  }

  public static String getLoginType() {
    return loginType;
  }

  public static String getPhoneLoginType() {
    return phoneLoginType;
  }

  public static void setPhoneLoginType(String phoneLoginType) {
    GameSdkConfig.phoneLoginType = phoneLoginType;
  }

  public static long getStartSendLoginCallTime() {
    return startSendLoginCallTime;
  }

  public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
    GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
  }

  public static long getAuthPassportLoginResDuration() {
    return authPassportLoginResDuration;
  }

  public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
    GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
  }

  public static long getFirstLoginShowTime() {
    return firstLoginShowTime;
  }

  public static void setFirstLoginShowTime(long firstLoginShowTime) {
    GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
  }

  /**
   * Only uniqueId, userId, accessToken, loginWay and isVerify are cleared; the last unique id,
   * adid, role fields, login id and flags keep their values.
   */
  public static void resetUserInfo() {
    GameSdkConfig.uniqueId = "";
    GameSdkConfig.userId = 0L;
    GameSdkConfig.accessToken = "";
    GameSdkConfig.loginWay = null;
    GameSdkConfig.isVerify = false;
  }
}
