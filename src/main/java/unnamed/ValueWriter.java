/*
 * Base for sinks that accept a structured value, string, long or double; subclasses decide what
 * each setter does.
 */
package unnamed;

public abstract class ValueWriter {
    public abstract void setValue(final StructuredValue s);

    public abstract void setString(final String s);

    public abstract void setLong(final long l);

    public abstract void setDouble(final double d);
}
