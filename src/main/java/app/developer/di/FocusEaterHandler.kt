/*
 * On each signal, calls eatFocus on the activity's focusEater view and passes the background view
 * as the argument.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

class FocusEaterHandler(private val owner: EndpointActivity) : Function1<Unit, Unit> {

    override fun invoke(data: Unit) {
        owner.binding.focusEater.eatFocus(owner.binding.background)
    }
}
