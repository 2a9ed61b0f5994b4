/*
 * Turns a WorkManager job's LiveData status into an RxJava Flowable. getWorkInfoFlowable attaches
 * a WorkInfoObserver to the job's LiveData on the main thread, and LiveDataObserverCanceller
 * detaches it when the subscriber cancels. The observer emits every unfinished update. On a
 * finished state, it either emits the final WorkInfo and completes, or, for FAILED, signals a
 * WorkFailException. Downstream delivery goes through observeOnIo.
 */
package app.work.observe

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import kr.mellevo.socarapp4.common.workmanager.WorkFailException
import rx.single.observeOnIo
import rx.single.onBackpressureBufferLatest
import rx.single.subscribeOnMain

object WorkInfoFlows {
    @JvmStatic
    fun WorkManager.getWorkInfoFlowable(id: UUID): Flowable<WorkInfo> {
        // The LiveData is fetched once per getWorkInfoFlowable call. All subscriptions to the
        // returned Flowable share it, each adding its own observer.
        val workInfoByIdLiveData = this.getWorkInfoByIdLiveData(id)
        // MISSING leaves overflow handling to the onBackpressureBufferLatest step below, which is
        // sized with Flowable.bufferSize().
        return Flowable.create<WorkInfo>({ emitter ->
            // LiveData must be observed on the main thread; the observer is removed on cancel.
            val observer = WorkInfoObserver(workInfoByIdLiveData, emitter)
            workInfoByIdLiveData.observeForever(observer)
            emitter.setCancellable(LiveDataObserverCanceller(workInfoByIdLiveData, observer))
        }, BackpressureStrategy.MISSING)
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .onBackpressureBufferLatest(Flowable.bufferSize())
            .subscribeOnMain()
            .observeOnIo()
    }

    class WorkInfoObserver(
        private val liveData: LiveData<WorkInfo>,
        private val emitter: FlowableEmitter<WorkInfo>,
    ) : Observer<WorkInfo> {
        override fun onChanged(value: WorkInfo) {
            // value is typed non-null, but this guard still drops a null delivered from the Java
            // side.
            val workInfo = value ?: return

            // A finished state ends the stream. The observer removes itself first, so no later
            // LiveData update reaches the terminated emitter.
            if (workInfo.state.isFinished) {
                liveData.removeObserver(this)

                if (workInfo.state == WorkInfo.State.FAILED) {
                    // The failure text comes from output key key_output_failure. If the worker set
                    // none, the exception gets an empty message.
                    val errorMessage = workInfo.outputData.getString("key_output_failure")
                    emitter.onError(WorkFailException(errorMessage.orEmpty()))
                } else {
                    emitter.onNext(workInfo)
                }

                // After onError, the emitter is already terminated and this call is ignored. After
                // a SUCCEEDED or CANCELLED update, it completes the stream right after the final
                // WorkInfo.
                emitter.onComplete()
            } else {
                // Unfinished states such as ENQUEUED or RUNNING are passed through, and the stream
                // stays open.
                emitter.onNext(workInfo)
            }
        }
    }
}
