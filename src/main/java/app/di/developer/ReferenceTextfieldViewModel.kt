/*
 * View model for the reference text-field screen: it receives error handlers and preferences by
 * field injection and keeps an expiry timestamp that its timer buttons set.
 */
package app.di.developer

import auth.error.ApiErrorHandler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.pref.di.Prefs
import app.device2.ContextSupplier
import jz.AppComponent
import app.relay.StateRelay
import dagger.Lazy
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ReferenceTextfieldViewModel : BaseViewModel() {
    /**
     * These lateinit fields throw if read before onInject has run.
     */
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    @Inject
    lateinit var prefs: Lazy<Prefs>

    /**
     * Absolute expiry in epoch milliseconds; empty until a timer button is pressed.
     */
    val expireTime: StateRelay<Optional<Long>> = StateRelay.create(Optional.none())

    /**
     * The timer field counts down from three minutes.
     */
    fun onStartTimerClicked() = expireTime.onNext(Optional.of(System.currentTimeMillis() + 180_000L))

    /**
     * Setting the expiry to the current time makes the remaining time zero at once.
     */
    fun onTimeoutTimerClicked() = expireTime.onNext(Optional.of(System.currentTimeMillis()))

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        appComponent.plus(module = ReferenceErrorFunctionsModule(contextSupplier)).inject(target = this)
    }
}
