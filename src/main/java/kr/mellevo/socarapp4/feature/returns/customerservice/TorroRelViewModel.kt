/*
 * Holds the screen's problem types in a state relay that starts as an empty list. It injects its
 * dependencies through the app component combined with an API error module built from the context
 * supplier.
 */
package kr.mellevo.socarapp4.feature.returns.customerservice

import app.device2.ContextSupplier
import jz.AppComponent
import app.relay.StateRelay
import app.state.FieldOnly
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import torrorel.ApiErrorModule

class TorroRelViewModel : BaseViewModel() {

    @FieldOnly
    val types = StateRelay.create<List<TorroRelActivity.Type>>(emptyList())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        (appComponent + ApiErrorModule(contextSupplier)).inject(this)
    }
}
