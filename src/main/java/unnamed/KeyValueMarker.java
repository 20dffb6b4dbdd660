/*
 * Empty generic type with key and value parameters, declaring no methods.
 */
package unnamed;

public interface KeyValueMarker<K, V> {

}
