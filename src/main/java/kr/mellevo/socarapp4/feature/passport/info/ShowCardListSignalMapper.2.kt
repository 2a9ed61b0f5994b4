package kr.mellevo.socarapp4.feature.passport.info

/**
 * Cast without a check; relies on ShowCardListSignalFilter running first.
 */
object ShowCardListSignalMapper :
    ll.o_2<Any, MyPassportInfoViewModel.ShowCardListSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.ShowCardListSignal {
        return it as MyPassportInfoViewModel.ShowCardListSignal
    }
}
