/*
 * Makes an int id from the absolute value of a random UUID's hash.
 */
package unnamed;

import java.util.UUID;

public class RandomIds {

    public static int nextId() {
        return Math.abs(UUID.randomUUID().hashCode());
    }

}
