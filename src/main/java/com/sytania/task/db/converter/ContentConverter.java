/*
 * Turns the list fields of content rows into JSON text for storage and back, through GsonUtil. A
 * flat list is one JSON array of strings. A list of lists is stored in two levels: each inner list
 * is encoded to its own JSON string, and those strings are encoded as an outer array, which
 * revertInteger undoes in the same order.
 */
package com.sytania.task.db.converter;

import androidx.room.TypeConverter;

import com.sytania.task.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentConverter {
    @TypeConverter
    public static List<String> revert(String content) {
        return GsonUtil.GsonToList(content, String[].class);
    }

    @TypeConverter
    public static String converter(List<String> content) {
        return GsonUtil.GsonString(content);
    }

    /**
     * Parses the outer array into strings, then parses each string again as an array. For example,
     * stored text whose single element is the string [\"1\",\"2\"] yields [["1","2"]].
     */
    @TypeConverter
    public static List<List<String>> revertInteger(String content) {
        List<List<String>> integerList = new ArrayList<>();
        List<String> list = GsonUtil.GsonToList(content, String[].class);
        for (String item : list) {
            integerList.add(GsonUtil.GsonToList(item, String[].class));
        }
        return integerList;
    }

    @TypeConverter
    public static String converterInteger(List<List<String>> content) {
        // A null list is stored as an empty outer array, so the loop below never sees null.
        if (content == null) {
            content = new ArrayList<>();
        }

        List<String> list = new ArrayList<>();
        for (List<String> item : content) {
            list.add(GsonUtil.GsonString(item));
        }
        return GsonUtil.GsonString(list);
    }
    /**
     * Prints the JSON of a one-element nested list, then what reading that JSON back as a list of
     * strings gives.
     */
    public static void main(String[] args){
        List<String> list1=new ArrayList();
        list1.add("1");
        list1.add("2");
        List<List<String>> list0=new ArrayList();
        list0.add(list1);
        String test=GsonUtil.GsonString(list0);
        System.out.println(test);
        List<String> list=GsonUtil.GsonToList(test,String[].class);
        System.out.println(list);
        for ( String item:list){
            System.out.println(item);
            System.out.println("list"+GsonUtil.GsonToList(test, String[].class));
        }
    }
}
