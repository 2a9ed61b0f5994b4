/*
 * Holds reservation time-selection state as StateRelay fields, each starting as Optional.none(),
 * so subscribers see an explicit empty value before anything is pushed. The error handler fields
 * are filled only by onInject. Since they are lateinit, reading one before onInject has run
 * throws.
 */
package app.telrevik

import app.device2.ContextSupplier
import jz.AppComponent
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class DateTimeSelectionViewModel : BaseViewModel() {

    @FieldOnly
    val carClass = StateRelay.create<Optional<CarClass>>(Optional.none())

    @FieldOnly
    val pinLocationDetail = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    @FieldOnly
    val interval = StateRelay.create<Optional<Interval>>(Optional.none())

    @FieldOnly
    val recommendedInterval = StateRelay.create<Optional<Interval>>(Optional.none())

    @FieldOnly
    val telreVikTimeDetail = StateRelay.create<Optional<String>>(Optional.none())

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
