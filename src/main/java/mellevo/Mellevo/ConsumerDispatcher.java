package mellevo.Mellevo;

import ll.g_2;

import zm.l_2;

/**
 * Sends accept to one of two MellevoApplication handlers chosen by branch, with the stored callback.
 */
public final class ConsumerDispatcher implements g_2 {
    public final int branch;
    public final l_2 callback;

    public ConsumerDispatcher(int branch, l_2 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int branch = this.branch;
        l_2 callback = this.callback;
        // Only 0 is tested; every other value, negative ones included, goes to
        // acceptReactiveSecond.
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
