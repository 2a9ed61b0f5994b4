package kr.mellevo.socarapp4.common.controller

import dagger.Lazy
import debug.DebugEndpointApi
import io.reactivex.Single
import kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryParams
import kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryResult

/**
 * Loads the list of known servers for the developer endpoint screen.
 */
class DebugEndpointDictionaryRepository(private val debugEndpointApi: Lazy<DebugEndpointApi>) {

    // The service answers in RxJava 3; the screen works in RxJava 2.
    fun getDebugEndpointDictionary(): Single<GetDebugEndpointDictionaryResult> = Single.create { emitter ->
        val call = debugEndpointApi.get()
            .getDebugEndpointDictionary(DICTIONARY_PATH, GetDebugEndpointDictionaryParams())
            .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) })
        emitter.setCancellable { call.dispose() }
    }

    companion object {
        // Relative to the debug Retrofit's base URL.
        private const val DICTIONARY_PATH = "GetDebugEndpointDictionary"
    }
}
