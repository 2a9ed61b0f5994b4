package extensions

import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption

/** The value, failing with [BaseViewModel.ParamNotFoundException] when it is absent. */
fun <T : Any> Single<Optional<T>>.requireSome(): Single<T> = unwrapOption(BaseViewModel.ParamNotFoundException())
