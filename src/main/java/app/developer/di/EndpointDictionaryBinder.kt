/*
 * Pushes each debug endpoint dictionary result into the EndpointViewModel's dictionary subject, so
 * observers of that subject see every new lookup result.
 */
package app.developer.di

import kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryResult
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel

class EndpointDictionaryBinder(private val viewModel: EndpointViewModel) :
    Function1<Optional<GetDebugEndpointDictionaryResult>, Unit> {
    override fun invoke(result: Optional<GetDebugEndpointDictionaryResult>) {
        // The Optional is forwarded unchanged. An empty result therefore reaches subscribers as an
        // empty value rather than being filtered out.
        viewModel.dictionary.onNext(result)
    }
}
