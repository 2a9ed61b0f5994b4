/*
 * Casts each item to MoveToNextSignal without checking; any other type throws ClassCastException,
 * so items should be filtered first.
 */
package app.selvolix.di

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext

object MoveToNextSignalMapper : Function<Any, CorpRegisterContext.MoveToNextSignal> {
    override fun apply(it: Any): CorpRegisterContext.MoveToNextSignal = it as CorpRegisterContext.MoveToNextSignal
}
