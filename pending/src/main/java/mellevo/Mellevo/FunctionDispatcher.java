/*
 * Folds eight stream mapping steps into one Function class. The branch fixed at construction picks
 * which static helper apply hands each item and the stored callback to, and that helper's result
 * becomes the operator's output. Two of the helpers are on separate helper classes and the other
 * six are on MellevoApplication.
 */
package mellevo.Mellevo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function {
    public final int branch;
    public final Function1 callback;

    public FunctionDispatcher(int branch, Function1 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        int branch = this.branch;
        Function1 callback = this.callback;
        // Cases 0 to 6 are matched exactly; any other value, for example 7 or -1, takes the last
        // helper.
        switch (branch) {
            case 0:
                return MellevoApplication$initBranchBraze$2.flatMapMemberId(obj, callback);
            case 1:
                return MellevoApplication$initBranchBraze$2$1.flatMapMemberSingle(obj, callback);
            case 2:
                return MellevoApplication.flatMapMigrationCompleted(obj, callback);
            case 3:
                return MellevoApplication.flatMapBrazeSingle(obj, callback);
            case 4:
                return MellevoApplication.mapFirebaseUserSingle(obj, callback);
            case 5:
                return MellevoApplication.mapPassportSubscription(obj, callback);
            case 6:
                return MellevoApplication.flatMapNotificationDevice(obj, callback);
            default:
                return MellevoApplication.flatMapNotificationInit(obj, callback);
        }
    }
}
