/*
 * Abstract base that holds an immutable message string and an optional pending Runnable; the
 * two-argument constructor also logs a warning through WarningLogger when its flag is true.
 */
package unnamed;

public abstract class AdMessage {

    public final String message;

    public Runnable pendingTask = null;

    public AdMessage(String message) {
        this.message = message;
    }

    public AdMessage(String message, boolean isDeprecated) {
        this.message = message;
        if (isDeprecated) {
            WarningLogger.warn(
                this,
                "do not handle ORDER any more, %s",
                message
            );
        }
    }

    public final String getMessage() {
        return message;
    }
}
