/*
 * Exposes one boolean flag kept in the application's config preferences, through a lazily created
 * singleton. isEnabled reads the flag and defaults to false. applyFlag writes the flag and returns
 * what commit2 reports.
 */
package unnamed;

public class BooleanPrefs implements BooleanGate {

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized, and JVM class
   * initialization makes that happen once.
   */
  public static class BooleanPrefsHolder {
    private static final BooleanPrefs INSTANCE = new BooleanPrefs();

    public static BooleanPrefs getInstance() {
      return INSTANCE;
    }

    private BooleanPrefsHolder() {}

  }

  public static BooleanPrefs getInstance() {
    return BooleanPrefs.BooleanPrefsHolder.getInstance();
  }

  @Override
  public boolean isEnabled() {
    boolean value =
      PrefsHelper.getConfigPrefs(CommonUtils2.getApplication())
        .getBoolean(StringCipher.decrypt(new byte[] {}, new byte[] {}), false);
    return value;
  }

  @Override
  public boolean applyFlag(boolean enabled) {
    PrefsHelper prefs = PrefsHelper.getConfigPrefs(CommonUtils2.getApplication());
    prefs.putBoolean(StringCipher.decrypt(new byte[] {}, new byte[] {}), enabled);
    boolean value = prefs.commit2();
    return value;
  }

}
