/*
 * Each call returns one more than the previous call, so starting at 5 gives 6, then 7.
 */
package unnamed;

public class SequenceCounter {
	public long previousSequenceNumber;

	public SequenceCounter(long initialNumber) {
		this.previousSequenceNumber = initialNumber;
	}

	public long nextSequenceNumber() {
		return ++previousSequenceNumber;
	}
}
