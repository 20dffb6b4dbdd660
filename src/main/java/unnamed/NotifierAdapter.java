package unnamed;

public class NotifierAdapter extends CallbackList<ObservableSource.ChangeCallback, ObservableSource, Void> {
    /**
     * This is one stateless instance shared by all adapters. data is always Void and ignored; only
     * sender and arg reach onChanged.
     */
    public static final CallbackList.Notifier<ObservableSource.ChangeCallback, ObservableSource, Void> NOTIFIER_CALLBACK =
            new CallbackList.Notifier<ObservableSource.ChangeCallback, ObservableSource, Void>() {
        @Override
        public void onNotify(ObservableSource.ChangeCallback callback, ObservableSource sender, int arg, Void data) {
            callback.onChanged(sender, arg);
        }
    };

    public NotifierAdapter() {
        // Every instance uses the same shared notifier, so dispatch behaves identically across
        // instances.
        super(NotifierAdapter.NOTIFIER_CALLBACK);
    }
}
