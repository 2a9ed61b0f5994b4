package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import io.reactivex.functions.Function as o_2

/**
 * Must follow DoneSignalFilter; any other signal type throws ClassCastException here.
 */
internal object DoneSignalCast : o_2<Any, RegisterContext.DoneActionSignal> {

    override fun apply(signal: Any): RegisterContext.DoneActionSignal {
        return signal as RegisterContext.DoneActionSignal
    }
}
