/*
 * Serializes the map with a new Gson into a UTF-8 JSON request body; an empty map becomes "{}",
 * and entries with a null value are dropped because Gson skips nulls by default.
 */
package com.bridario.lib_common.java.http;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {

    /**
     * The params as a JSON request body.
     */
    public static RequestBody getRequestBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }
}
