package unnamed;

/**
 * Classes given an item source can simply ask to be given items
 * when they're required.
 */
public interface ItemSource<T> {
    /**
     * Returns an item
     */
    T acquire();
    boolean release(T item);
    void fillFrom(T[] head, int nfill);
}
