// Stand-in for the ByteDance UROI stats SDK's com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum (not served by
// Maven Central): the ad networks the app names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}
