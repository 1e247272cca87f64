/*
 * Keeps each setting under one fixed string key in the default SharedPreferences through
 * SPStaticUtils, and every method is a one-line put or get on that key, so callers never handle
 * key names. Other code meets only through these keys: RegisterActivity stores the token and user
 * id, NetWorkManager's interceptor reads the token and channel into every request's headers,
 * UserProtocolDialog stores the agreement flag, and FirstMineFragment reads the four
 * customer-service values. A get right after a put sees the new value, since SharedPreferences
 * updates its in-memory copy at once.
 */
package com.bridario.lib_common.java;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The user's and the app's settings, kept in the default SharedPreferences.
 */
public class UserInfoManager {

    public static void setGroMoreUserId(String userId) { SPStaticUtils.put("gromore_user_id", userId); }

    public static void setIsYingyongbao(boolean isYingyongbao) { SPStaticUtils.put("is_yingyongbao", isYingyongbao); }

    public static void setAppCode(String appCode) { SPStaticUtils.put("app_code", appCode); }

    public static void setAppChannel(String channel) { SPStaticUtils.put("app_channel", channel); }

    /**
     * getString gives the empty string for a key never stored, so before setAppChannel runs the
     * channel header is sent empty.
     */
    public static String getAppChannel() { return SPStaticUtils.getString("app_channel"); }

    public static void setIsShowUserProtocolDialog(boolean shown) { SPStaticUtils.put("user_protocol_shown", shown); }

    /**
     * A missing key reads as false, so the agreement counts as not accepted until
     * setIsShowUserProtocolDialog(true) has run once.
     */
    public static boolean getIsShowUserProtocolDialog() { return SPStaticUtils.getBoolean("user_protocol_shown"); }

    public static void setUserToken(String token) { SPStaticUtils.put("user_token", token); }

    /**
     * Empty until a login succeeds and RegisterActivity saves the backend's "token" field.
     */
    public static String getUserToken() { return SPStaticUtils.getString("user_token"); }

    public static void setUserId(String userId) { SPStaticUtils.put("user_id", userId); }

    public static String getUserId() { return SPStaticUtils.getString("user_id"); }

    public static void setImei(String imei) { SPStaticUtils.put("imei", imei); }

    public static void setQqService(String qq) { SPStaticUtils.put("qq_service", qq); }

    public static String getQqService() { return SPStaticUtils.getString("qq_service"); }

    public static void setWeixinService(String weixin) { SPStaticUtils.put("weixin_service", weixin); }

    public static String getWeixinService() { return SPStaticUtils.getString("weixin_service"); }

    public static void setPhoneService(String phone) { SPStaticUtils.put("phone_service", phone); }

    public static String getPhoneService() { return SPStaticUtils.getString("phone_service"); }

    public static void setServiceTime(String time) { SPStaticUtils.put("service_time", time); }

    public static String getServiceTime() { return SPStaticUtils.getString("service_time"); }

    public static void setIsAudit(boolean isAudit) { SPStaticUtils.put("is_audit", isAudit); }

    /**
     * False when never set, like every boolean getter here.
     */
    public static boolean getIsAudit() { return SPStaticUtils.getBoolean("is_audit"); }

    public static void setIsFree(boolean isFree) { SPStaticUtils.put("is_free", isFree); }

    public static void setIsCanTryVip(boolean canTryVip) { SPStaticUtils.put("is_can_try_vip", canTryVip); }

    public static void setSplashAdFlag(String platform) { SPStaticUtils.put("splash_ad_flag", platform); }

    public static void setHomeTopUrl(String url) { SPStaticUtils.put("home_top_url", url); }

    public static void setHomeUrlSkip(String url) { SPStaticUtils.put("home_url_skip", url); }

    public static void setKsRewardAd(String code) { SPStaticUtils.put("ks_reward_ad", code); }

    public static void setKeyGromoreOpenAppAdCode(String code) { SPStaticUtils.put("gromore_open_app_ad_code", code); }

    public static void setKeyGromoreBannerAdCode(String code) { SPStaticUtils.put("gromore_banner_ad_code", code); }

    public static void setKeyGromoreRewardAdCode(String code) { SPStaticUtils.put("gromore_reward_ad_code", code); }

    /**
     * The only ad code with a getter in this class; the other ad-code setters write keys that
     * nothing here reads back.
     */
    public static String getKeyGromoreRewardAdCode() { return SPStaticUtils.getString("gromore_reward_ad_code"); }

    public static void setKeyGromoreScreenAdCode(String code) { SPStaticUtils.put("gromore_screen_ad_code", code); }
}
