package unnamed;

import android.os.Bundle;

public class BundleHolder {
    // Always throws a NullPointerException.
    public Bundle getBundle() {
        // Throwing a null reference makes the JVM raise NullPointerException itself.
        throw null;
    }
}
