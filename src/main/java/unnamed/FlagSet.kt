package unnamed

internal data class FlagSet (
    var enabled: Boolean = false,
    var visible: Boolean = false,
    var active: Boolean = false,
    var locked: Boolean = false,
    var checked: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var focused: Boolean = false,
    var hidden: Boolean = false,
    var readonly: Boolean = false,
    var required: Boolean = false,
    var deprecated: Boolean = false,
    var pinned: Boolean = false,
) {
    fun enableDefaults() {
        enabled = true
        checked = true
        selected = true
        expanded = true
    }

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
