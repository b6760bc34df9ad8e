/*
 * Sends analytics events through SensorsTracker.trackEvent, each as a JSONObject built by
 * buildEvent. Every public method picks a fixed numeric code: launch 1, error 2, warning 3, result
 * 4, progress 5, flags 6. The launch, error and warning methods each check their own
 * AtomicBoolean, so each of those events is sent at most once per process. The other methods send
 * on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

object EventLogger {
  private val launchFlag = AtomicBoolean(false)
  private val errorFlag = AtomicBoolean(false)
  private val warningFlag = AtomicBoolean(false)
  private val sessionFlag = AtomicBoolean(false)

  /**
   * Puts the message, the code and the current SdkSettings.isEnabled() value under decrypted keys.
   * A JSONException is only printed, so the object can come back with fewer than three properties.
   */
  private fun buildEvent(message: String, code: Int): JSONObject {
    val eventProperties = JSONObject()
    try {
      eventProperties.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), message)
      eventProperties.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), code)
      eventProperties.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), SdkSettings.isEnabled())
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return eventProperties
  }

  /**
   * The message is the code, then a decrypted separator, then one of two decrypted suffixes chosen
   * by premium. For example, code 7 starts the message with "7".
   */
  fun logResult(code: Int, premium: Boolean) {
    val message = code.toString() + StringDecryptor.decrypt(
      byteArrayOf(),
      byteArrayOf()
    ) + if (premium) StringDecryptor.decrypt(
      byteArrayOf(),
      byteArrayOf()
    ) else StringDecryptor.decrypt(
      byteArrayOf(),
      byteArrayOf()
    )
    val eventProperties = buildEvent(message, 4)
    SensorsTracker.trackEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), eventProperties)
  }

  fun logWarningOnce(message: String) {
    // compareAndSet lets only the first caller on any thread through. Later warnings are dropped
    // even when their message differs.
    if (warningFlag.compareAndSet(false, true)) {
      val eventProperties = buildEvent(message, 3)
      SensorsTracker.trackEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), eventProperties)
    }
  }

  /**
   * flag1 and flag2 are joined by a decrypted separator, and the remaining flags by "_". For
   * example, flag3=true and flag4=false make the message end "_true_false".
   */
  fun logFlags(flag1: Int, flag2: Boolean, flag3: Boolean, flag4: Boolean) {
    val flagsStr = StringBuilder().append(flag1)
      .append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
      .append(flag2)
    flagsStr.append("_")
    flagsStr.append(flag3)
    flagsStr.append("_")
    flagsStr.append(flag4)
    val eventProperties = buildEvent(flagsStr.toString(), 6)
    SensorsTracker.trackEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), eventProperties)
  }

  fun logErrorOnce(message: String) {
    if (errorFlag.compareAndSet(false, true)) {
      val eventProperties = buildEvent(message, 2)
      SensorsTracker.trackEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), eventProperties)
    }
  }

  fun logLaunchOnce() {
    if (launchFlag.compareAndSet(false, true)) {
      val eventProperties = buildEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), 1)
      SensorsTracker.trackEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), eventProperties)
    }
  }

  fun logProgress(step: Int) {
    // The step number is appended after a decrypted prefix. For example, step 3 puts "3" at the
    // end of the message.
    val eventProperties = buildEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + step, 5)
    SensorsTracker.trackEvent(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), eventProperties)
  }
}
