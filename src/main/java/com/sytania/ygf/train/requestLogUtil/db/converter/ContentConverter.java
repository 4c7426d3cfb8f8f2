/*
 * Room type converters that store string lists as single text values through GsonUtil. A flat
 * List<String> is serialized directly. A nested list is stored in two layers: each inner list
 * becomes a string, and that list of strings is serialized again. revertInteger reverses this by
 * parsing the outer text into strings and then parsing each string into a list. main round-trips a
 * one-element nested list and prints each stage.
 */
package com.sytania.ygf.train.requestLogUtil.db.converter;

import androidx.room.TypeConverter;

import com.jalmeTec.code.mvvmTrain.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentConverter {

    @TypeConverter
    public static List<String> revert(String contentParamEntityStr) {
        return GsonUtil.GsonToList(contentParamEntityStr, String[].class);
    }


    @TypeConverter
    public static String converter(List<String> contentParamEntityStr) {
        return GsonUtil.GsonString(contentParamEntityStr);
    }



    @TypeConverter
    public static List<List<String>> revertInteger(String contentParamEntityStr) {
        // Inner lists are rebuilt in the stored order, so the outer order survives a round trip.
        List<List<String>> resultList = new ArrayList<>();
        List<String> strings = GsonUtil.GsonToList(contentParamEntityStr, String[].class);
        for (String s : strings) {
            List<String> list = GsonUtil.GsonToList(s, String[].class);
            resultList.add(list);
        }
        return resultList;
    }


    @TypeConverter
    public static String converterInteger(List<List<String>> contentParamEntityStr) {
        List<String> strList = new ArrayList<>();
        // Example: [["1","2"]] gives one inner string for ["1","2"], and the outer call then
        // serializes the one-element list holding that string.
        for (List<String> list : contentParamEntityStr) {
            strList.add(GsonUtil.GsonString(list));
        }
        return GsonUtil.GsonString(strList);
    }


    /**
     * Demo that serializes [["1","2"]], parses the outer layer back into strings and prints them;
     * it does not parse the inner layer.
     */
    public static void main(String[] args) {
        List<String> integers = new ArrayList<>();
        integers.add("1");
        integers.add("2");
        List<List<String>> ints = new ArrayList<>();
        ints.add(integers);
        String s = converterInteger(ints);
        System.out.println(s);
        List<String> list = GsonUtil.GsonToList(s, String[].class);
        System.out.println(list);
        for (String s1 : list) {
            System.out.println(s1);
            System.out.println("list"+GsonUtil.GsonToList(s, String[].class));
        }

    }



}
