/*
 * Mutable holder that pairs an int priority with a value of any type. It exposes public fields and
 * matching getters and setters.
 */
package unnamed;

public class ValueHolder2<T> {

    public int priority;
    public T value;

    /**
     * Leaves priority at 0 and value null.
     */
    public ValueHolder2() {}

    public void setValue(T value) {
        this.value = value;
    }

    public int getPriority() {
        return priority;
    }

    public T getValue() {
        return value;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Delegates to the two-argument constructor with a null value.
     */
    public ValueHolder2(int priority) {
        this(priority, null);
    }
    public ValueHolder2(int priority, T value) {
        this.priority = priority;
        this.value = value;
    }
}
