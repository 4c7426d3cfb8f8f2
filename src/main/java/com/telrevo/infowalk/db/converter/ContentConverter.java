/*
 * Room type converters that store a list of strings, or a list of such lists, as one string column
 * through GsonUtil. Nested lists are encoded in two layers, so reading them back needs two
 * decodes.
 */
package com.telrevo.infowalk.db.converter;

import androidx.room.TypeConverter;

import com.jalmeTec.code.mvvmTrain.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentConverter {

    public ContentConverter() {
    }


    //数据库中，数据取出时转化为java中的数据
    @TypeConverter
    public static List<String> revert(String value) {

        List<String> characterJsons = GsonUtil.GsonToList(value,String[].class);
        return characterJsons;

    }


    //java中数据转为数据库中的数据存储
    @TypeConverter
    public static String converter(List<String> list) {
        String value = GsonUtil.GsonString(list);
        return value;
    }



    @TypeConverter
    public static List<List<String>> revertInteger(String value) {
        // The stored text is decoded as a list of strings, then each string is decoded again as
        // one inner list. This reverses converterInteger.
        List<List<String>> characterJsons = new ArrayList<>();
        List<String> listStr = GsonUtil.GsonToList(value,String[].class);
        for (String str : listStr){
            List<String> l = GsonUtil.GsonToList(str,String[].class);
            characterJsons.add(l);
        }
        return characterJsons;

    }

    @TypeConverter
    public static String converterInteger(List<List<String>> list) {
        // Each inner list is serialized first, then the list of those strings is serialized again.
        // For [["1","2"]], the inner text becomes a single escaped string inside a one-element
        // outer list.
        List<String> listStr = new ArrayList<>();
        for (List<String> l : list){
            listStr.add(GsonUtil.GsonString(l));
        }
        String value = GsonUtil.GsonString(listStr);
        return value;
    }

    /**
     * Encodes [["1","2"]], then decodes it step by step, printing the outer strings and each inner
     * list to show the round trip.
     */
    public static void main(String[] args) {
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        List<List<String>> listList = new ArrayList<>();
        listList.add(list);
        String s = converterInteger(listList);
        System.out.println(s);
        List<String> listStr = GsonUtil.GsonToList(s,String[].class);
        System.out.println(listStr);
        for (String str : listStr){
            System.out.println(str);
            List<String> l = GsonUtil.GsonToList(str,String[].class);
            System.out.println("list" + l);
        }


    }


}
