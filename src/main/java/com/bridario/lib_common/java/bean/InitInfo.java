/*
 * Gson fills these fields by name from the data of the app/init answer; the private ones are read
 * through getters, the public ad settings directly. A key missing from the JSON leaves its field
 * null or false.
 */
package com.bridario.lib_common.java.bean;

/**
 * The backend's init settings.
 */
public class InitInfo {
    private String materialType;
    /**
     * Gson matches names exactly, so this value is read only from a JSON key spelled "IMEI".
     */
    private String IMEI;
    private String qqService;
    private String weixinService;
    private String phoneService;
    private String serviceTime;
    private boolean isAudit;
    private boolean isFree;
    private boolean isCanTryVip;
    public String selectedAdPlatform;
    public String recTabBgPic;
    public String recTabBgLink;
    public String kuaishouRewardAdCode;
    public String gromoreOpenAppAdCode;
    public String gromoreBannerAdCode;
    public String gromoreRewardAdCode;
    public String gromoreScreenAdCode;

    public String getMaterialType() { return materialType; }

    public String getIMEI() { return IMEI; }

    public String getQqService() { return qqService; }

    public String getWeixinService() { return weixinService; }

    public String getPhoneService() { return phoneService; }

    public String getServiceTime() { return serviceTime; }

    public boolean isIsAudit() { return isAudit; }

    public boolean isFree() { return isFree; }

    public boolean isCanTryVip() { return isCanTryVip; }
}
