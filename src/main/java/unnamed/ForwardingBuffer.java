/*
 * Wraps a ReadableBuffer and passes every call overridden here straight to it, unchanged.
 * Subclasses can then override only the calls whose behaviour they need to alter. The public final
 * field lets subclasses and callers reach the delegate directly, bypassing those overrides.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class ForwardingBuffer implements ReadableBuffer {
  public final ReadableBuffer buf;

  /**
   * The delegate is checked for null once here, so the forwarding methods below use buf without
   * checks of their own.
   */
  public ForwardingBuffer(ReadableBuffer buf) {
    Preconditions.checkNotNull(buf, "buf");
    this.buf = buf;
  }

  @Override
  public void skipBytes(int readBytes) {
    buf.skipBytes(readBytes);
  }

  @Override
  public void close() {
    buf.close();
  }

  @Override
  public boolean markSupported() {
    return buf.markSupported();
  }

  @Override
  public int readUnsignedByte() {
    return buf.readUnsignedByte();
  }

  @Override
  public int readableBytes() {
    return buf.readableBytes();
  }

  @Override
  public void reset() {
    buf.reset();
  }

  @Override
  public String toString() {
    return DebugStrings.toStringHelper(this).add("delegate", buf).toString();
  }

  @Override
  public void readBytes(byte[] dest, int destOffset, int length) {
    buf.readBytes(dest, destOffset, length);
  }

  @Override
  public void readBytes(ByteBuffer dest) {
    buf.readBytes(dest);
  }

  @Override
  public void readBytes(OutputStream dest, int length) throws IOException {
    buf.readBytes(dest, length);
  }

  /**
   * Returns the buffer the delegate produces, not a ForwardingBuffer around it, so a subclass's
   * overrides do not apply to the returned buffer.
   */
  @Override
  public ReadableBuffer readBytes(int length) {
    return buf.readBytes(length);
  }

  @Override
  public void mark() {
    buf.mark();
  }
}
