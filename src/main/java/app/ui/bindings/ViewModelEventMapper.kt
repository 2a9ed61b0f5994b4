package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Cast that assumes events were filtered to EmptySignal first.
 */
object ViewModelEventMapper : o_2<Any, BaseViewModel.EmptySignal> {

    override fun apply(event: Any): BaseViewModel.EmptySignal {
        return event as BaseViewModel.EmptySignal
    }
}
