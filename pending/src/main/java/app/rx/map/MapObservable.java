/*
 * Flowable that maps each source item to an inner publisher through mapper. On subscribe,
 * ScalarXMapHelper is tried first. Only if it returns false is the source subscribed, using the
 * subscriber built by ContentCardRetryEvent.subscribe.
 */
package app.rx.map;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import bm.j_2;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class MapObservable<T, R> extends Flowable<R> {

    public final Publisher<T> source;
    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public final j_2 scheduler;
    /**
     * Used only on the non-scalar path, together with scheduler.
     */
    public final int bufferSize;

    public MapObservable(Publisher<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int bufferSize, j_2 scheduler) {
        this.source = source;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> subscriber) {
        Publisher<T> source = this.source;
        Function mapper = this.mapper;
        // Scalar sources are mapped directly; everything else goes through a full subscription.
        if (!ScalarXMapHelper.tryScalarXMapSubscribe(source, subscriber, mapper)) {
            // Skipped when the helper returns true, so source is subscribed at most once per call.
            source.subscribe(ContentCardRetryEvent.subscribe(subscriber, mapper, this.bufferSize, this.scheduler));
        }
    }
}
