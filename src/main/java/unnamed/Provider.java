/*
 * Supplies instances of T, either built from a context or obtained directly.
 */
package unnamed;

public interface Provider<T> {
  T create(Object context);
  T get();
}
