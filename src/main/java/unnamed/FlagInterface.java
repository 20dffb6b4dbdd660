/*
 * Declares an interface that adds no members of its own to Extension.
 */
package unnamed;

public interface FlagInterface extends Extension {

}
