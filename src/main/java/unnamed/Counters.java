/*
 * Abstract holder of four public long fields that subclasses inherit.
 */
package unnamed;

public abstract class Counters {

  public long valueA;
  public long valueB;
  public long valueC;
  public long valueD;
}
