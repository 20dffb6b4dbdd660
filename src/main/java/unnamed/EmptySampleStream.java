package unnamed;

import java.io.IOException;

/**
 * A {@link SampleSource} that is always at the end of the stream.
 */
public final class EmptySampleStream implements SampleSource {

  public EmptySampleStream() {}

  @Override
  public boolean isReady() {
    // Always ready, because no read ever has to wait.
    return true;
  }

  @Override
  public void maybeThrowError() throws IOException {
    // Do nothing.
  }

  @Override
  public int readData(
      FormatInfoHolder formatHolder, SampleBuffer buffer, boolean requireFormat) {
    // Flag 4 marks the end of the stream.
    buffer.setFlags(4);
    // Returns -4 on every call, whatever requireFormat is; formatHolder is never touched.
    return -4;
  }

  @Override
  public int skipData(long positionUs) {
    return 0;
  }
}
