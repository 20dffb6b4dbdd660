/*
 * Discards written bytes and only counts them, so every write overload adds to the public length
 * field that getLength returns.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
  public long length = 0;

  public long getLength() {
    return length;
  }

  @Override
  public void write(int b) {
    length++;
  }

  @Override
  public void write(byte[] bytes) {
    length += bytes.length;
  }

  @Override
  public void write(byte[] bytes, int offset, int length) {
    // Rejects ranges outside the array, and the negative-sum test catches int overflow when offset
    // plus length wraps around.
    if (offset < 0 || offset > bytes.length || length < 0 || (offset + length) > bytes.length || (offset + length) < 0) {
      throw new IndexOutOfBoundsException();
    }
    this.length += length;
  }
}
