/*
 * Wraps Gson to turn objects into JSON strings and JSON strings back into beans, typed lists and
 * loose maps. Most calls share one Gson built when the class loads; the two date-format methods
 * build a fresh Gson on each call with a Date adapter for the given SimpleDateFormat pattern.
 * getMapValue reads one top-level key by parsing the whole string into a map first.
 */
package com.miverio.pawpawcar.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    /**
     * Every method but the two date-format ones uses this shared instance; those build their own.
     */
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private JsonUtils() {
    }

    /**
     * 将jsonBean中的数据提取并保存为json字符串。
     */
    public static String toJson(Object object) {
        // Stays null only if the shared gson were unset; otherwise Gson's own output is returned
        // unchanged.
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }
    public static String toJsonWithDateFormat(Object object,String pattern) {
        Gson dateGson = new GsonBuilder().registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
            @Override
            public JsonElement serialize(Date src, Type typeOfSrc,
                                       JsonSerializationContext context) {

                // A new SimpleDateFormat per date keeps the adapter from sharing one formatter
                // across calls, since that class is not thread-safe.
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                String dateFormatAsString = format.format(src);
                JsonPrimitive primitive = new JsonPrimitive(dateFormatAsString);
                return primitive;
            }
        }).setDateFormat(pattern)
                .create();
        String gsonString = null;
        if (dateGson != null) {
            gsonString = dateGson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 将gsonString转成List
     */
    public static List<?> fromJsonList(String gsonString, Class cls) {
        List<?> list = null;
        if (gson != null) {
            // TypeToken.getParameterized builds List<cls> at runtime so elements come back as cls
            // instances; with a plain List type each JSON object element would become a map
            // instead.
            Type type = TypeToken.getParameterized(List.class, cls).getType();
            list = gson.fromJson(gsonString, type);
        }
        return list;
    }

    /**
     * 将gsonString转成Map<br>
     * map类型使用的方法
     */
    public static Map<String, Object> fromJsonMap(String gsonString) {
        Map<String, Object> map = null;
        if (gson != null) {
            // Values keep Gson's default types: a JSON number arrives as a Double, an object as a map.
            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();
            map = gson.fromJson(gsonString, type);
        }
        return map;
    }

    /**
     * 将gsonString转成泛型bean<p>
     */
    public static Object fromJson(String gsonString, Class<?> cls) {
        Object object = null;
        if (gson != null) {
            // Gson returns null for null input and throws JsonSyntaxException for malformed JSON,
            // which is not caught here.
            object = gson.fromJson(gsonString, cls);
        }
        return object;
    }
    /*pattern:日期格式*/
    public static <T> T fromJsonWithDateFormat(String gsonString, Class<T> cls,String pattern) {
        T t = null;

        final String datePattern=pattern;
        JsonDeserializer<Date> deser = new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context) throws JsonParseException {

                SimpleDateFormat format = new SimpleDateFormat(datePattern);
                String dateStr = json.getAsString();

                Date date=null;
                try {
                    // A string that does not match the pattern is printed and leaves that field
                    // null instead of failing the whole parse.
                    date=format.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return date;
            }
        };
        // This local gson shadows the shared field, so the shared instance is never replaced by
        // the date-aware one.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class,
                deser).setDateFormat(pattern)
                .create();
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    public static Object getMapValue(String jsonString, String key) {
        Map<String, Object> map = JsonUtils.fromJsonMap(jsonString);
        // Null input, an empty JSON object and a missing key all give null; the value keeps Gson's
        // default typing, so a nested object comes back as a map rather than a string.
        if (map != null && map.size() > 0) {
            return map.get(key);
        }
        return null;
    }
}
