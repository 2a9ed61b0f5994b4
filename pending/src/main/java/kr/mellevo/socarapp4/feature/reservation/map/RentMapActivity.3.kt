package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.PopupWindow
import androidx.drawerlayout.widget.DrawerLayout
import app.animation.createFadeInOutAnimator
import app.dialog.BaseBindingActivity
import app.marker.MarkerIconFactory
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.RequestCodeBase2
import app.state.ResultCodes
import app.ui.extensions.isVisible
import app.ui.extensions.throttleUi
import auth.error.ApiErrorHandler
import telrevik.TelreVikBottomSheet
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetErrorPopup
import kr.mellevo.socarapp4.common.view.widget.BottomSheetRegisterPopup
import kr.mellevo.socarapp4.common.view.widget.BottomSheetTicketCheckPopup
import kr.mellevo.socarapp4.common.view.widget.ProfileTooltipView
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectDialogFragment
import lifecycle.FragmentLifecycle
import app.lifecycle7.untilDestroyView
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import sidebar.SidebarController
import mellevo.Mellevo.databinding.ActivityRentMapBinding

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    val activityLifecycleHelper = MarkerIconFactory(this)

    object PlayServicesRequestCodes : RequestCodeBase2() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    object ActionCodes : ResultCodes() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    companion object {
        private val CLASS_NAME: String = RentMapActivity::class.java.getSimpleName()
        private val OFFSET_20_PX: Int = 20

        // Fades the view in or out unless it is already in the requested state; onEnd runs either way.
        fun animateFade(duration: Long, view: View, onEnd: () -> Unit, visible: Boolean) {
            // When the view already matches the requested visibility, no animator is built, but
            // onEnd still runs at once, so callers can chain on it either way.
            if (view.isVisible == visible) {
                onEnd()
                return
            }
            // The enabled state is set before the animation starts, so a view that is fading out
            // stops taking touches right away.
            view.isEnabled = visible
            val animator: ObjectAnimator = view.createFadeInOutAnimator(visible, duration)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            animator.start()
        }
    }

    private var popupWindow: WeakReference<PopupWindow?>? = null

    override fun closeSidebar(animated: Boolean) {
        binding.drawerLayout.closeDrawer(binding.drawerSideLayout, animated)
    }

    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject lateinit var component: RentMapComponent

    @Inject
    lateinit var carListViewModel: CarListViewModel

    @Inject
    lateinit var carProductFilterViewModel: CarProductFilterViewModel

    @Inject
    lateinit var productFilterAdapter: ProductFilterAdapter

    private fun showBottomSheetTelreVikPopup(signal: RentMapViewModel.RecommendRentalTimeSignal) {
        val popup = TelreVikBottomSheet.builder(context)
            .setCarClass(signal.carClass)
            .setInterval(signal.interval)
            .setRecommendedInterval(signal.recommendInterval!!)
            .setPinLocation(signal.pinLocationDetail)
            .setTelreVikTimeDetail(signal.message)
            .show(supportFragmentManager) ?: return
        AnalyticsEvent.View(errorCode = signal.errorCode, pageName = "reserve_error").logAnalytics()
        // Clicks are ignored once the activity is finishing. The recommended interval is applied
        // first, and the popup is dismissed only after that Single succeeds.
        filterActivityStable(popup.positiveButtonClicks().flatMapSingleIf { !isFinishing })
            .flatMapSingle { rentMapViewModel.applyRecommendedInterval() }
            .map { Unit }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
        popup.negativeButtonClicks()
            .flatMapSingleIf { !isFinishing }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
    }

    private fun showBottomSheetErrorPopup(message: String?, errorCode: String?) {
        val popup = BottomSheetErrorPopup.builder(context)
            .setMessage(message)
            .show(supportFragmentManager) ?: return
        AnalyticsEvent.View(errorCode = errorCode, pageName = "reserve_error").logAnalytics()
        popup.positiveButtonClicks()
            .flatMapSingleIf { !isFinishing }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
    }

    private fun showBottomSheetRegisterPopup(
        title: String?,
        description: String?,
        buttonText: CharSequence?,
        iconRes: Int?,
    ) {
        val popup = BottomSheetRegisterPopup.builder(context)
            .setTextTitle(title)
            .setTextDescription(description)
            .setButtonText(buttonText)
            .setIcon(iconRes)
            .show(supportFragmentManager) ?: return
        // Only the first register click is handled: take(1) ends the stream, and the click is also
        // throttled, so a double tap cannot dismiss and call onRegisterClicked twice.
        filterActivityStable(popup.registerButtonClicks().throttleUi())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    popup.dismiss()
                    rentMapViewModel.onRegisterClicked()
                },
            )
    }

    private fun showBottomSheetTicketCheck(title: String?, description: String?) {
        val popup = BottomSheetTicketCheckPopup.builder()
            .setTicketInfo(title, description)
            .show(supportFragmentManager) ?: return
        // As with register, only the first confirm is handled; dismissing the popup then fires
        // onDismisses below.
        filterActivityStable(popup.confirmButtonClicks().throttleUi())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
        // A dismiss from any cause, such as confirm, back or swipe, tells the view model only
        // once.
        popup.onDismisses()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { rentMapViewModel.onTicketCheckDismissed() },
            )
    }

    private fun showDeeplinkArgsAccepted(locationAccepted: Boolean, intervalAccepted: Boolean) {
        // The delay of one second and the isStable filter make the deeplink message wait until the
        // car list has settled; firstOrError takes only the first stable state and then ends.
        binding.carList.stateChanges()
            .delaySubscription(1000L, TimeUnit.MILLISECONDS, Schedulers.io())
            .filter { it.isStable }
            .firstOrError()
            .flatMap { rentMapViewModel.getDeeplinkArgsMessage() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError) {
                rentMapViewModel.onDeeplinkArgsShown(it, locationAccepted, intervalAccepted)
            }
    }

    private fun showProfileSelectPopup(selectedProfile: Optional<BusinessProfile>, profiles: List<BusinessProfile>) {
        val popup = ProfileSelectDialogFragment.builder()
            .setProfileList(profiles)
            .setSelectProfile(selectedProfile.getOrNull())
            .show(supportFragmentManager) ?: return
        // onProfileSelectShown runs each time the dialog resumes, not only on first show; errors
        // are only logged, with no dialog.
        popup.lifecycleObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it == FragmentLifecycle.RESUME }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = { rentMapViewModel.onProfileSelectShown() },
            )
        // The selection reaches the view model before the popup is dismissed.
        popup.selectedProfiles()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    rentMapViewModel.selectProfile(it)
                    popup.dismiss()
                },
            )
        filterActivityStable(popup.moreButtonClicks())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    popup.dismiss()
                    rentMapViewModel.onProfileMoreClicked()
                },
            )
    }

    private fun showProfileTooltip(type: BusinessProfile.Type, markAsShown: Boolean) {
        val tooltip = ProfileTooltipView(context)
        tooltip.setType(type, markAsShown)
        tooltip.setEndMargin(OFFSET_20_PX)
        tooltip.setStartMargin(OFFSET_20_PX)
        // The earlier tooltip is dismissed before the new one is shown, so that only one stays on
        // screen; the weak reference lets a tooltip that is already gone read as null here.
        popupWindow?.get()?.dismiss()
        // The tooltip is shown in a posted block so that it runs after the current layout pass,
        // when the root view is attached and measured.
        binding.root.post {
            popupWindow = WeakReference(tooltip.show(binding.root))
        }
        if (markAsShown) {
            rentMapViewModel.onShowProfileTooltip(CLASS_NAME)
        }
    }

    /**
     * These flags are mutually exclusive over HudState, so at most one of the time, list or detail
     * panels is set visible. The top search and top time containers always take opposite values.
     */
    private fun RentMapViewModel.HudState.toHudAnimationSet(): Set<HudAnimation> {
        val isTimeSelect = this is RentMapViewModel.HudState.TimeSelect
        val isCarList = this is RentMapViewModel.HudState.CarList
        val isCarDetail = this is RentMapViewModel.HudState.CarDetail
        return setOf(
            HudAnimation.ByAnimator.ContainerTopSearch(showTopComponents),
            HudAnimation.ByAnimator.ContainerTopTime(!showTopComponents),
            HudAnimation.ByAnimator.GroupFloatingBanner(isTimeSelect),
            HudAnimation.ByAnimator.ContainerBottomTime(isTimeSelect),
            HudAnimation.ByTransition.CarListPanel(isCarList),
            HudAnimation.ByTransition.CarDetailPanel(isCarDetail),
        )
    }

}
