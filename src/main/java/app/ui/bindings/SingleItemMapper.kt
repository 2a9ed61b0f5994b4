package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel
import kr.mellevo.socarapp4.feature.reservation.time.slider.ValidatingStateHandler
import rx.single.irrelevant

// Runs the slider handler and then emits the incoming item unchanged.
class SingleItemMapper<T : Any>(private val model: DateTimeSliderViewModel) : (T) -> io.reactivex.SingleSource<T> {
    override fun invoke(t: T): io.reactivex.SingleSource<T> {
        // The result of the handler call is dropped by map; the triple passes through only after
        // that call emits.
        return io.reactivex.rxkotlin.Singles.irrelevant(ValidatingStateHandler(model)).map { t }
    }
}
