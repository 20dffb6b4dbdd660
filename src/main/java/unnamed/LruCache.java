/*
 * Bounded cache that drops the least recently used entries once the summed sizeOf of its values
 * passes maxSize. Subclasses can override sizeOf (default 1, which makes maxSize an entry count)
 * and entryRemoved, which put and trimming call for each value they drop. remove does not call it.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
	// Access-ordered so iteration starts at the least recently used entry.
	public final Map<T, Y> cache = new LinkedHashMap<T, Y>(100, 0.75F, true);
	public final long initialMaxSize;
	public long maxSize;
	public long currentSize;

	public LruCache(long size) {
		this.initialMaxSize = size;
		this.maxSize = size;
	}

	private void evict() {
		this.trimToSize(this.maxSize);
	}

	public synchronized long getCurrentSize() {
		return this.currentSize;
	}

	public synchronized long getMaxSize() {
		return this.maxSize;
	}

	public synchronized Y get(T key) {
		return this.cache.get(key);
	}

	public synchronized Y remove(T key) {
		Y removed = this.cache.remove(key);
		if (removed != null) {
			this.currentSize -= this.sizeOf(removed);
		}

		return removed;
	}

	public synchronized Y put(T key, Y item) {
		long itemSize = this.sizeOf(item);
		// An item as large as the whole cache is never stored. It is reported through
		// entryRemoved, and null is returned.
		if (itemSize >= this.maxSize) {
			this.entryRemoved(key, item);
			return null;
		} else {
			if (item != null) {
				this.currentSize += itemSize;
			}

			Y previous = this.cache.put(key, item);
			if (previous != null) {
				this.currentSize -= this.sizeOf(previous);
				// Putting an equal value again under the same key is not reported as a removal.
				if (!previous.equals(item)) {
					this.entryRemoved(key, previous);
				}
			}

			this.evict();
			return previous;
		}
	}

	public void evictAll() {
		this.trimToSize(0L);
	}

	public int sizeOf(Y item) {
		return 1;
	}

	public void entryRemoved(T key, Y item) {
	}

	public synchronized void trimToSize(long size) {
		// Each pass drops the first entry in access order. With unit sizes, currentSize 5 and size
		// 3, two entries go.
		while (this.currentSize > size) {
			Iterator<Map.Entry<T, Y>> iterator = this.cache.entrySet().iterator();
			Map.Entry<T, Y> entry = iterator.next();
			Y value = entry.getValue();
			this.currentSize -= this.sizeOf(value);
			T key = entry.getKey();
			iterator.remove();
			this.entryRemoved(key, value);
		}

	}
}
