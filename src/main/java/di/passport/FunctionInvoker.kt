/*
 * Lets RxJava operators call a Kotlin mapper. The mapper's result is checked against the type
 * chosen by caseId and then returned as it is. A result of the wrong type throws
 * ClassCastException inside apply, and Rx operators then pass it on as a stream error.
 */
package di.passport

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel
import kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceViewModel
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel
import io.reactivex.functions.Function
import kotlin.Pair
import kotlin.Triple
import kotlin.Function1

/**
 * Adapts one Function1 mapper to the Function interface, with caseId choosing the result type the output is
 * cast to. One class serves many call sites instead of one adapter per type.
 */
class FunctionInvoker(
    val caseId: Int,
    val mapper: Function1<Any?, Any?>,
) : Function<Any?, Any?> {
    /**
     * The cast only checks the type and does not convert anything, so callers still receive Any?
     * and must cast the result again themselves.
     */
    override fun apply(it: Any?): Any? {
        // caseId is fixed at construction. Each value from 0 to 28 selects one expected type, and
        // several values share a type: 1, 5, 8, 11, 17, 20, 21, 22 and 26 all expect SingleSource.
        // Any other caseId, negative numbers included, falls to the else branch and expects
        // Boolean.
        when (caseId) {
            // Every cast is nullable, so a null result passes under any case. A mapper that
            // returns 42 under case 0, however, throws ClassCastException.
            0 -> return mapper.invoke(it) as String?
            1 -> return mapper.invoke(it) as SingleSource<*>?
            2 -> return mapper.invoke(it) as SuspendViewModel.RefundSignal?
            3 -> return mapper.invoke(it) as Boolean?
            4 -> return mapper.invoke(it) as Triple<*, *, *>?
            5 -> return mapper.invoke(it) as SingleSource<*>?
            6 -> return mapper.invoke(it) as List<*>?
            7 -> return mapper.invoke(it) as String?
            8 -> return mapper.invoke(it) as SingleSource<*>?
            9 -> return mapper.invoke(it) as PassportSuspendDefenceViewModel.PassportCanceledSignal?
            10 -> return mapper.invoke(it) as BaseViewModel.Signal?
            11 -> return mapper.invoke(it) as SingleSource<*>?
            12 -> return mapper.invoke(it) as Boolean?
            13 -> return mapper.invoke(it) as Boolean?
            14 -> return mapper.invoke(it) as RegisterCardViewModel.CardOwner?
            15 -> return mapper.invoke(it) as String?
            16 -> return mapper.invoke(it) as Boolean?
            17 -> return mapper.invoke(it) as SingleSource<*>?
            18 -> return mapper.invoke(it) as Boolean?
            19 -> return mapper.invoke(it) as Boolean?
            20 -> return mapper.invoke(it) as SingleSource<*>?
            21 -> return mapper.invoke(it) as SingleSource<*>?
            22 -> return mapper.invoke(it) as SingleSource<*>?
            23 -> return mapper.invoke(it) as RegisterCardGuideViewModel.DefaultCard?
            24 -> return mapper.invoke(it) as Pair<*, *>?
            25 -> return mapper.invoke(it) as BannerType?
            26 -> return mapper.invoke(it) as SingleSource<*>?
            27 -> return mapper.invoke(it) as Boolean?
            28 -> return mapper.invoke(it) as Boolean?
            else -> return mapper.invoke(it) as Boolean?
        }
    }

}
