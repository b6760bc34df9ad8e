/*
 * Wraps android.util.Log so every write first passes a LevelGate check, with level constants
 * matching Android's priority values. Each method builds its tag through buildTag. The With
 * variants also pass a context object, so the tag carries that object's class and the calling
 * method's name. Methods taking a Throwable forward it to the matching Log overload.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
	public static final int LEVEL_DEBUG = 3;

	public static final int LEVEL_VERBOSE = 2;

	public static final int LEVEL_ASSERT = 7;

	public static final int LEVEL_WARN = 5;

	public static final int LEVEL_ERROR = 6;

	public static final int LEVEL_INFO = 4;

	public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

	/**
	 * Shared by all methods; isAtLeast decides on each call whether a priority is written.
	 */
	private static LevelGate config = new LevelGate();

	/**
	 * Reports the gate's isLocked state, while isDebugEnabled below reports its isEnabled state.
	 */
	public static final boolean isEnabled() {
		return config.isLocked();
	}

	public static final boolean isDebugEnabled() {
		return config.isEnabled();
	}

	/**
	 * The first argument becomes part of the tag and the second is the logged text; debug, verbose
	 * and debugWithThrowable use the same order.
	 */
	public static final void debugWith(String message, String suffix, Object context) {
		if (!config.isAtLeast(LEVEL_DEBUG)) {
			return;
		}
		Log.d(buildTag(message, context), suffix);
	}

	public static final boolean isLoggable(String loggable, int levelId) {
		return Log.isLoggable(loggable, levelId);
	}

	public static final void warnWith(String message, String suffix, Object context) {
		if (!config.isAtLeast(LEVEL_WARN)) {
			return;
		}
		Log.w(buildTag(message, context), suffix);
	}

	public static final void debug(String message, String tag) {
		if (!config.isAtLeast(LEVEL_DEBUG)) {
			return;
		}
		Log.d(buildTag(message, null), tag);
	}

	/**
	 * Returns the byte count from Log.println, or -1 when the gate filters the level; for example,
	 * printLog(2, ...) gives -1 when level 2 does not pass isAtLeast.
	 */
	public static final int printLog(int level, String tag, String message) {
		if (config.isAtLeast(level)) {
			return Log.println(level, buildTag(tag, null), message);
		}
		return -1;
	}

	public static final void errorWithThrowable(String tag, String message, Throwable throwable) {
		if (config.isAtLeast(LEVEL_ERROR)) {
			Log.e(buildTag(tag, null), message, throwable);
		}
	}

	public static final void warnWithThrowable(String tag, String message, Throwable throwable) {
		if (config.isAtLeast(LEVEL_WARN)) {
			Log.w(buildTag(tag, null), message, throwable);
		}
	}

	public static final void infoWithThrowable(String tag, String message, Throwable throwable) {
		if (config.isAtLeast(LEVEL_INFO)) {
			Log.i(buildTag(tag, null), message, throwable);
		}
	}

	// Prefixes the tag with the caller's class and method name when a context object is given
	private static final String buildTag(String tag, Object base) {
		// Starts from a decoded prefix; when base is null the result is just that prefix plus tag.
		String base1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		try {
			if (base != null) {
				base1 += base.getClass().getName();
				base1 += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				// Frame 0 is buildTag, frame 1 the LogHelper method and frame 2 that method's
				// caller, so this names the caller only while buildTag is called directly from a
				// public logging method.
				base1 += new Exception().getStackTrace()[2].getMethodName();
				base1 += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			}
			return base1 + tag;
		} catch (Exception e) {
			// On any failure, such as a stack shorter than three frames, the tag text is dropped
			// and only the prefix built so far is returned.
			return base1;
		}
	}

	public static final void error(String tag, String message) {
		if (config.isAtLeast(LEVEL_ERROR)) {
			Log.e(buildTag(tag, null), message);
		}
	}

	public static final void errorWith(String tag, String message, Object context) {
		if (config.isAtLeast(LEVEL_ERROR)) {
			Log.e(buildTag(tag, context), message);
		}
	}

	public static final void info(String tag, String message) {
		if (config.isAtLeast(LEVEL_INFO)) {
			Log.i(buildTag(tag, null), message);
		}
	}

	public static final void verboseWith(String tag, String message, Object context) {
		if (config.isAtLeast(LEVEL_VERBOSE)) {
			Log.v(buildTag(tag, context), message);
		}
	}

	public static final void verbose(String message, String tag) {
		if (config.isAtLeast(LEVEL_VERBOSE)) {
			Log.v(buildTag(message, null), tag);
		}
	}

	public static final String getStackTraceString(Throwable throwable) {
		return Log.getStackTraceString(throwable);
	}

	public static final void warn(String tag, String message) {
		if (config.isAtLeast(LEVEL_WARN)) {
			Log.w(buildTag(tag, null), message);
		}
	}

	public static final void verboseWithThrowable(String tag, String message, Throwable throwable) {
		if (config.isAtLeast(LEVEL_VERBOSE)) {
			Log.v(buildTag(tag, null), message, throwable);
		}
	}

	public static final void infoWith(String tag, String message, Object context) {
		if (config.isAtLeast(LEVEL_INFO)) {
			Log.i(buildTag(tag, context), message);
		}
	}

	public static final void debugWithThrowable(String message, String tag, Throwable throwable) {
		if (config.isAtLeast(LEVEL_DEBUG)) {
			Log.d(buildTag(message, null), tag, throwable);
		}
	}
}
