/*
 * Two string labels, each decrypted once when the class initializes and exposed as Java static
 * fields.
 */
package unnamed

class AltLabels {
    companion object {
        @JvmField
        val ALT_LABEL_FIRST: String = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())

        @JvmField
        val ALT_LABEL_SECOND: String = StringDecoder.decrypt(byteArrayOf(),
            byteArrayOf())
    }
}
