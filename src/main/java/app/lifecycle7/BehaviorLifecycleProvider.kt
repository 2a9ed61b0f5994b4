/*
 * Holds lifecycle events in an RxJava BehaviorSubject. Code in the same module pushes events
 * through onLifecycle, and readers get either the latest value or a stream that replays it to each
 * new subscriber.
 */
package app.lifecycle7

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class BehaviorLifecycleProvider<T : Any> private constructor(subject: BehaviorSubject<T>) : LifecycleProvider<T> {

    private val lifecycleSubject: BehaviorSubject<T>

    private val lifecycleSubjectSerial: Subject<T>

    override fun currentLifecycle(): T? {
        // Null when the provider was created without a default and no event has been pushed yet.
        return lifecycleSubject.value?:return null
    }

    override fun lifecycleObservable(): Observable<T> {
        return lifecycleSubjectSerial.hide()
    }

    /**
     * Goes through the serialized wrapper, so calls from several threads are delivered one at a
     * time.
     */
    internal fun onLifecycle(lifecycle: T) {
        lifecycleSubjectSerial.onNext(lifecycle)
    }

    companion object {


        fun <T :Any > create( ): BehaviorLifecycleProvider<T> {
           return BehaviorLifecycleProvider(BehaviorSubject.create<T>())
        }

        fun <T :Any > create(defaultValue: T): BehaviorLifecycleProvider<T> {
            return BehaviorLifecycleProvider(BehaviorSubject.createDefault(defaultValue))
        }
    }


    init {
        this.lifecycleSubject = subject
        this.lifecycleSubjectSerial = subject.toSerialized()
    }
}
