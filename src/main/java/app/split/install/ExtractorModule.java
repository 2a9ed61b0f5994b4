package app.split.install;

/**
 * Holds a shared {@link StateAnalyticsSource}.
 */
public final class ExtractorModule {
  /**
   * A single instance created at class load is shared by all users.
   */
  public static final StateAnalyticsSource holder = new StateAnalyticsSource();
}
