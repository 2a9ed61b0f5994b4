/*
 * Keeps the user's current rental in the drive preferences and wraps the rental-edit API calls.
 * forceRefresh feeds a throttled pipeline, built in init, that sets currentRentalLoading around a
 * fetch of the active rental and writes the result to currentRentalDataV2. A cancel from
 * onRentalOutAndCancelRefresh drops a fetch that is still running. A second pipeline checks the
 * stored rental's expiry on each refreshTick and asks for a refresh once the expiry has passed.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.protocol.server.CarRentalViewV2
import kr.mellevo.protocol.server.EditCarRentalParams
import kr.mellevo.protocol.server.EditCarRentalResult
import kr.mellevo.protocol.server.GetCurrentCarRentalViewsV2Params
import kr.mellevo.protocol.server.GetDrivingFeeParams
import kr.mellevo.protocol.server.GetDrivingFeeResult
import kr.mellevo.protocol.server.GetEditableIntervalParams
import kr.mellevo.protocol.server.GetEditableIntervalResult
import kr.mellevo.protocol.server.PreviewEditCarRentalParams
import kr.mellevo.protocol.server.PreviewEditCarRentalResult
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData
import app.api.CarRentalEditApi
import auth.error.ApiErrorHandler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import app.format.isPastMillis
import app.lifecycle7.untilProcess
import app.fileops.logDebug
import retry.whenRetryNetwork
import app.pref.SmartKeyStore
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString

class CurrentRentalController(
  private val drivePref: dagger.Lazy<SmartKeyStore>,
  private val driveService: dagger.Lazy<CarRentalEditApi>,
  logErrorFunctions: dagger.Lazy<DebugErrorHandler>,
  private val dialogErrorFunctions: dagger.Lazy<ReleaseErrorHandler>,
  private val api2ErrorFunctions: dagger.Lazy<ApiErrorHandler>,
  private val driveResourceController: dagger.Lazy<DriveResourceController>
) {

  /**
   * Each emission starts a refresh in init, throttled to one per 500 ms with the latest kept.
   */
  private val forceRefreshSubject = EventRelay.create<Irrelevant>()
  /**
   * A cancel reaches the pipeline only after forceRefresh has fired at least once, because the
   * inner stream that listens for it exists only from then.
   */
  private val cancelRefreshSubject = EventRelay.create<Irrelevant>()
  private val refreshTickSubject = EventRelay.create<Irrelevant>()

  fun forceRefresh() {
    forceRefreshSubject.onNextIrrelevant()
  }

  fun refreshTick() {
    refreshTickSubject.onNextIrrelevant()
  }

  /**
   * Returns the relay itself, so a holder can both listen for ticks and emit them.
   */
  fun getRefreshTick() = refreshTickSubject

  fun getRequestDriveLoadings(): Flowable<Boolean> = drivePref.get().currentRentalLoading.flowable()

  /** The last loading state read from [getRequestDriveLoadings]. */
  var driveLoading: Boolean = false

  /** The car product filter that came with the reservation type the map was opened for. */
  var carProductFilter: Optional<FilteredCarProduct> = Optional.none()

  /**
   * This call and the next three pass their params to the rental-edit API unchanged and
   * resubscribe as whenRetryNetwork decides. They add no subscribeOn, so the caller chooses the
   * thread.
   */
  fun getEditableInterval(getEditableIntervalParams: GetEditableIntervalParams): Single<GetEditableIntervalResult> {
    return driveService.get().getEditableInterval(getEditableIntervalParams)
      .retryWhen(Flowables.whenRetryNetwork())
  }

  fun editCarRental(editCarRentalParams: EditCarRentalParams): Single<EditCarRentalResult> {
    return driveService.get().editCarRental(editCarRentalParams)
      .retryWhen(Flowables.whenRetryNetwork())
  }

  fun previewEditCarRental(previewEditCarRentalParams: PreviewEditCarRentalParams): Single<PreviewEditCarRentalResult> {
    return driveService.get().previewEditCarRental(previewEditCarRentalParams)
      .retryWhen(Flowables.whenRetryNetwork())
  }

  fun getDrivingFee(params: GetDrivingFeeParams): Single<GetDrivingFeeResult> {
    return driveService.get().getDrivingFee(params)
      .retryWhen(Flowables.whenRetryNetwork())
  }

  /**
   * Subscribes on IO and keeps only the views list, dropping the response uuid.
   */
  fun getCarRentalViewV2(): Single<List<CarRentalViewV2>> {
    return driveService.get().requestCurrentCarRentalViewsV2(GetCurrentCarRentalViewsV2Params())
      .retryWhen(Flowables.whenRetryNetwork())
      .map { it.views }
      .subscribeOnIo()
  }

  /**
   * Pairs the first view with the response uuid. An empty list gives a null view, which runs
   * onRentalOut before the pair is emitted, and a failed onRentalOut fails the call.
   */
  fun getActiveCarRentalViewV2(): Single<Pair<CarRentalViewV2?, String>> {
    return driveService.get().requestCurrentCarRentalViewsV2(GetCurrentCarRentalViewsV2Params())
      .retryWhen(Flowables.whenRetryNetwork())
      .map { it.views.firstOrNull() to it.uuid }
      .flatMap {
        // No active rental: let the resource controller finish the rental first
        when (it.first == null) {
          true -> driveResourceController.get().onRentalOut().map { _ -> it }
          false -> Single.just(it)
        }
      }
      .subscribeOnIo()
  }

  /**
   * Sends the cancel, then waits for currentRentalLoading to read false. If the flag's stream ends
   * without a false, the chain goes on, and errors in the wait are swallowed. Only then does
   * onRentalOut run, and its errors reach the caller.
   */
  fun onRentalOutAndCancelRefresh(): Single<Irrelevant> {
    return Singles.irrelevant { cancelRefreshSubject.onNextIrrelevant() }
      .flatMap {
        // Wait until the running refresh has stopped loading
        drivePref.get().currentRentalLoading.flowable()
          .filter { loading -> !loading }
          .firstElement()
          .ignoreElement()
          .andThen(Single.just(it))
      }
      .onErrorReturnItem(Irrelevant)
      .ignoreElement()
      .andThen(driveResourceController.get().onRentalOut())
  }

  /**
   * In the expiry pipeline, combineLatest emits only once a tick and stored data both exist, and a
   * rental without an expiry counts as not expired. distinctUntilChanged lets one refresh through
   * per change from not expired to expired, so later ticks that still find it expired send no new
   * request.
   */
  init {
    // Each forceRefresh opens an inner stream that starts with true (fetch) and maps each later
    // cancel to false. switchMap drops the previous inner stream.
    forceRefreshSubject.flowable()
      .throttleLatestMillis(500L)
      .switchMap {
        cancelRefreshSubject.flowable()
          .map { false }
          .startWith(true)
      }
      .switchMapMaybe { isRefresh ->
        AnalyticsEvent.Develop(message = "[smartKey] refreshBranch: $isRefresh").logAnalytics()
        // switchMapMaybe disposes a fetch still running when the next value arrives, so a cancel
        // or a newer refresh stops it before anything is written.
        if (isRefresh) {
          drivePref.get().currentRentalLoading.set(true)
          getActiveCarRentalViewV2()
            .flatMap {
              // Loading is cleared here only after a successful fetch. A cancelled fetch is
              // cleared by the false branch, a failed one by the error branch.
              drivePref.get().currentRentalLoading.setSingle(false)
                .map { _ -> it }
            }
            .map { CurrentRentalData(true, it.first, it.second) }
            .toMaybe()
        } else {
          drivePref.get().currentRentalLoading.set(false)
          Maybe.empty()
        }
      }
      .filter { it.isStable }
      .catchErrorFunctions(errorFunctions = api2ErrorFunctions.get())
      .onCatchResumeNext {
        AnalyticsEvent.Develop(message = "[smartKey] apiError: $it").logAnalytics()
        drivePref.get().currentRentalLoading.set(false)
        // The stored data is re-emitted with rental and uuid cleared only if it is not stable.
        // Stable stored data gives nothing, so nothing is written.
        drivePref.get().currentRentalDataV2.get()
          .filter { data ->
            !data.isStable
          }
          .map {
            it.copy(rental = null, uuid = emptyString())
          }
          .toFlowable()
      }
      .flatMapSingle { data ->
        AnalyticsEvent.Develop(message = "[smartKey] id: ${data.rental?.carRental?.id}, available: ${data.rental?.smartKeyAvailable}").logAnalytics()
        // The data is stored before ensureAboutRental runs with its car rental id, or with null
        // when there is no rental.
        drivePref.get().currentRentalDataV2.setSingle(data)
          .map { it.rental?.carRental?.id.asOptional() }
          .flatMap {
            drivePref.get().ensureAboutRental(it.getOrNull())
              .map { _ -> it }
          }
      }
      .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
      .onCatchResumeNext {
        AnalyticsEvent.Develop(message = "[smartKey] forceRefreshError: $it").logAnalytics()
        Flowable.empty()
      }
      .repeatWhen(Flowables.whenEnd())
      .subscribeOnIo().onBackpressureLatest()
      .untilProcess()
      .subscribeBy(
        onError = ErrorHandler.fromOnError {
          // Loading is cleared and an empty rental with a blank uuid is stored, then the dialog
          // handlers run.
          drivePref.get().currentRentalLoading.set(false)
          drivePref.get().currentRentalDataV2.set(CurrentRentalData(true, null, emptyString()))
        }.plus(dialogErrorFunctions.get()).onError
      )

    // Forces a refresh once the rental's expiry (plus tolerance) has passed
    Flowables.combineLatest(
      refreshTickSubject.flowable(),
      drivePref.get().currentRentalDataV2.flowable()
    ) { _, data -> data }
      .map { data -> data.rental?.expiresAt.asOptional() }
      .map { expiresAt -> expiresAt.map { (EXPIRY_TOLERANCE_MILLIS + it).isPastMillis() } }
      .map { needRequest -> needRequest.getOrElse(false) }
      .distinctUntilChanged()
      .filter { it }
      .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .subscribeOnIo().onBackpressureLatest()
      .untilProcess()
      .subscribeBy(
        onError = dialogErrorFunctions.get().onError,
        onNext = {
          logDebug("Status auto refresh Executed.", this)
          forceRefreshSubject.onNextIrrelevant()
        }
      )
  }

  companion object {
    /**
     * Example: with expiresAt at 1,000,000 ms, a tick at 1,005,000 yields false, and one at
     * 1,012,000 yields true and triggers one forceRefresh.
     */
    private val EXPIRY_TOLERANCE_MILLIS = TimeUnit.SECONDS.toMillis(10L)
  }
}
