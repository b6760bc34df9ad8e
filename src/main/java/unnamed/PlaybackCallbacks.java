/*
 * Groups two callback contracts: one gets and sets an integer speed, the other follows a countdown
 * through start, progress, reset and end.
 */
package unnamed;

public interface PlaybackCallbacks {

  interface SpeedListener {
    int getSpeed();
    void setSpeed(int speed);
  }

  interface TimerListener {
    void start(long initialCountDownMillis);
    void onProgress(long currentCountDownMillis);
    void reset();
    void end(long millis);
  }
}
