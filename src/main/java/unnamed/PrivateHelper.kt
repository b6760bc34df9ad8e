/*
 * The private constructor stops outside code from instantiating this AbstractHelper subclass.
 */
package unnamed

class PrivateHelper private constructor() : AbstractHelper()
