/*
 * Casts the incoming value to ClubInformation, runs the irrelevant single built from an
 * EditEmailModule, then re-emits the original value.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.irrelevant

internal class ClubInformationFlow : (Any) -> io.reactivex.SingleSource<Any> {
    override fun invoke(value: Any): io.reactivex.SingleSource<Any> = with(value as ReturnCompletionViewModel.ClubInformation) {
        io.reactivex.rxkotlin.Singles.irrelevant(EditEmailModule(this)).map { value }
    }
}
