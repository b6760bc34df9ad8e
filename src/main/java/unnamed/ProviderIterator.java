/*
 * Endless iterator: hasNext is always true and each next returns the provider's get, so callers
 * must end the loop themselves.
 */
package unnamed;

public class ProviderIterator<T> extends BaseIterator<T>{

    private final ValueProvider<T> provider;

    public ProviderIterator(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T next() {
        return provider.get();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
