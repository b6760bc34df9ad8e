/*
 * Registers one ad-source description with PlatformManager when androidx.startup runs this
 * Initializer. create calls registerBaiduSource, which gets a filled NativeFieldBundle from
 * buildBaiduSourceInfo and hands it to PlatformManager.registerConfig. dependencies returns an
 * empty list, so no other initializer has to run first. Each method measures its own run time with
 * System.currentTimeMillis and checks it against the same constant.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.BaiduAdapter;
import unnamed.NativeFieldBundle;
import unnamed.DefaultAdLoaderProvider;
import unnamed.StringDecryptor;
import unnamed.PlatformManager;

public class B implements Initializer {
    @NonNull
    public Boolean registerBaiduSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // 注册百度广告源
        PlatformManager.registerConfig(buildBaiduSourceInfo());
        // The result is TRUE on every normal return; registerConfig's outcome is not checked, and
        // an exception it throws escapes through create.
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed time only when it exceeds the threshold
        if (elapsed > 1702285628084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // registerBaiduSource does not read the context; it is passed through unchanged.
        Boolean result = registerBaiduSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Builds a fresh bundle on each call, so each registration gets its own object; the code 30001
     * is the same one C uses, while G and k use 30002.
     */
    private NativeFieldBundle buildBaiduSourceInfo() {
        long startTime = System.currentTimeMillis();
        NativeFieldBundle sourceInfo = new NativeFieldBundle();
        sourceInfo.name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sourceInfo.viewClass = BaiduAdapter.class;
        sourceInfo.responseClass = DefaultAdLoaderProvider.class;
        sourceInfo.code = 30001;
        sourceInfo.label =  StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return sourceInfo;
    }
}
