package com.talratra.guang.debugtools.model;

/**
 * What a debug item shows and does; each item type has its own kind.
 */
public interface IDebugModelItemSetting {
}
