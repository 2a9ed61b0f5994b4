/*
 * Holds the loading reference screen's state: a fixed list of loading samples, a Boolean trigger
 * and three injected error handlers. Each sample is an ItemHolder variant carrying a display text.
 * The basic and circular variants also carry a design system color enum. The Boolean trigger has
 * the same type that the loading toggle classes take.
 */
package kr.mellevo.socarapp4.feature.developer.reference.loading

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading
import kr.mellevo.designsystem.loading.DesignComponentCircularLoading
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import ui.recycler.Item
import app.feature.referenceloading.ErrorFunctionsModule
import app.relay.StateRelay

class ReferenceLoadingViewModel : BaseViewModel() {

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Eight fixed entries in display order: four basic loadings (blue, coral, grey, white), two
     * circular loadings (blue, coral), then one linear and one skeleton. Each string is the text
     * shown for its item.
     */
    val lottieList = StateRelay.create(
        listOf<ItemHolder>(
            ItemHolder.BasicLoading(DesignComponentBasicLoading.BasicLoadingColor.BLUE, "basic_loading_blue050"),
            ItemHolder.BasicLoading(DesignComponentBasicLoading.BasicLoadingColor.CORAL, "basic_loading_coral050"),
            ItemHolder.BasicLoading(DesignComponentBasicLoading.BasicLoadingColor.GREY, "basic_loading_grey040"),
            ItemHolder.BasicLoading(DesignComponentBasicLoading.BasicLoadingColor.WHITE, "basic_loading_white"),

            ItemHolder.CircularLoading(DesignComponentCircularLoading.CircularLoadingColor.BLUE, "circular_loading_blue050"),
            ItemHolder.CircularLoading(DesignComponentCircularLoading.CircularLoadingColor.CORAL, "circular_loading_coral050"),

            ItemHolder.LinearLoading("linear_loading"),

            ItemHolder.SkeletonLoading("skeleton_loading"),
        )
    )

    /**
     * Starts as false, so the starting state is that no loading is running.
     */
    val animationTrigger = StateRelay.create(
        false
    )

    /**
     * Builds a subcomponent with a module built from the context supplier, then injects the three
     * handler fields. Reading a handler before this has run throws
     * UninitializedPropertyAccessException.
     */
    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * Only the basic and circular variants carry a color enum, because linear and skeleton
     * loadings have no color choice here.
     */
    sealed class ItemHolder : Item {
        data class BasicLoading(
            val type: DesignComponentBasicLoading.BasicLoadingColor,
            val text: String
        ) : ItemHolder()

        data class CircularLoading(
            val type: DesignComponentCircularLoading.CircularLoadingColor,
            val text: String
        ) : ItemHolder()

        data class LinearLoading(
            val text: String
        ) : ItemHolder()

        data class SkeletonLoading(
            val text: String
        ) : ItemHolder()
    }
}
