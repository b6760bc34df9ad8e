package com.talratra.guang.content.base.info;

/** What a content item is, from its source's type name. */
public enum InfoType {
    NEWS, IMAGE, VIDEO, AD;

    /** The type named (case ignored), or NEWS for a name it does not know. */
    public static InfoType of(String name) {
        for (InfoType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return NEWS;
    }
}
