/*
 * Does the same startup registration as B, but registerCsjSource builds the NativeFieldBundle
 * inline instead of through a helper and takes no Context, so create drops its argument. The
 * bundle pairs AdSdkInitializer as viewClass with AdLoaderCreator as responseClass and carries
 * code 30001, as B's bundle does.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSdkInitializer;
import unnamed.NativeFieldBundle;
import unnamed.AdLoaderCreator;
import unnamed.StringDecryptor;
import unnamed.PlatformManager;

public class C implements Initializer {
    @NonNull
    public Boolean registerCsjSource() {
        long startTime = System.currentTimeMillis();
        NativeFieldBundle sourceInfo = new NativeFieldBundle();
        // name and label are produced at run time by StringDecryptor.decrypt from byte arrays, not
        // stored as literals.
        sourceInfo.name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sourceInfo.viewClass = AdSdkInitializer.class;
        sourceInfo.responseClass = AdLoaderCreator.class;
        sourceInfo.code = 30001;
        sourceInfo.label =  StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // All fields are set before registerConfig sees the bundle; each call creates and
        // registers a new bundle, so two calls register two.
        PlatformManager.registerConfig(sourceInfo);
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed time only when it exceeds the threshold
        if (elapsed > 1702285628097L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = registerCsjSource();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628097L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // Collections.emptyList returns an immutable shared list, so startup code cannot add
        // dependencies to it.
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628097L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
