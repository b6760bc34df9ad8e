/*
 * Declares a callback taking a primitive long, with static helpers in LongConsumers that build
 * consumers from others. One helper runs a throwing consumer and hands the value to a fallback on
 * failure; another chains two consumers in order.
 */
package unnamed;

public interface LongConsumer {

    void accept(long value);

    class LongConsumers {

        private LongConsumers() {
        }

        /**
         * Any Throwable from the wrapped consumer is caught. The fallback then receives the same
         * value, or the failure is dropped when fallback is null.
         */
        public static LongConsumer wrapWithErrorFallback(ThrowableConsumer<Throwable> consumerToWrapped,
                LongConsumer fallback) {
            return new LongConsumer() {
                @Override
                public void accept(long value) {
                    try {
                        consumerToWrapped.accept(value);
                    } catch (Throwable e) {
                        if (fallback != null) {
                            fallback.accept(value);
                        }
                    }
                }
            };
        }

        public static LongConsumer wrapWithoutFallback(ThrowableConsumer<Throwable> consumerToWrapped) {
            return wrapWithErrorFallback(consumerToWrapped, null);
        }

        /**
         * first always runs before second; if first throws, second is never called.
         */
        public static LongConsumer andThen(LongConsumer first, LongConsumer second) {
            return new LongConsumer() {
                @Override
                public void accept(long value) {
                    first.accept(value);
                    second.accept(value);
                }
            };
        }
    }
}
