/*
 * Keeps a fixed, ordered list of design-component entries in a StateRelay, each pairing a name
 * with a class reference, and receives three error-handler objects through dependency injection.
 * onInject must run before any injected property is read, because those properties are lateinit
 * and start unset.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import app.device2.ContextSupplier
import app.di.reference.ReferenceNotificationActivity
import di.reference.ReferenceRadioButtonActivity
import app.di.reference2.ReferenceFontActivity
import jz.AppComponent
import app.braladex.ReferenceProgressbarActivity
import app.referencetag.ReferenceTagActivity
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.snackbar.SnackbarReferenceActivity
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kotlin.reflect.KClass
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity
import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconActivity
import kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingActivity
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity
import ui.recycler.Item

class MainReferenceViewModel : BaseViewModel() {

    /**
     * Because this is lateinit, reading it before onInject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Deprecated("")
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Deprecated("api2")
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * The list is built once, when the view model is created, and its eleven entries keep the
     * order written here.
     */
    val designComponentList = StateRelay.create(
        listOf(
            ItemHolder.DesignComponent("button", ReferenceButtonActivity::class),
            ItemHolder.DesignComponent("tag", ReferenceTagActivity::class),
            ItemHolder.DesignComponent("icon", ReferenceIconActivity::class),
            ItemHolder.DesignComponent("Loading", ReferenceLoadingActivity::class),
            ItemHolder.DesignComponent("progressbar", ReferenceProgressbarActivity::class),
            ItemHolder.DesignComponent("snackbar", SnackbarReferenceActivity::class),
            ItemHolder.DesignComponent("notification", ReferenceNotificationActivity::class),
            ItemHolder.DesignComponent("font", ReferenceFontActivity::class),
            ItemHolder.DesignComponent("check button", ReferenceCheckButtonActivity::class),
            ItemHolder.DesignComponent("radio button", ReferenceRadioButtonActivity::class),
            ItemHolder.DesignComponent("textfield", ReferenceTextfieldActivity::class),
        )
    )

    /**
     * ItemHolder is sealed with one subtype, so a when over it is exhaustive with a single
     * DesignComponent branch.
     */
    sealed class ItemHolder : Item {
        // As a data class, two entries with the same name and class compare equal.
        data class DesignComponent(val name: String, val activityKClass: KClass<*>) : ItemHolder()
    }
}
