package com.jalmeTec.code.mvvmTrain.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON through one shared Gson.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Reads a JSON array into a list, e.g. GsonToList(json, String[].class); null JSON gives null.
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T[]> cls) {
        T[] array = gson.fromJson(gsonString, cls);
        return array == null ? null : new ArrayList<>(Arrays.asList(array));
    }
}
