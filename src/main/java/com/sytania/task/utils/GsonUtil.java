/*
 * Converts objects to JSON and JSON arrays to lists with one shared Gson.
 */
package com.sytania.task.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json数组转List（可修改）；json为null或"null"时返回null
     */
    public static <T> List<T> GsonToList(String json, Class<T[]> cls) {
        T[] array = gson.fromJson(json, cls);
        // Copying into an ArrayList makes the list resizable; Arrays.asList on its own would be
        // fixed-size.
        return array == null ? null : new ArrayList<>(Arrays.asList(array));
    }
}
