/*
 * Passes only MoveToNextSignal values, the one type MoveToNextSignalCast accepts.
 */
package dorvatec.di

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext

object MoveToNextSignalFilter : Predicate<Any> {

    override fun test(t: Any): Boolean = t is CorpRegisterContext.MoveToNextSignal
}
