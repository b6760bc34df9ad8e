/*
 * Collects debug items under a title. newDebugModel makes an empty model, and appendItem adds
 * items in order and returns the model, so calls chain.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of debug items, shown together in the debug panel.
 */
public class DebugModel {

    private final Context context;
    private final String title;
    /**
     * getItems returns this list itself, so a caller who changes that list changes the model.
     */
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title);
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public List<DebugModelItem> getItems() {
        return items;
    }
}
