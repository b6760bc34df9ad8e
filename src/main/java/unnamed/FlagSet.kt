/*
 * Holds thirteen independent mutable boolean flags, all false by default, as a data class, so
 * equality, hashing and copy cover every flag. The JvmName annotations give Java callers isX
 * getter names; enableDefaults switches on a fixed subset and toString renders every flag.
 */
package unnamed

internal data class FlagSet (
    @get:JvmName("isEnabled") var enabled: Boolean = false,
    @get:JvmName("isVisible") var visible: Boolean = false,
    @get:JvmName("isActive") var active: Boolean = false,
    @get:JvmName("isLocked") var locked: Boolean = false,
    @get:JvmName("isChecked") var checked: Boolean = false,
    @get:JvmName("isSelected") var selected: Boolean = false,
    @get:JvmName("isExpanded") var expanded: Boolean = false,
    @get:JvmName("isFocused") var focused: Boolean = false,
    @get:JvmName("isHidden") var hidden: Boolean = false,
    @get:JvmName("isReadonly") var readonly: Boolean = false,
    @get:JvmName("isRequired") var required: Boolean = false,
    @get:JvmName("isDeprecated") var deprecated: Boolean = false,
    @get:JvmName("isPinned") var pinned: Boolean = false,
) {
    /**
     * Sets only enabled, checked, selected and expanded to true; the other nine flags keep their
     * current values, so calling it never clears a flag.
     */
    fun enableDefaults() {
        enabled = true
        checked = true
        selected = true
        expanded = true
    }

    /**
     * Replaces the generated data-class string: each flag's value follows one StringCipher.decrypt
     * result, in declaration order from enabled to pinned, and the text ends with a closing
     * parenthesis.
     */
    override fun toString()= StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + enabled +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + visible +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + active +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + locked +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + checked +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + selected +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + expanded +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + focused +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + hidden +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + readonly +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + required +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + deprecated +
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + pinned + ")"
}
