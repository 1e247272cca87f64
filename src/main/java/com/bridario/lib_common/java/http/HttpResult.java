package com.bridario.lib_common.java.http;

/**
 * The backend's answer: code 200 with data, or another code with its message.
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
