/*
 * Keeps typed values in a string-keyed map and converts the whole map to XML text and back through
 * PersistableBundleXml. Getters check the stored object's type and fall back to the caller's
 * default. serialize and fromSerialized log failures through CAT and return an empty string or an
 * empty bundle instead of throwing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParserException;

/**
 * A map-backed compatibility class for {@code android.os.PersistableBundle} that can be
 * serialized to XML.
 */
public final class PersistableBundleCompat {

    @NonNull
    public static final String UTF_8 = "UTF-8";

    @NonNull
    public static final Logger2 CAT = new Logger2("PersistableBundleCompat");

    /**
     * Holds the values by key; a later put with the same key replaces the earlier value.
     */
    @NonNull
    public final Map<String, Object> mValues;

    public PersistableBundleCompat() {
        this(new HashMap<String, Object>());
    }

    /**
     * Keeps the given map itself without copying it, so later changes to that map show in this
     * bundle and the reverse.
     */
    public PersistableBundleCompat(@NonNull final Map<String, Object> values) {
        super();
        mValues = values;
    }

    public void putInt(@NonNull final String key, final int value) {
        mValues.put(key, value);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        final Object value = mValues.get(key);
        // Only an Integer counts: after putLong("a", 5L), getInt("a", 0) returns 0, and a missing
        // key or null value also yields the default.
        return (value instanceof Integer) ? (int) value : defaultValue;
    }

    public void putLong(@NonNull final String key, final long value) {
        mValues.put(key, value);
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        final Object value = mValues.get(key);
        return (value instanceof Long) ? (long) value : defaultValue;
    }

    public void putString(@NonNull final String key, @NonNull final String value) {
        mValues.put(key, value);
    }

    @Nullable
    public String getString(@NonNull final String key, @Nullable final String defaultValue) {
        final Object value = mValues.get(key);
        // A missing key, a null value or a non-String value returns defaultValue, which may itself
        // be null.
        return (value instanceof String) ? (String) value : defaultValue;
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        final Object value = mValues.get(key);
        return (value instanceof Boolean) ? (boolean) value : defaultValue;
    }

    public boolean containsKey(@NonNull final String key) {
        return mValues.containsKey(key);
    }

    public void putAll(@NonNull final PersistableBundleCompat bundle) {
        // Keys already present here are overwritten by the other bundle's values.
        mValues.putAll(bundle.mValues);
    }

    /**
     * Writes the values as XML; returns an empty string if that fails.
     *
     * @see #fromSerialized(String)
     */
    @NonNull
    public String serialize() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            PersistableBundleXml.writeMap(mValues, out);
            // Decodes the written bytes with the same UTF-8 charset that fromSerialized uses to
            // encode its input.
            return out.toString(UTF_8);
        } catch (@NonNull final XmlPullParserException | IOException exception) {
            CAT.error(exception);
            return "";
        } catch (@NonNull final Error error) {
            CAT.error(error);
            return "";
        } finally {
            try {
                out.close();
            } catch (@NonNull final IOException ignored) {}
        }
    }

    /**
     * Reads values written by {@link #serialize()}; returns an empty bundle if that fails.
     *
     * @see #serialize()
     */
    @SuppressWarnings("TypeMayBeWeakened")
    @NonNull
    public static PersistableBundleCompat fromSerialized(@NonNull final String serialized) {
        InputStream in = null;
        try {
            in = new ByteArrayInputStream(serialized.getBytes(UTF_8));
            // The parsed map becomes the new bundle's backing map directly.
            return new PersistableBundleCompat(PersistableBundleXml.readMap(in));
        } catch (@NonNull final XmlPullParserException | IOException exception) {
            CAT.error(exception);
            return new PersistableBundleCompat();
        } catch (@NonNull final VerifyError error) {
            CAT.error(error);
            return new PersistableBundleCompat();
        } finally {
            // in stays null when getBytes throws, so close is only attempted on a stream that was
            // created.
            if (in != null) {
                try {
                    in.close();
                } catch (@NonNull final IOException ignored) {}
            }
        }
    }

}
