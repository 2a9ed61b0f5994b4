/*
 * ViewModel that holds the selected rental interval in rentTime and receives preferences and error
 * handlers through injection.
 */
package app.di.delivery

import auth.error.ApiErrorHandler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import dagger.Lazy
import jz.AppComponent
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.pref.di.Prefs
import app.relay.StateRelay
import app.device2.ContextSupplier

class DeliveryTimeCheckViewModel : BaseViewModel() {
	/**
	 * Lateinit fields are set only by onInject. Reading one before injection throws.
	 */
	lateinit var prefs: Lazy<Prefs>
	lateinit var logErrorFunctions: DebugErrorHandler
	lateinit var api2ErrorFunctions: ApiErrorHandler
	lateinit var dialogErrorFunctions: ReleaseErrorHandler

	/**
	 * Starts empty, so observers show the default text until a Builder-supplied value arrives.
	 */
	val rentTime: StateRelay<Optional<Interval>> = StateRelay.create(Optional.none<Interval>())

	override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
		appComponent.plus(ErrorFunctionsModule(contextSupplier))
			.inject(this)
	}
}
