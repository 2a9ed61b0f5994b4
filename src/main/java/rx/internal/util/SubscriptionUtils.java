/*
 * Static wrappers over RxJava's EndConsumerHelper checks that an upstream Disposable is set only
 * once, reported by observer class.
 */
package rx.internal.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The once-only upstream checks that rx.observers calls; RxJava's EndConsumerHelper does the work.
 */
public final class SubscriptionUtils {

    private SubscriptionUtils() {
    }

    public static boolean validate(Disposable upstream, Disposable next, Class<?> observer) {
        // True when upstream is still null; otherwise next is disposed and false returned.
        return EndConsumerHelper.validate(upstream, next, observer);
    }

    public static boolean setOnce(AtomicReference<Disposable> upstream, Disposable next, Class<?> observer) {
        // Stores next only if the reference held null; otherwise disposes next and returns false.
        return EndConsumerHelper.setOnce(upstream, next, observer);
    }
}
