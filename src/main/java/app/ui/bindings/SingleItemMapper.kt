package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel
import kr.mellevo.socarapp4.feature.reservation.time.slider.ValidatingStateHandler
import app.di.ads.irrelevant

// Runs the slider handler and then emits the incoming item unchanged.
class SingleItemMapper(private val model: DateTimeSliderViewModel) : (Triple<*, *, *>) -> el.q0_2<Triple<*, *, *>> {
    override fun invoke(t: Triple<*, *, *>): el.q0_2<Triple<*, *, *>> {
        // The result of the handler call is dropped by map; the triple passes through only after
        // that call emits.
        return hm.l_2.irrelevant(ValidatingStateHandler(model)).map { t }
    }
}
