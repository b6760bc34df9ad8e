package unnamed;

/**
 * <p>Wraps some flag to indicate whether that flag is enabled.</p>
 */
public class EnabledFlag {

  private final boolean enabled;

  public EnabledFlag(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

}
