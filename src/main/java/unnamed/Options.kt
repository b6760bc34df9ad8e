/*
 * Mutable settings holder defaulting to enabled, level 1 and empty, non-null strings.
 */
package unnamed

class Options {
    var enabled: Boolean = true
    var level: Int = 1
    var title: String = ""
    var subtitle: String? = ""
    var hint: String? = ""
    var tooltip: String? = ""
    var description: String? = ""
}
