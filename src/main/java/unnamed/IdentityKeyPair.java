/*
 * Pairs an object with a KeyInfo so the pair can act as a hash key: the object is matched by
 * reference and the key by equals. The volatile valid flag starts true.
 */
package unnamed;

public final class IdentityKeyPair {
	public final Object identity;
	public final KeyInfo key;
	public volatile boolean valid;

	public IdentityKeyPair(Object identity, KeyInfo key) {
		this.identity = identity;
		this.key = key;
		valid = true;
	}

	@Override
	public boolean equals(Object o) {
		boolean z = o instanceof IdentityKeyPair;
		if (z) {
			IdentityKeyPair identityKeyPair = (IdentityKeyPair) o;
			// The identity must be the very same instance; an equal but distinct object does not
			// match.
			if (this.identity == identityKeyPair.identity && this.key.equals(identityKeyPair.key)) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return this.identity.hashCode() + this.key.id.hashCode();
	}
}
