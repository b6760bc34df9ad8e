/*
 * Mutable holder that IDeviceProvider.getMdidInfo answers; both identifiers stay null until set,
 * and the accessors store and return values unchecked.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 移动设备标识（MSA）：OAID 与 CDID
 */
public class MdidInfoBean {

    private String oaid;

    private String cdid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }
}
