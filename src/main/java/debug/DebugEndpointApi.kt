/*
 * Retrofit interface that POSTs dictionary params to a full URL given by the caller and emits the
 * debug endpoint dictionary as an RxJava 3 Single.
 */
package debug

import io.reactivex.rxjava3.core.Single
import kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryParams
import kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface DebugEndpointApi {

    @POST
    fun getDebugEndpointDictionary(@Url url: String, @Body param: GetDebugEndpointDictionaryParams): Single<GetDebugEndpointDictionaryResult>
}
