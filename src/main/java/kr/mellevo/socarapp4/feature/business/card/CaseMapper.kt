/*
 * Applies a wrapped function and checks its result against the type of one of thirty branches
 * chosen by a fixed case number, so a mismatched result fails at the cast and not later
 * downstream.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

/**
 * Wraps a function and casts its result to the type expected by the selected case.
 */
internal class CaseMapper(private val caseId: Int, private val function: (Any?) -> Any?) : Function<Any, Any> {
    /**
     * The result is returned unchanged; the cast only checks it. Generic targets such as List<*>
     * or Set<*> check the raw type only, and a null result fails every branch because all targets
     * are non-null. Any caseId outside 0 to 28, negatives included, falls to the else branch.
     * Example: caseId 5 accepts an ArrayList but throws ClassCastException for a HashSet.
     */
    override fun apply(it: Any): Any = when (caseId) {
        0 -> function(it) as String
        1 -> function(it) as Boolean
        2 -> function(it) as Boolean
        3 -> function(it) as RegisterCardGuideActivity.StartArgs
        4 -> function(it) as io.reactivex.SingleSource<*>
        5 -> function(it) as List<*>
        6 -> function(it) as io.reactivex.SingleSource<*>
        7 -> function(it) as CorpBusinessSettingActivity.StartArgs
        8 -> function(it) as List<*>
        9 -> function(it) as Boolean
        10 -> function(it) as List<*>
        11 -> function(it) as io.reactivex.SingleSource<*>
        12 -> function(it) as CorpBusinessSettingActivity.StartArgs
        13 -> function(it) as String
        14 -> function(it) as Boolean
        15 -> function(it) as Boolean
        16 -> function(it) as kotlin.Pair<*, *>
        17 -> function(it) as io.reactivex.SingleSource<*>
        18 -> function(it) as Set<*>
        19 -> function(it) as Set<*>
        20 -> function(it) as List<*>
        21 -> function(it) as Set<*>
        22 -> function(it) as Set<*>
        23 -> function(it) as CorpRegisterContext.MoveToNextSignal
        24 -> function(it) as String
        25 -> function(it) as io.reactivex.MaybeSource<*>
        26 -> function(it) as kotlin.Pair<*, *>
        27 -> function(it) as io.reactivex.MaybeSource<*>
        28 -> function(it) as EditPaymentCardActivity.StartArgs
        else -> function(it) as EditEmailActivity.StartArgs
    }
}
