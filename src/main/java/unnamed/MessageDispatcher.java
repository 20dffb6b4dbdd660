/*
 * Handles incoming messages and receives each result along with its outcome and the original
 * message.
 */
package unnamed;

public interface MessageDispatcher extends Dispatcher {
	void handleMessage(Message message);

	void handleResult(MessageResult result, Outcome outcome, Message originalMessage);

	enum Outcome {
		PROCESSED,
		REFUSED,
		DROPPED
	}
}
