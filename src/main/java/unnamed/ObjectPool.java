package unnamed;

/**
 * Simple implementation of an {@link ItemSource}
 */
public class ObjectPool<T> implements ItemSource<T>
{
    /**
     * Slots 0 to mPoolSize-1 hold pooled instances. Slots at or above mPoolSize are null.
     */
    public final Object[] mPool;

    public int mPoolSize;

    public ObjectPool(final int maxPoolSize)
    {
        if (maxPoolSize <= 0)
            throw new IllegalArgumentException("The max pool size must be > 0");
        mPool = new Object[maxPoolSize];
    }

    private boolean isInPool(final T instance)
    {
        for(int i = 0; i < mPoolSize; i++)
            if(mPool[i] == instance)
                return true;
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire(){
        final T instance;
        // Pops from the end, last in first out. Returns null when the pool is empty.
        if (mPoolSize > 0)
        {
            final int lastPooledIndex = mPoolSize - 1;
            instance = (T) mPool[lastPooledIndex];
            // Clears the slot so the pool stops referencing the handed-out instance.
            mPool[lastPooledIndex] = null;
            mPoolSize--;
        }
        else
            instance = null;
        return instance;
    }

    @Override
    public boolean release(final T instance)
    {
        final boolean added;
        // Pushes the instance only if it is not already pooled and capacity remains. An already pooled
        // instance is not stored again and true is returned. When full, nothing is stored and false is
        // returned.
        if(isInPool(instance))
            added = true;
        else if(mPoolSize < mPool.length)
        {
            mPool[mPoolSize] = instance;
            mPoolSize++;
            added = true;
        }
        else
            added = false;
        return added;
    }

    @Override
    public void fillFrom(T[] instances, int instanceCount) {
        // Clamps the count to the array length, so a count of 10 with 4 instances copies at most
        // 4. Items past capacity are dropped silently.
        instanceCount = instanceCount <= instances.length ? instanceCount : instances.length;
        for (int i = 0; i < instanceCount; i++)
            if(mPoolSize < mPool.length) {
                mPool[mPoolSize] = instances[i];
                mPoolSize++;
            }
    }
}
