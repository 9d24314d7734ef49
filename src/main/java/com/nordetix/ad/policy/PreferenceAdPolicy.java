/*
 * Base for ad display policies. Subclasses answer for a show count and an AdConfig through
 * recordShown, getShownToday, loadConfig and saveConfig, and getPreferences opens a private
 * SharedPreferences file by name for them. createInstance builds a policy from its class by
 * reflection.
 */
package com.nordetix.ad.policy;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetix.ad.bean.AdConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 广告展示策略
 *
 */
public abstract class PreferenceAdPolicy {
    public static final SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 今天显示次数+1
     */
    public abstract void recordShown(final Context context);

    /**
     * 加载广告信息
     */
    public abstract AdConfig loadConfig(final Context context);

    /**
     * 保存广告信息
     */
    public abstract void saveConfig(final Context context, AdConfig ac);

    /**
     * 返回今天显示的次数
     */
    public abstract int getShownToday(final Context context);

    /**
     * The class needs a public no-argument constructor, otherwise getConstructor throws
     * NoSuchMethodException. An abstract class throws InstantiationException, and an exception
     * thrown by the constructor arrives wrapped in InvocationTargetException.
     */
    public static final PreferenceAdPolicy createInstance(Class<? extends PreferenceAdPolicy> clazz) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Constructor<? extends PreferenceAdPolicy> constructor = clazz.getConstructor();
        return constructor.newInstance();
    }

}
