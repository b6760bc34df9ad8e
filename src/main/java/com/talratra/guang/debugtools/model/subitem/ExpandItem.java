package com.talratra.guang.debugtools.model.subitem;

/**
 * One choice in the debug panel's expand dialog.
 */
public class ExpandItem {
}
