/*
 * Represents a DRM session that has already failed: it keeps the exception passed in and reports
 * it, while offering no media crypto and no key status.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

/**
 * A {@link DrmSession} that's in the error state.
 */
public final class ErrorDrmSession<T extends MediaCryptoType> implements DrmSession<T> {

    public final DrmSessionException error;

    public ErrorDrmSession(DrmSessionException error) {
        Checks.checkNotNull(error);
        this.error = error;
    }

    @Override
    public int getState() {
        // Error state
        return 1;
    }

    @Override
    public DrmSessionException getError() {
        return error;
    }

    @Override
    public T getMediaCrypto() {
        return null;
    }

    @Override
    public Map<String, String> queryKeyStatus() {
        return null;
    }

    /**
     * Acquire and release do nothing because no resources are held, so calls to them need not be
     * balanced.
     */
    @Override
    public void acquire() {
        // Do nothing.
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public boolean playClearSamplesWithoutKeys() {
        return false;
    }

}
