package kr.mellevo.socarapp4.feature.returns.completion

import app.di.ads.irrelevant

internal class ClubInformationFlow : (Any) -> el.q0_2<Any> {
    /**
     * A value that is not ClubInformation throws ClassCastException. The input value is emitted
     * again after the call completes.
     */
    override fun invoke(value: Any): el.q0_2<Any> = with(value as ReturnCompletionViewModel.ClubInformation) {
        hm.l_2.irrelevant(EditEmailModule(this)).map { value }
    }
}
