/*
 * Holds the icon reference screen's state: a relay of list items that starts as an empty list, and
 * three error handlers filled in by injection. The list items are either a section header or a
 * named tint color.
 */
package kr.mellevo.socarapp4.feature.developer.reference.icon

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import ui.recycler.Item
import app.developer.reference.ErrorFunctionsModule
import app.relay.StateRelay

class ReferenceIconViewModel : BaseViewModel() {

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Nothing in this class fills the list; its starting value is an empty list rather than null.
     */
    val designList = StateRelay.create(
        listOf<ItemHolder>()
    )

    /**
     * Reading any of the lateinit handlers before this injection has run throws
     * UninitializedPropertyAccessException.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    sealed class ItemHolder : Item {
        data class Header(
            val name: String,
        ) : ItemHolder()

        /**
         * TintColorApplier passes color to getColorStateList, so it must be a color resource id.
         */
        data class TintColor(
            val name: String,
            val color: Int,
        ) : ItemHolder()
    }
}
