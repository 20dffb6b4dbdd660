/*
 * Mutable count and status pair that starts at zero and SUCCESS.
 */
package unnamed;

public class ResultHolder {

  public int count = 0;
  public ResultStatus status = ResultStatus.SUCCESS;
}
