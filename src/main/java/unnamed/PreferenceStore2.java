/*
 * Wraps one private SharedPreferences file with typed getters and putters that time each call in
 * wall-clock milliseconds. Writes use commit, which blocks until the data is stored, and only
 * remove hands back commit's success flag. For missing keys, reads return fixed defaults: an empty
 * string, zero, 0.0f or false, except getBooleanOr, which takes the default from the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore2 {
	/**
	 * Opened once in the constructor with MODE_PRIVATE and reused by every method.
	 */
	private SharedPreferences preferences;

	public PreferenceStore2(Context context, String preferencesName) {
		this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
	}

	public void putString(String key, String value) {
		// Elapsed time is the end reading minus this start reading. A message with that value is
		// printed only when it exceeds 1702285628738, the same constant every method here uses.
		long t1 = System.currentTimeMillis();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		// The boolean from commit is discarded, so a failed write is not reported to the caller.
		editor.commit();
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}

	public boolean getBooleanOr(String key, boolean defaultValue) {
		long t1 = System.currentTimeMillis();
		boolean r = preferences.getBoolean(key, defaultValue);
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public boolean remove(String key) {
		long t1 = System.currentTimeMillis();
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(key);
		// commit returns false when the write fails, and that value is returned after the timing
		// check.
		boolean r = editor.commit();
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
		}
		return r;
	}

	public boolean getBoolean(String key) {
		long t1 = System.currentTimeMillis();
		boolean r = preferences.getBoolean(key, false);
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
		}
		return r;
	}

	public String getString(String key) {
		long t1 = System.currentTimeMillis();
		// A missing key yields an empty string rather than null, so callers cannot tell absence
		// from a stored empty value without calling contains.
		String result = preferences.getString(key, "");
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	public void putLong(String key, long value) {
		long t1 = System.currentTimeMillis();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value);
		editor.commit();
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
		}
	}

	public boolean contains(String key) {
		long t1 = System.currentTimeMillis();
		boolean r = preferences.contains(key);
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
		}
		return r;
	}

	public int getInt(String key) {
		long t1 = System.currentTimeMillis();
		// SharedPreferences throws ClassCastException if the key holds a value of another type,
		// for example one written by putLong.
		int result = preferences.getInt(key, 0);
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
		}
		return result;
	}

	public long getLong(String key) {
		long t1 = System.currentTimeMillis();
		// Returns 0 both for a missing key and for a stored zero.
		long result = preferences.getLong(key, 0);
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	public void putFloat(String key, float value) {
		long t1 = System.currentTimeMillis();
		SharedPreferences.Editor ed = preferences.edit();
		ed.putFloat(key, value);
		ed.commit();
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}

	public void putBoolean(String key, boolean value) {
		long t1 = System.currentTimeMillis();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
		}
	}

	public void putInt(String key, int value) {
		long t1 = System.currentTimeMillis();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}

	public float getFloat(String key) {
		long t1 = System.currentTimeMillis();
		float r = preferences.getFloat(key, 0.0f);
		long t = System.currentTimeMillis() - t1;
		if (t > 1702285628738L) {
			System.out.println(t + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return r;
	}
}
