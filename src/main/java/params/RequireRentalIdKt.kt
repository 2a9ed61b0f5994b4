package params

import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption

/** The screen's rental id, failing with [BaseViewModel.ParamNotFoundException] when none is set. */
fun Single<Optional<String>>.requireRentalId(): Single<String> = unwrapOption(BaseViewModel.ParamNotFoundException())
