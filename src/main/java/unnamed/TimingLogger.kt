/*
 * Measures the milliseconds between successive logElapsed calls. It keeps the previous timestamp
 * and a call counter in shared object state.
 */
package unnamed

object TimingLogger {
  @JvmField
  val TAG: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
  private var lastTimeMillis: Long = 0
  private var counter = 1

  fun logElapsed(label: String) {
    val now = System.currentTimeMillis()
    // A zero timestamp marks the first call, which only records the time. For example, calls at
    // 1000 and 1250 ms give counter 2 and an elapsed time of 250.
    if (lastTimeMillis == 0L) {
      lastTimeMillis = now
      val message = label + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    } else {
      counter++
      val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + counter + "," + label +
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + (now - lastTimeMillis)
    }
    lastTimeMillis = now
  }
}
