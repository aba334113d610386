/*
 * Converts JSON text to an object of a given class and back, using a new Gson per call.
 */
package com.jalnedor.http.json;

import com.google.gson.Gson;

/**
 * Gson 库使用。需要导入 Gson 库
 *
 */
public class Gson_
{
    public static <T> T json2Object(String json, Class<T> clazz) throws Exception
    {
        return new Gson().fromJson(json, clazz);
    }

    public static String json2String(Object obj)
    {
        return new Gson().toJson(obj);
    }
}
