/*
 * Converts JSON configuration into beans, reading every key through StringDecryptor.decrypt.
 * parseAppConfig fills an AdDataBean by first running fillBaseConfig for the shared fields and
 * then reading its own fields. parseRequestConfig fills an AdRequestConfig with the shared fields
 * only. parseConfigLists parses a raw string into three string lists. Keys that are absent fall
 * back to the opt* defaults, so a partial object still yields a bean. In debug mode each result is
 * serialized with fastjson and logged before it is returned.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigParser {

    /**
     * 将 JSON 数组中的非空字符串收集到列表中
     */
    private static List<String> parseStringList(JSONArray jsonArray) {
        long start = System.currentTimeMillis();
        List<String> result = new ArrayList<String>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String percent = jsonArray.optString(i);
                if (!TextUtils.isEmpty(percent)) {
                    result.add(percent);
                }
            }
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1702285628337L) {
            System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Never returns null: a null object yields a bean with only its constructor defaults, which is
     * still logged and returned. The shared fields are written first, then the fields specific to
     * this bean.
     */
    public static AdDataBean parseAppConfig(JSONObject jSONObject) {
        long start = System.currentTimeMillis();
        AdDataBean appConfig = new AdDataBean();
        if (jSONObject != null) {
            fillBaseConfig(appConfig, jSONObject);
            // Missing booleans read as false and missing strings read as empty text, so callers
            // can't tell an absent key from an explicit false or "".
            appConfig.enabled = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            appConfig.sourceName = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            appConfig.description = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            appConfig.appId = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            appConfig.landingUrl = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            appConfig.visible = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            appConfig.closable = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            // expireTime is assigned only when the key exists, so the bean's own initial value
            // survives when it is absent. The 0 default applies only to a present value that
            // optLong cannot convert.
            if (jSONObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                appConfig.expireTime = jSONObject.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L);
            }
            appConfig.muted = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

            appConfig.title = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            appConfig.imageUrl = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A missing or non-array value gives an empty tag list rather than null.
            appConfig.tags = JsonConfigParser.parseStringList(jSONObject.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            appConfig.slotId2 = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            appConfig.packageName = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        }
        if (AppBootstrap.isDebug()) {
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JSON.toJSONString(appConfig));
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1702285628337L) {
            System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return appConfig;
    }

    /**
     * Returns null for null or empty input. Otherwise it returns a bean; if the text is not valid
     * JSON, the exception is printed and the lists keep the defaults that ConfigLists gives them.
     */
    public static ConfigLists parseConfigLists(String configString) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(configString)) {
            long spend = System.currentTimeMillis() - start;
            if (spend > 1702285628337L) {
                System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConfigLists bean = new ConfigLists();
        JSONObject jSONObject;
        try {
            // Only this constructor can throw here, because optJSONArray and parseStringList
            // return values instead of throwing.
            jSONObject = new JSONObject(configString);
            // Each missing list becomes an empty list, not null.
            bean.firstList = parseStringList(jSONObject.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            bean.secondList = parseStringList(jSONObject.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            bean.thirdList = parseStringList(jSONObject.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppBootstrap.isDebug()) {
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean));
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1702285628337L) {
            System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bean;
    }

    /**
     * Writes into the given object in place. A null JSON object leaves the target untouched, and
     * parseAppConfig and parseRequestConfig rely on this for null input.
     */
    private static void fillBaseConfig(AdRequestConfig baseSdkConfig, JSONObject jSONObject) {
        long start = System.currentTimeMillis();
        if (jSONObject == null) {
            long spend = System.currentTimeMillis() - start;
            if (spend > 1702285628337L) {
                System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        baseSdkConfig.slotId = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Unlike the other flags, this one defaults to true when the key is absent.
        baseSdkConfig.defaultResult = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        baseSdkConfig.sortIndex = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        // Defaults to 1 when absent, while sortIndex defaults to 0.
        baseSdkConfig.loadCount = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        // Null when the sub-object is absent or not an object, so readers of strategy must handle
        // null.
        baseSdkConfig.strategy = parseSubConfig(jSONObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        baseSdkConfig.autoRefresh = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

        baseSdkConfig.platformName = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        baseSdkConfig.loaded = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

        baseSdkConfig.tagList = JsonConfigParser.parseStringList(jSONObject.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        baseSdkConfig.timestamp = jSONObject.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1702285628337L) {
            System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for a null object. Otherwise it returns a flag with enabled defaulting to false
     * and time defaulting to 0.
     */
    private static TimedFlag2 parseSubConfig(JSONObject jSONObject) {
        long start = System.currentTimeMillis();
        if (jSONObject == null) {
            long spend = System.currentTimeMillis() - start;
            if (spend > 1702285628337L) {
                System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        TimedFlag2 strategy = new TimedFlag2();
        strategy.enabled = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        strategy.time = jSONObject.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1702285628337L) {
            System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * Always returns a new object; with a null JSON object, its fields keep their constructor
     * defaults.
     */
    public static AdRequestConfig parseRequestConfig(JSONObject jSONObject) {
        long start = System.currentTimeMillis();
        AdRequestConfig sdkConfig = new AdRequestConfig();
        fillBaseConfig(sdkConfig, jSONObject);
        if (AppBootstrap.isDebug()) {
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JSON.toJSONString(sdkConfig));
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1702285628337L) {
            System.out.println(spend + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return sdkConfig;
    }
}
