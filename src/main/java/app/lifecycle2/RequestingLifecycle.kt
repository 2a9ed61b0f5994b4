/*
 * Finishable lifecycle contract that also sends a request per marker and answers with one response
 * timing.
 */
package app.lifecycle2

import network.timing.Marker2
import network.timing.ResponseTiming
import io.reactivex.Single

interface RequestingLifecycle {

    fun request(marker: Marker2): Single<ResponseTiming>

    fun finish()

    fun onCreate()

    fun onDestroy()
}
