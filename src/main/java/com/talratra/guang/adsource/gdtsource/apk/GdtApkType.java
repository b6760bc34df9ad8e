package com.talratra.guang.adsource.gdtsource.apk;

/** Kinds of app (apk) download a GDT ad offers; {@link unnamed.GdtApkTypeListener} is told of them. */
public final class GdtApkType {

    private GdtApkType() {
    }

    public enum Type {
    }
}
