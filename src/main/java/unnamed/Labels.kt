/*
 * Three string labels, each decrypted once when the class initializes and exposed to Java as
 * static fields.
 */
package unnamed

class Labels {
    companion object {
        @JvmField
        val LABEL_FIRST: String = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())

        @JvmField
        val LABEL_SECOND: String = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())

        @JvmField
        val LABEL_THIRD: String = StringDecoder.decrypt(byteArrayOf(),
            byteArrayOf())
    }
}
