/*
 * Concrete subclass of AbstractWrapper that only passes the given target to its constructor.
 */
package unnamed;

public class WrapperBase extends AbstractWrapper {
    public WrapperBase(WrapperTarget wrapperTarget) {
        super(wrapperTarget);
    }
}
