package com.talratra.guang.content.base.info;

/** An item of a content channel. */
public interface InfoData {
}
