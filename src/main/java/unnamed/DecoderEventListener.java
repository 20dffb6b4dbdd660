package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public interface DecoderEventListener
{

  /**
   * Called with an audio session id.
   *
   * @param audioSessionId
   *          The session id of an audio session
   */
  void onAudioSessionId(int audioSessionId);

  /**
   * Called when a decoder is enabled.
   *
   * @param decoderCounters
   *          The decoder's counters.
   */
  void onDecoderEnabled(DecoderCounters decoderCounters);

  /**
   * Called when a decoder is initialized.
   *
   * @param decoderName
   *          The decoder that was initialized.
   * @param initializedTimestampMs
   *          When initialization finished.
   * @param initializationDurationMs
   *          Time taken to initialize the decoder.
   */
  void onDecoderInitialized(String decoderName, long initializedTimestampMs,
      long initializationDurationMs);

  /**
   * Called when the input format changes.
   *
   * @param format
   *          The new format.
   */
  void onInputFormatChanged(Format format);

  /**
   * Called when an underrun occurs.
   *
   * @param bufferSize
   *          The size of the output buffer.
   * @param bufferSizeMs
   *          The size of the output buffer in milliseconds.
   * @param elapsedSinceLastFeedMs
   *          Time since the last feed in milliseconds.
   */
  void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  /**
   * Called when a decoder is disabled.
   *
   * @param decoderCounters
   *          The decoder's counters.
   */
  void onDecoderDisabled(DecoderCounters decoderCounters);

  /**
   * Dispatches events to a {@link DecoderEventListener}.
   */
  final class EventDispatcher {

    /**
     * Null exactly when the listener is null, which makes every dispatch method do nothing.
     */
    public final Handler handler;
    public final DecoderEventListener listener;

    /**
     * @param handler
     *          A handler for dispatching the events, or null if creating a dummy instance.
     * @param eventListener
     *          The listener to which events should be dispatched, or null if creating a dummy
     *          instance.
     */
    public EventDispatcher(Handler handler, DecoderEventListener eventListener) {
      // The handler is checked only when a listener is given. With no listener, the handler
      // argument is discarded and this stays null.
      if (eventListener != null) {
        Assertions.checkNotNull(handler);
        this.handler = handler;
      } else {
        this.handler = null;
      }
      this.listener = eventListener;
    }

    public void dispatchDecoderInitialized(final String decoderName,
        final long initializedTimestampMs, final long initializationDurationMs) {
      if (handler != null) {
        // The listener runs later on the handler's thread, not on the caller's thread, and after
        // this method has returned.
        handler.post(() -> {
          // The handler is non-null only when the listener is, so a listener is present whenever
          // this task runs.
          Util.castNonNull(listener);
          listener.onDecoderInitialized(decoderName, initializedTimestampMs,
              initializationDurationMs);
        });
      }
    }

    public void dispatchDecoderEnabled(final DecoderCounters decoderCounters) {
      if (handler != null) {
        handler.post(() -> {
          Util.castNonNull(listener);
          listener.onDecoderEnabled(decoderCounters);
        });
      }
    }

    public void dispatchInputFormatChanged(final Format format) {
      if (handler != null) {
        handler.post(() -> {
          Util.castNonNull(listener);
          listener.onInputFormatChanged(format);
        });
      }
    }

    public void dispatchUnderrun(final int bufferSize, final long bufferSizeMs,
        final long elapsedSinceLastFeedMs) {
      if (handler != null) {
        handler.post(() -> {
          Util.castNonNull(listener);
          listener.onUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        });
      }
    }

    public void dispatchDecoderDisabled(final DecoderCounters decoderCounters) {
      // ensureUpdated runs now on the calling thread and again on the handler's thread, just
      // before the listener reads the counters. It is called on both threads even if the handler
      // is null.
      decoderCounters.ensureUpdated();
      if (handler != null) {
        handler.post(() -> {
          decoderCounters.ensureUpdated();
          Util.castNonNull(listener);
          listener.onDecoderDisabled(decoderCounters);
        });
      }
    }

    public void dispatchAudioSessionId(final int audioSessionId) {
      if (handler != null) {
        handler.post(() -> {
          Util.castNonNull(listener);
          listener.onAudioSessionId(audioSessionId);
        });
      }
    }

  }
}
