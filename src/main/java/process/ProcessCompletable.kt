package process

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

/**
 * The scope of a subscription that lives as long as the app's process: it never completes, so
 * untilProcess() never disposes on its own.
 */
class ProcessCompletable : CompletableSource {
    override fun subscribe(observer: CompletableObserver) = Completable.never().subscribe(observer)
}
