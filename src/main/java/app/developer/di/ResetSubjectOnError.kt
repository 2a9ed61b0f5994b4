package app.developer.di

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel

class ResetSubjectOnError(private val viewModel: EndpointViewModel) : (Throwable) -> Unit {

    // On failure the subject is reset to an empty value
    override fun invoke(throwable: Throwable) {
        viewModel.dictionary.onNext(Optional.none())
    }

}
