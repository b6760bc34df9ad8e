/*
 * Runs submitted Runnables one at a time, in submission order, on the single background thread of
 * a lazily created process-wide instance. executeGlobal goes through getInstance, which reads the
 * holder's INSTANCE. No code here shuts the executor down, so its thread lives as long as the
 * instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {
  private final ExecutorService executor;

  /**
   * Holder idiom: INSTANCE is created when SerialExecutorHolder is first initialized, which is the
   * first getInstance call. JVM class initialization makes this happen once, even with concurrent
   * callers.
   */
  public static class SerialExecutorHolder {
    private static final TaskExecutor2 INSTANCE = new TaskExecutor2();

    public static TaskExecutor2 getInstance() {
      long startTime = System.currentTimeMillis();
      TaskExecutor2 value = INSTANCE;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1702285628739L) {
        System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
      }

      return value;
    }

    private SerialExecutorHolder() {}

  }

  public static TaskExecutor2 getInstance() {
    long startTime = System.currentTimeMillis();
    TaskExecutor2 value = TaskExecutor2.SerialExecutorHolder.getInstance();
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628739L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }

    return value;
  }

  /**
   * The constructor is public, so further instances can be made, each with its own worker thread
   * and its own ordering.
   */
  public TaskExecutor2() {
    // newSingleThreadExecutor queues tasks without bound and runs them sequentially. If a task
    // throws, a new thread takes over the later tasks.
    executor = Executors.newSingleThreadExecutor();
  }

  public void execute(Runnable runnable) {
    long startTime = System.currentTimeMillis();
    // Returns at once; the runnable runs later on the worker thread, after every earlier
    // submission.
    executor.execute(runnable);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628739L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }

  }

  public static void executeGlobal(Runnable runnable) {
    long startTime = System.currentTimeMillis();
    getInstance().execute(runnable);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628739L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }

  }

}
