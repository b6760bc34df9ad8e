/*
 * Callback that receives one metric as an int, a double duration and a long.
 */
package unnamed;

public interface StatsListener {
   void onMetric(int loginSourceFrom, double duration, long s);
}
