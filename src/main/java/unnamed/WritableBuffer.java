package unnamed;

/**
 * A buffer to write into.
 */
public interface WritableBuffer {
  void writeByte(byte byteVal);
  /**
   * srcIndex and length pick out a range of src, not the whole array.
   */
  void writeBytes(byte[] src, int srcIndex, int length);
  int writableBytes();
  int readableBytes();
  void release();
}
