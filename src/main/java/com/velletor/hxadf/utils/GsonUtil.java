package com.velletor.hxadf.utils;

import android.util.Log;

import co.galrilor.skin.utils.L;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GsonUtil {
    private static Gson gson = new Gson();

    public static String toJson(Object o){
        return gson.toJson(o);
    }


    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        try{
            t = gson.fromJson(json, clazz);
        }catch (Exception e){
            L.e(e.getMessage()+"\n"+json);
        }
        return t;

    }

    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        T t = null;
        try{
            t = gson.fromJson(json, clazz);
        }catch (Exception e){
            L.e(e.getMessage()+"\n"+json);
        }
        return t;

    }


    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = null;
        try {
            Type type = new TypeToken<ArrayList<JsonObject>>()
            {}.getType();
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

            list = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                list.add(new Gson().fromJson(jsonObject, clazz));
            }
        }catch (Exception e){
            Log.e("GsonUtil", e.getMessage());
            list = null;
        }
        return list;
    }
}
