package com.bridario.lib_common.java.bean;

/**
 * A Alipay order opened by the backend.
 */
public class AliPayBean {
    private String payId;

    public String getPayId() { return payId; }
}
