/*
 * Receives start, success result or FacebookException error notifications for an operation.
 */
package unnamed;

import com.facebook.FacebookException;

public interface ResultCallback<RESULT> {
    void onStart();

    void onSuccess(final RESULT result);

    void onError(final FacebookException exception);
}
