/*
 * Casts any signal to MoveToNextSignal; any other type throws ClassCastException, so
 * MoveToNextSignalFilter must pass the value first.
 */
package dorvatec.di

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext

object MoveToNextSignalCast : Function<Any, CorpRegisterContext.MoveToNextSignal> {

    override fun apply(t: Any): CorpRegisterContext.MoveToNextSignal = t as CorpRegisterContext.MoveToNextSignal
}
