package unnamed;

/**
 * Represents an action that can be run.
 */
public interface Action
{
	/**
	 * Takes no arguments and returns nothing, so results must travel through side effects.
	 */
	public void run();
}
