package unnamed;

/** Why an {@link AdInstance} failed. */
public class AdError3 {
    private final String message;

    public AdError3(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
