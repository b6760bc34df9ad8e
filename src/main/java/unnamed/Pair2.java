package unnamed;

/**
 * Immutable pair of two values.
 */
public final class Pair2<A, B> {

    private final A first;

    private final B second;

    private Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Creates a <code>Pair</code> from the specified values
     *
     * @param first The first value of the <code>Pair</code> 
     * @param second The second value of the <code>Pair</code>
     * 
     * @return a <code>Pair</code> with the specified first and second values
     */
    @SuppressWarnings("unchecked")
    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2(first, second);
    }

    /**
     * Returns the first value of the <code>Pair</code>
     * 
     * @return the first value of the <code>Pair</code>
     */
    public A getFirst() {
        return this.first;
    }

    /**
     * Returns the second value of the <code>Pair</code>
     * 
     * @return the second value of the <code>Pair</code>
     */
    public B getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Pair2<A, B> other = (Pair2<A, B>) obj;
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!this.second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
        result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
        return result;
    }

}
