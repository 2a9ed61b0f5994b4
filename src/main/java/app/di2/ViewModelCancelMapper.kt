package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to VerifyFailedSignal; unfiltered items of other types throw.
 */
object ViewModelCancelMapper: o_2<Any,Any>{
    override fun apply(
        it: Any
    ): Any {
        return it as SmsCertificationViewModel.VerifyFailedSignal
    }

}
