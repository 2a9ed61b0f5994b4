package kr.mellevo.socarapp4.feature.reservation.map

import android.view.View
import app.dialog.BaseBindingActivity
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import app.resources.DebugErrorHandler as LogErrorFunctions
import app.state.RequestCodeBase2
import app.state.ResultCodes
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass as o_2
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import app.fileops.logError
import sidebar.SidebarController
import mellevo.Mellevo.databinding.ActivityRentMapBinding
import kotlin.reflect.jvm.jvmName

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    companion object {

        /**
         * 1234 shl 4 equals 19744; showSnackbar adds its offset to this value.
         */
        const val MAP_REQUEST_CODE = 1234 shl 4

    }

    lateinit var rentMapViewModel: RentMapViewModel

    lateinit var timeViewModel: RentTimeViewModel

    lateinit var carListViewModel: CarListViewModel

    lateinit var promotionBannerViewModel: PromotionBannerViewModel

    lateinit var carProductFilterViewModel: CarProductFilterViewModel

    lateinit var component: RentMapComponent

    lateinit var productFilterAdapter: ProductFilterAdapter

    lateinit var api2ErrorFunctions: ApiErrorHandler

    lateinit var dialogErrorFunctions: DialogErrorFunctions

    lateinit var logErrorFunctions: LogErrorFunctions

    lateinit var webViewClient: WebViewClient

    var snackbar: DesignComponentSnackbar? = null

    fun showSnackbar(message: String, anchor: View, offset: Int) {
        // A blank message shows nothing and leaves any earlier snackbar reference in place.
        if (!message.isBlank()) {
            val newSnackbar = DesignComponentSnackbar.Builder(activity, binding.background)
                .setText(message)
                .setAnchor(anchor)
                .build()
            // Replaces the stored reference without dismissing the previous snackbar.
            snackbar = newSnackbar
            // The argument is 19744 plus offset, so offset 5 passes 19744 + 5 = 19749.
            newSnackbar.show(MAP_REQUEST_CODE + offset)
        }
    }

    private fun isHidden(state: BottomSheetWebDialogView.State): Boolean =
        state == BottomSheetWebDialogView.State.HIDDEN

    // Passes the interval from the start intent to the time view model; closes the screen if reading fails.
    private fun onProvide(model: RentTimeViewModel) {
        try {
            val argsClass = StartArgs::class
            // The key must match the one the caller used to store the arguments, or args comes
            // back null.
            val args: StartArgs? = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass
            )
            if (args != null) {
                val interval = args.interval
                // A missing interval emits nothing, so argsInterval keeps whatever it already
                // held.
                if (interval != null) {
                    model.argsInterval.onNext(interval.asOptional())
                }
            }
        } catch (e: Exception) {
            e.logError(model)
            activity.finish()
        }
    }

    /**
     * Direct animations always set requireAlwaysPerform to true, while animator-driven ones leave
     * it false.
     */
    sealed class HudAnimation(open val isIn: Boolean, val requireAlwaysPerform: Boolean = false) {

        /**
         * Prints only the subclass name and isIn and leaves out requireAlwaysPerform.
         */
        override fun toString() = "${javaClass.simpleName}(isIn=$isIn)"

        sealed class DirectAnimation(isIn: Boolean, requireAlwaysPerform: Boolean) : HudAnimation(isIn, requireAlwaysPerform) {
            class DirectInAnimation(isIn: Boolean) : DirectAnimation(isIn, true)
            class DirectOutAnimation(isIn: Boolean) : DirectAnimation(isIn, true)
        }

        sealed class ByAnimator(isIn: Boolean) : HudAnimation(isIn) {
            /**
             * As data classes, two instances of the same subclass are equal when their isIn values
             * match.
             */
            data class ContainerTopTime(override val isIn: Boolean) : ByAnimator(isIn)
            data class ContainerTopSearch(override val isIn: Boolean) : ByAnimator(isIn)
            data class ContainerBottomTime(override val isIn: Boolean) : ByAnimator(isIn)
            data class GroupFloatingBanner(override val isIn: Boolean) : ByAnimator(isIn)
        }

    }

    object PlayServicesRequestCodes : RequestCodeBase2() {
        /**
         * The value comes from next() in declaration order, so reordering these members may change
         * it.
         */
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    object ActionCodes : ResultCodes() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    @o_2(generateAdapter = true)
    data class SchemeArgs(
        val keyword: String? = null,
        val zoneId: String? = null,
        val mapFilter: FilteredCarProduct? = null,
        val openSidebar: Boolean? = null,
        val interval: Interval? = null,
        val bounds: Collection<kr.mellevo.map.model.Location>? = null
    ) : SchemeIntentKeys

    @o_2(generateAdapter = true)
    data class StartArgs(
        val combinedReservationType: CombinedReservationType? = null,
        val interval: Interval? = null,
        val keyword: String? = null,
        val location: kr.mellevo.map.model.Location? = null
    ) : StartIntentKeys

}
