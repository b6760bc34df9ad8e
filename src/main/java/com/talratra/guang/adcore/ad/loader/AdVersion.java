package com.talratra.guang.adcore.ad.loader;

/**
 * The ad platforms the SDK knows, each with the platform SDK version it targets (AdSourceLookup reports it when the
 * platform registered no version of its own). The target versions are not in the first commit: they stay 0 / "".
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ;

    private int targetCode;
    private String targetName = "";

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
