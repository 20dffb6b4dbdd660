/*
 * Declares the reader contract: subclasses read a header for a given page size, a counters entry
 * by block number, and a sized block record.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseRecordReader {
    public long offset;
    public long length;
    public int flags;
    public int count;
    public int position;
    public boolean closed;

    public abstract HeaderRecord readHeader(int pageSize) throws IOException;

    public abstract Counters readEntry(long blockNumber) throws IOException;

    public abstract BlockRecord readBlock(long blockNumber, int size) throws IOException;
}
