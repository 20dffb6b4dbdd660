/*
 * Builds a Client from an interceptor chain's context, channel streams and settings, and produces
 * responses by sending the chain's request together with getParams() to the client's primary or
 * secondary service.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PlaybackComponentFactory extends BaseFactory {

    @NonNull
    @Override
    public Response2 createPrimaryResponse(@NonNull final Interceptor.Chain chain) {
        // getClient() must return a Client here, or the cast throws ClassCastException.
        return ((Client) getClient()).getPrimaryService().getEndpoint().call(chain.getRequest(),
                                                      getParams());
    }

    @NonNull
    @Override
    public Response2 createSecondaryResponse(@NonNull final Interceptor.Chain chain) {
        return ((Client) getClient()).getSecondaryService().call(chain.getRequest(),
                                                       getParams());
    }

    @NonNull
    @Override
    public Result createClient(@NonNull final Interceptor.Chain chain) {
        // Wraps the channel input in a counting source while also passing the raw input to the
        // Client.
        final CountingSource countingSource = new CountingSource(new Source(chain.getChannel().getInput()));
        final Settings.Builder builder = Settings.Builder.from(chain.getConfig().getSettings());
        return new Client(chain.getContext(), chain.getChannel().getOutput(), chain.getChannel().getInput(), countingSource, builder);
    }

}
