// Stand-in for umeng share (com.umeng.socialize), which no registry serves: the platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
