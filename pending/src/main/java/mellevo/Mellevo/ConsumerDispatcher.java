/*
 * Lets one Consumer class act as either of two subscribers. The branch and callback are fixed per
 * instance, so every item the stream emits goes to the same handler with the same callback.
 */
package mellevo.Mellevo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Sends accept to one of two MellevoApplication handlers chosen by branch, with the stored callback.
 */
public final class ConsumerDispatcher implements Consumer {
    public final int branch;
    public final Function1 callback;

    public ConsumerDispatcher(int branch, Function1 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int branch = this.branch;
        Function1 callback = this.callback;
        // Any branch other than 0, such as 1 or -1, reaches the second handler.
        switch (branch) {
            case 0:
                MellevoApplication.acceptReactiveFirst(obj, callback);
                return;
            default:
                MellevoApplication.acceptReactiveSecond(obj, callback);
                return;
        }
    }
}
