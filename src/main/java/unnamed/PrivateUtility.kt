/*
 * The private constructor stops outside code from instantiating this AbstractUtility subclass.
 */
package unnamed

class PrivateUtility private constructor() : AbstractUtility()
