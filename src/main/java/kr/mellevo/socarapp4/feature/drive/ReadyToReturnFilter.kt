package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object ReadyToReturnFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        // Passes only ReadyToReturnSignal instances.
        return it is SmartKeyViewModel.ReadyToReturnSignal
    }
}
