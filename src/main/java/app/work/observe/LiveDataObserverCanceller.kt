/*
 * Detaches a WorkInfo observer from its LiveData, for use as an Rx emitter's Cancellable.
 */
package app.work.observe

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import io.reactivex.functions.Cancellable

class LiveDataObserverCanceller(
    private val liveData: LiveData<WorkInfo>,
    private val observer: WorkInfoFlows.WorkInfoObserver
) : Cancellable {
    /**
     * WorkInfoFlows installs this on the emitter, so disposing or cancelling the Flowable stops
     * further LiveData callbacks.
     */
    override fun cancel() {
        liveData.removeObserver(observer)
    }
}
