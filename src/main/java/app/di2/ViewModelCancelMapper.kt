/*
 * Casts an item to VerifyFailedSignal; any other type throws ClassCastException, so
 * ViewModelCancelFilter must run first.
 */
package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel
import io.reactivex.functions.Function

object ViewModelCancelMapper: Function<Any,Any>{
    override fun apply(
        it: Any
    ): Any {
        return it as SmsCertificationViewModel.VerifyFailedSignal
    }

}
