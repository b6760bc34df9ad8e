/*
 * Holds three optional group tags on one shared instance and reports, for each tag, whether the
 * text of PlacementValidator.deviceCode() is one of the tag's delimited entries. Each is...Group
 * read splits the current tag afresh, so a setter call shows up on the next read.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.PlacementValidator
import unnamed.StringDecryptor

class UserGroupTestManager private constructor() {

    private var primaryTag: String? = null
    private var secondaryTag: String? = null
    private var tertiaryTag: String? = null

    fun getPrimaryTag(): String? {
        return this.primaryTag
    }

    fun setPrimaryTag(primaryTag: String?) {
        this.primaryTag = primaryTag
    }

    fun getSecondaryTag(): String? {
        return this.secondaryTag
    }

    fun setSecondaryTag(secondaryTag: String?) {
        this.secondaryTag = secondaryTag
    }

    fun getTertiaryTag(): String? {
        return this.tertiaryTag
    }

    fun setTertiaryTag(tertiaryTag: String?) {
        this.tertiaryTag = tertiaryTag
    }

    /**
     * Recomputed on every read; false while the tag is null or empty.
     */
    val isPrimaryGroup: Boolean
        get() = matchesTestGroup(primaryTag)

    val isSecondaryGroup: Boolean
        get() = matchesTestGroup(secondaryTag)

    val isTertiaryGroup: Boolean
        get() = matchesTestGroup(tertiaryTag)

    // Splits the tag into its group values and checks whether the current group is one of them
    fun matchesTestGroup(groupTag: String?): Boolean {
        if (groupTag == null || TextUtils.isEmpty(groupTag)) return false
        // The string template turns the result into text, so it is compared with each split entry
        // as a string.
        val galleryGroup = "${PlacementValidator.deviceCode()}"
        // Any exception while splitting or comparing is caught, and the method then returns false.
        try {
                // Trailing empty entries are dropped, so a tag ending in delimiters yields no
                // blank entry to compare against.
                val arr = groupTag.split(StringDecryptor.decrypt(byteArrayOf(),
                    byteArrayOf())
                    .toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (str in arr) {
                if (galleryGroup == str) {
                    return true
                }
            }
        } catch (e: Exception) {
        }

        return false
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same single instance.
         */
        private val instance = lazy { UserGroupTestManager() }

        fun getInstanceLazy(): UserGroupTestManager = instance.value
    }
}
