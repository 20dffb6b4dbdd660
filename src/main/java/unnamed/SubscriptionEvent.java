/*
 * Kinds of subscription lifecycle events, including an UNKNOWN value.
 */
package unnamed;

public enum SubscriptionEvent {
  SUBSCRIBE,
  START_TRIAL,
  HEARTBEAT,
  EXPIRE,
  CANCEL,
  RESTORE,
  DUPLICATED,
  UNKNOWN
}
