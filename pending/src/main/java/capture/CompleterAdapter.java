/*
 * Hands a CallbackToFutureAdapter completer to the owning module by writing it into one of two
 * module fields, picked by a kind number fixed at construction, so the module can later complete
 * or fail the future the adapter created.
 */
package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterAdapter implements CallbackToFutureAdapter.Resolver {
    public final int completerKind;
    public final FavoritesLocationMapModule owner;

    public CompleterAdapter(FavoritesLocationMapModule favoritesLocationMapModule, int completerKind) {
        this.completerKind = completerKind;
        this.owner = favoritesLocationMapModule;
    }

    // Kind 0 hands over the capture completer, any other kind the request completer.
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FavoritesLocationMapModule favoritesLocationMapModule = this.owner;
        // Only 0 selects the first branch; every other value, negative ones included, takes the
        // default. The returned string serves only as the future's debug label.
        switch (this.completerKind) {
            case 0:
                favoritesLocationMapModule.selectEnd = completer;
                return "CaptureCompleteFuture";
            default:
                favoritesLocationMapModule.requestCompleter = completer;
                return "RequestCompleteFuture";
        }
    }
}
