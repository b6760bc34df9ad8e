/*
 * Callback for int values. Its static helpers wrap observers: one passes each value to a consumer
 * and falls back to another observer if the consumer throws, and the other feeds each value to two
 * observers in turn.
 */
package unnamed;

public interface IntObserver {

    public static class Observers {
        private Observers() {
        }

        public static IntObserver withErrorHandler(final Consumer<Throwable> consumer, final IntObserver intObserver) {
            return new IntObserver() {
                @Override
                public void onValue(int value) {
                    try {
                        consumer.accept(value);
                    } catch (Throwable e) {
                        // With a null fallback, as onErrorOnly passes, an exception from the
                        // consumer is simply swallowed.
                        if (intObserver != null) {
                            intObserver.onValue(value);
                        }
                    }
                }
            };
        }

        public static IntObserver onErrorOnly(Consumer<Throwable> consumer) {
            return withErrorHandler(consumer, (IntObserver) null);
        }

        public static IntObserver chain(final IntObserver intObserver, final IntObserver intObserver2) {
            return new IntObserver() {
                @Override
                public void onValue(int value) {
                    // The second observer runs only if the first returns normally.
                    intObserver.onValue(value);
                    intObserver2.onValue(value);
                }
            };
        }
    }

    void onValue(int value);
}
