package com.bridario.lib_common.java.bean;

/**
 * A WeChat order opened by the backend.
 */
public class WXPayBean {
    private String payId;

    public String getPayId() { return payId; }
}
