package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.Collections;
import java.util.List;

/** Interface for elementary media stream readers. */
public interface StreamReader {

  /** Factory of {@link StreamReader} instances. */
  interface ReaderFactory {
    /**
     * Creates the initial {@link StreamReader} instances, keyed by an integer.
     */
    SparseArray<StreamReader> createInitialReaders();

    /**
     * Returns a new reader for the given stream type and {@link StreamInfo}.
     */
    StreamReader createReader(int streamType, StreamInfo streamInfo);
  }

  /**
   * Metadata associated with a stream. {@link #language} and {@link #descriptorData} hold the
   * language and the descriptor bytes respectively.
   */
  final class StreamInfo {
    public final int streamType;
    public final String language;
    public final List<RawDescriptor> descriptors;
    public final byte[] descriptorData;

    public StreamInfo(int streamType, String language, List<RawDescriptor> descriptors, byte[] descriptorData) {
      this.streamType = streamType;
      this.language = language;

      // Null becomes an empty list; otherwise a read-only view of the caller's list, so the
      // caller's later changes still show here.
      this.descriptors = descriptors == null ? Collections.<RawDescriptor>emptyList() : Collections.unmodifiableList(descriptors);
      // The array is kept as given, not copied.
      this.descriptorData = descriptorData;
    }
  }

  final class RawDescriptor {
    public final String identifier;
    public final byte[] data;

    public RawDescriptor(String identifier, int length, byte[] data) {
      this.identifier = identifier;
      this.data = data;
    }
  }

  /** Generates track ids and format ids for the tracks of a {@link StreamReader}. */
  final class TrackIdGenerator {
    /**
     * Integer.MIN_VALUE is the sentinel both for "no prefix" and for "no track id generated yet".
     */
    public static final int ID_UNSET = Integer.MIN_VALUE;

    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;

    public String formatId;
    public int trackId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
      this(ID_UNSET, firstTrackId, trackIdIncrement);
    }

    /**
     * @param formatIdPrefix The number which, followed by "/", will appear at the start of every
     *     format id of this generator. If {@link #ID_UNSET}, no prefix is used.
     * @param firstTrackId The id of the first generated track.
     * @param trackIdIncrement The increment added to the track id on each further generation.
     */
    public TrackIdGenerator(int formatIdPrefix, int firstTrackId, int trackIdIncrement) {
      // For example, prefix 3 gives "3/" and ID_UNSET gives "", so format ids read "3/1" or "1".
      this.formatIdPrefix = formatIdPrefix != ID_UNSET ? formatIdPrefix +"/" : "";
      this.firstTrackId = firstTrackId;
      this.trackIdIncrement = trackIdIncrement;
      // Starts unset so the first generateNewId call yields firstTrackId, and the getters throw
      // until that call.
      trackId = ID_UNSET;
    }

    /**
     * Advances to the next track id and updates the format id accordingly.
     */
    public void generateNewId() {
      // With firstTrackId 1 and increment 2, successive calls give 1, 3, 5. With prefix 3, the
      // format ids are "3/1", "3/3", "3/5".
      trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
      // formatId is always rebuilt with trackId, so the two never disagree after a generation.
      formatId = formatIdPrefix + trackId;
    }

    public int getTrackId() {
      maybeThrowUninitializedError();
      return trackId;
    }

    /** Returns the formatId corresponding to the last call to {@link #generateNewId}. */
    public String getFormatId() {
      maybeThrowUninitializedError();
      return formatId;
    }

    private void maybeThrowUninitializedError() {
      // Only the sentinel check guards the getters; formatId is null until the first generation.
      if (trackId == ID_UNSET) {
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
      }
    }
  }

  /**
   * Initializes the reader with its time adjuster, output and track id generator.
   */
  void createTracks(TimestampAdjuster timeAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

  /**
   * Notifies the reader that a seek has occurred.
   *
   * <p>Following a call to this method, the data passed to the next invocation of {@link
   * #consume(ParsableByteArray, int)} will not be a continuation of the data that was previously passed.
   * Therefore, the reader should reset any internal state it may have.
   */
  void seek();

  /**
   * Consumes the payload of another packet associated with the reader.
   *
   * @param data The payload of the packet.
   * @param flags Flags of the packet.
   */
  void consume(ParsableByteArray data, int flags) throws ParserException;
}
