package kr.mellevo.socarapp4.feature.passport.info

/**
 * Cast without a check; relies on ShowCardListSignalFilter running first.
 */
object ShowCardListSignalMapper :
    io.reactivex.functions.Function<Any, MyPassportInfoViewModel.ShowCardListSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.ShowCardListSignal {
        return it as MyPassportInfoViewModel.ShowCardListSignal
    }
}
