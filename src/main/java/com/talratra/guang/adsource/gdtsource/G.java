/*
 * Registers an ad-source description through androidx.startup. create calls registerGdtSource,
 * which takes a new NativeFieldBundle from newAdSourceInfo, passes it to
 * PlatformManager.registerConfig and then returns TRUE. The bundle uses SdkPluginInitializer and
 * AdLoaderFactory6 as its view and response classes and code 30002, the same code k uses.
 * dependencies returns an empty list, so this initializer waits on no other one.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.NativeFieldBundle;
import unnamed.AdLoaderFactory6;
import unnamed.SdkPluginInitializer;
import unnamed.StringDecryptor;
import unnamed.PlatformManager;

public class G implements Initializer {
    /**
     * Returns an unregistered bundle; only registerGdtSource passes it on, and a new one is built
     * per call.
     */
    private NativeFieldBundle newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        NativeFieldBundle sourceInfo = new NativeFieldBundle();
        // name and label come from StringDecryptor.decrypt at run time rather than from literals.
        sourceInfo.name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sourceInfo.viewClass = SdkPluginInitializer.class;
        sourceInfo.responseClass = AdLoaderFactory6.class;
        sourceInfo.code = 30002;
        sourceInfo.label =  StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed time only when it exceeds the threshold
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return sourceInfo;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The context is forwarded, but registerGdtSource never reads it.
        Boolean result = registerGdtSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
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
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @NonNull
    public Boolean registerGdtSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The bundle is complete before registration; a failure in registerConfig propagates, and
        // the TRUE result is not reached.
        PlatformManager.registerConfig(newAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
