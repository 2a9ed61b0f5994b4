package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import app.relay.onNextIrrelevant
import app.state.RequestCodeBase2
import app.state.ResultCodes
import app.ui.extensions.throttleUi
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import sidebar.SidebarController
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRentMapBinding

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    companion object

    private object ActionCodes : ResultCodes() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    private object PlayServicesRequestCodes : RequestCodeBase2() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    private var animator: Animator? = null

    private val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private fun subscribeViewModelStreams() {
        // Profile switched: refresh the promotion banner and tell the user the new profile name
        rentMapViewModel.signals()
                .filter { it is RentMapViewModel.ChangeProfileSignal }
                .map { it as RentMapViewModel.ChangeProfileSignal }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { signal ->
                    promotionBannerViewModel.promotionRefreshTrigger.onNextIrrelevant()
                    // The banner refresh above runs for every profile switch, but the snackbar is
                    // skipped when the signal carries no profile name.
                    val profileName = signal.profileName
                    if (profileName != null) {
                        showSnackbar(
                                getString(R.string.main_businessprofile_switch_complete_toast, profileName),
                                binding.rentMapTimeViewer,
                                0
                        )
                    }
                }

        // KTX reservation: show the ticket check sheet once with the keyword and interval
        rentMapViewModel.combinedReservationType.flowable()
                .map { it.getOrNull().isKtx }
                .filter { it }
                .flatMapSingle {
                    // Both values are read once with first() at the moment a KTX type arrives, so
                    // later changes to the keyword or interval do not re-show the sheet; take(1)
                    // further down limits the whole stream to one sheet.
                    Singles.zip(
                            rentMapViewModel.ktxKeyword.first(),
                            timeViewModel.argsInterval.first()
                                    .map { option -> option.map { interval -> interval.toString() } }
                    )
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { (place, interval) ->
                    showBottomSheetTicketCheck(place.getOrEmpty(), interval.getOrEmpty())
                }

        // A corp profile cannot be used with KTX: reset the selection and explain why
        rentMapViewModel.isShownKtxTicketInfo.flowable()
                .flatMapSingle {
                    // The profile and reservation type are sampled when the ticket info flag
                    // emits, not tracked continuously; the filter below drops the emission unless
                    // both KTX is active and a corp profile is selected.
                    Singles.zip(
                            rentMapViewModel.combinedReservationType.first().map { it.getOrNull().isKtx },
                            rentMapViewModel.selectedCorpBusinessProfile.first()
                    )
                }
                .filter { (isKtx, corpProfile) -> isKtx && corpProfile.getOrNull() != null }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) {
                    // Clearing the selected profile happens before the sheet is shown, so the
                    // sheet explains a change that has already taken effect; take(1) means this
                    // reset runs at most once per subscription.
                    rentMapViewModel.onSelectProfile(Optional.none())
                    showBottomSheetBusinessDisable(
                            context.getString(R.string.map_following_ktx_profile_changed_bottomsheet_title),
                            context.getString(R.string.map_following_ktx_profile_changed_bottomsheet_body)
                    )
                }

        // Show the profile tooltip once while the screen is resumed
        Flowables.combineLatest(
                lifecycleObservable().toFlowable(BackpressureStrategy.LATEST)
                        .map { it == ActivityLifecycle.RESUME },
                rentMapViewModel.tooltipType,
                rentMapViewModel.combinedReservationType.flowable().map { it.getOrNull().isKtx }
        ).distinctUntilChanged()
                .throttleLatestMillis(50L)
                .filter { (resumed, _, isKtx) -> resumed && !isKtx }
                .map { (_, type, _) -> type }
                .filter { it.getOrNull() != null }
                .map { it.getOrThrow() }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { type ->
                    showProfileTooltip(type, true)
                }

        // parseColor throws on a malformed color string; that error is caught and logged, and
        // repeatWhen resubscribes so later icon updates still arrive.
        rentMapViewModel.profileIconData.flowable()
                .throttleLatestMillis(50L)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { optional ->
                    binding.toolbar.businessIcon.setProfile(
                            optional.getOrNull()?.personalImageUrl,
                            optional.getOrNull()?.corpName,
                            optional.getOrNull()?.corpBackgroundColor?.let { Color.parseColor(it) },
                            context
                    )
                }

        // Profile icon click: tooltip for KTX, otherwise the profile select popup
        filterActivityStable(binding.toolbar.businessIcon.clicks().throttleUi())
                .flatMapSingle {
                    // The three values are combined only per click and subscribed on the IO
                    // scheduler, so a slow profile list lookup does not block the UI thread;
                    // errors go to dialog handlers rather than just logs because the user
                    // triggered them.
                    Singles.zip(
                            rentMapViewModel.selectedCorpBusinessProfile.first(),
                            rentMapViewModel.corpBusinessProfileList,
                            rentMapViewModel.combinedReservationType.first().map { it.getOrNull().isKtx }
                    ).subscribeOnIo()
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { (select, profileList, isKtx) ->
                    rentMapViewModel.logProfileIconClick()
                    if (isKtx) {
                        // The condition already guarantees isKtx is true, so !isKtx always passes
                        // false here as the tooltip's second argument, unlike the resume-driven
                        // tooltip which passes true.
                        showProfileTooltip(select.getOrNull()?.type, !isKtx)
                    } else {
                        // The car list is hidden before opening the popup so the two do not
                        // overlap on screen.
                        binding.carList.state = BottomSheetCarList.State.HIDDEN
                        showProfileSelectPopup(select, profileList)
                    }
                }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // handle scheme intent
    //////////////////////////////////////////////////////////////////////////////////////////
    private fun handleSchemeIntent(intent: Intent?) {
        // A null intent leaves all scheme streams unchanged.
        if (intent != null) {
            // The extra key is the class's qualified name, falling back to its JVM name, plus a
            // fixed suffix; the sender must build the same key for extraction to find the args.
            val schemeArgs: SchemeArgs? = activity.intentExtractor.extractStartIntent(
                    intent,
                    (SchemeArgs::class.qualifiedName ?: SchemeArgs::class.jvmName) + "<scheme-intent-args>",
                    SchemeArgs::class
            )
            // These three are always pushed, even as empty optionals, so a scheme intent without a
            // keyword, zone or bounds clears values left by an earlier intent.
            rentMapViewModel.schemeSearchKeyword.onNext(schemeArgs?.keyword.asOptional())
            rentMapViewModel.schemeZone.onNext(schemeArgs?.zoneId.asOptional())
            rentMapViewModel.schemeBounds.onNext(schemeArgs?.bounds.asOptional())
            // The interval is pushed only when present, so a scheme without one keeps the current
            // time selection instead of clearing it.
            schemeArgs?.interval?.run {
                timeViewModel.argsInterval.onNext(this.asOptional())
            }
            // The filter args are always pushed, but the default description and user-selected
            // flag are reset only when a filter was actually supplied.
            carProductFilterViewModel.schemeFilterArgs.onNext(schemeArgs?.mapFilter.asOptional())
            schemeArgs?.mapFilter?.run {
                carProductFilterViewModel.setFilterDefaultDescription(false)
                carProductFilterViewModel.isUserSelectedFilter.onNext(false)
            }
            // The sidebar flag is forwarded only when set; an absent value leaves any earlier
            // request untouched.
            schemeArgs?.openSidebar?.run {
                rentMapViewModel.schemeSidebarOpen.onNext(
                        this.asOptional()
                )
            }
        }
    }
}
