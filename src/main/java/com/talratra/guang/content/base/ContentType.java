package com.talratra.guang.content.base;

/** The source a content item comes from. */
public enum ContentType {
    BAIDU
}
