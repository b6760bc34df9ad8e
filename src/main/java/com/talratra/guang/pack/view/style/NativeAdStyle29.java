package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.NativeAdBase;
import unnamed.NativeAdLayout2;

/**
 * Native style 29 ({@code ViewFactory} case 57): the default native style plus the app facts a download ad must show
 * (version, developer, privacy and permission links), which the GDT loader hands in before the ad is bound.
 */
public class NativeAdStyle29 extends NativeAdLayout2 {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        super.setNativeDate(nativeAdBase);
        List<String> facts = new ArrayList<>();
        for (String fact : new String[]{authorName, versionName, privacyAgreement, permissionsUrl}) {
            if (!TextUtils.isEmpty(fact)) {
                facts.add(fact);
            }
        }
        TextView line = getSubtitleView();
        if (line != null && !facts.isEmpty()) {
            line.setText(TextUtils.join(" | ", facts));
        }
    }
}
