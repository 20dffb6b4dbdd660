package unnamed;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

public class NotifierAdapter extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    /**
     * This is one stateless instance shared by all adapters. data is always Void and ignored; only
     * sender and arg reach onPropertyChanged.
     */
    public static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender, int arg, Void data) {
            callback.onPropertyChanged(sender, arg);
        }
    };

    public NotifierAdapter() {
        // Every instance uses the same shared notifier, so dispatch behaves identically across
        // instances.
        super(NotifierAdapter.NOTIFIER_CALLBACK);
    }
}
