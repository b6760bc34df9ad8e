// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not on Maven Central): only the members the app calls.
package com.chad.library.adapter.base.entity;

/** A list item that tells the adapter which of several layouts it takes. */
public interface MultiItemEntity {
    int getItemType();
}
