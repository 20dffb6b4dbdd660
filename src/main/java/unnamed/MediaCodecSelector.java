package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

/**
 * Selects {@link MediaCodecInfo} instances to use during playback.
 */
public interface MediaCodecSelector {

    /**
     * A default implementation of {@link MediaCodecSelector} that delegates to
     * {@link MediaCodecUtil}.
     */
    MediaCodecSelector DEFAULT =
            new MediaCodecSelector() {
                // Forwards all three arguments unchanged; any ordering or filtering of the
                // returned decoders comes from MediaCodecUtil.
                @Override
                public List<MediaCodecInfo> getDecoderInfos(
                        String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
                        throws MediaCodecUtil.DecoderQueryException {
                    return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
                }

                // Keeps no state of its own, so every caller shares this one DEFAULT instance and
                // both methods go straight to MediaCodecUtil.
                @Override
                public MediaCodecInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException {
                    return MediaCodecUtil.getPassthroughDecoderInfo();
                }
            };

    /**
     * Returns the decoders for the given {@code mimeType}.
     *
     * @param mimeType                The mime type for which a decoder is required.
     * @param requiresSecureDecoder   Whether a secure decoder is required.
     * @param requiresTunnelingDecoder Whether a tunneling decoder is required.
     * @return A list of {@link MediaCodecInfo}s describing the decoders.
     * @throws MediaCodecUtil.DecoderQueryException Thrown if there was an error querying decoders.
     */
    List<MediaCodecInfo> getDecoderInfos(
            String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException;

    /**
     * Returns a passthrough decoder.
     *
     * @return A passthrough {@link MediaCodecInfo}.
     * @throws MediaCodecUtil.DecoderQueryException Thrown if there was an error querying decoders.
     */
    MediaCodecInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException;
}
