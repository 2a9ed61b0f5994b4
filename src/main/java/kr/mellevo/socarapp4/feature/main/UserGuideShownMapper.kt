package kr.mellevo.socarapp4.feature.main

import io.reactivex.SingleSource

class UserGuideShownMapper(
    val activity: MainActivity
) : Function1<Any, SingleSource<*>> {
    override fun invoke(p1: Any): SingleSource<*> {
        // the incoming item must be a Boolean
        p1 as Boolean
        // The shown-guide result is dropped and the original flag is passed on.
        return activity.mainViewModel.shownUserGuide().map { p1 }
    }
}
