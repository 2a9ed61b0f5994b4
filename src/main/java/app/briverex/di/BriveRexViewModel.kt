/*
 * View model that holds the image URL and loading flag as state relays. Its error handlers and
 * lazy preferences are filled in by setter injection. onInject must run before any injected
 * property is read, because lateinit properties throw until they are set.
 */
package app.briverex.di

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.pref.di.Prefs
import app.relay.StateRelay
import app.state.FieldOnly

class BriveRexViewModel : BaseViewModel() {
    // @formatter:off
    /*-
     * Component Dependencies
     */
    @set:Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @set:Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @set:Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    @set:Inject
    lateinit var prefs: dagger.Lazy<Prefs>

    /*-
     * States
     */
    @field:FieldOnly
    val imageUrl: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    /**
     * Starts false; the image binder's listener sets it back to false when a load finishes.
     */
    val loading: StateRelay<Boolean> = StateRelay.create(false)
    
    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        // Injects this instance through the component that appComponent.plus returns for a new
        // AppModule.
        appComponent.plus(AppModule(contextSupplier)).inject(this)
    }
}
