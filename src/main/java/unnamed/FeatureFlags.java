/*
 * Holds two global switches, both false until some code assigns them.
 */
package unnamed;

public class FeatureFlags {
   public static boolean loggingEnabled;
   public static boolean debugEnabled;
}
