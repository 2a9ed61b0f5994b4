/*
 * Dispatches an RxJava Action to one of thirty branches chosen by the integer type. Type 0 calls
 * onMarketingSplashDisplayCompleted on the RootActivity's view model, type 22 emits false on a
 * ReservationViewModel's actionBlocked, and every other branch calls hideProgress on one specific
 * class. The provider is cast to the class bound to its type, so type and provider must be chosen
 * together; a mismatch throws ClassCastException only when run is called.
 */
package app.apierror

import app.lifecycle7.LifecycleProvider
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeActivity
import kr.mellevo.socarapp4.feature.passport.connection.PassportConnectActivity
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryActivity
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationActivity
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivity
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivity
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel
import kr.mellevo.socarapp4.feature.reservation.filter.FilterActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity
import io.reactivex.functions.Action

// Runs the action selected by type on the given provider.
class ViewActionRunnable(val provider: LifecycleProvider<*>, val type: Int) : Action {
    /**
     * Nothing is checked at construction, so a wrong type and provider pairing shows up only when
     * the Action fires.
     */
    override fun run() {
        // Each number from 0 to 28 is bound to exactly one cast; a new case needs an unused
        // number, since reusing one would send that provider through the wrong cast.
        when (type) {
            // Goes through the activity's viewModel rather than calling hideProgress; with any
            // provider that is not a RootActivity this cast throws.
            0 -> (provider as RootActivity).viewModel.onMarketingSplashDisplayCompleted()
            // From here, every case except 22 calls hideProgress, and the cases differ only in the
            // cast, which must match the provider's actual class.
            1 -> (provider as MainActivity).hideProgress()
            2 -> (provider as RequirementNoticeActivity).hideProgress()
            3 -> (provider as PassportConnectActivity).hideProgress()
            4 -> (provider as WelroLioActivity).hideProgress()
            5 -> (provider as PassportPaymentHistoryActivity).hideProgress()
            6 -> (provider as MyPassportInfoActivity).hideProgress()
            7 -> (provider as PassportMigrationActivity).hideProgress()
            8 -> (provider as PassportPaymentActivity).hideProgress()
            9 -> (provider as PassportSuspendActivity).hideProgress()
            10 -> (provider as PassportSuspendDefenceActivity).hideProgress()
            11 -> (provider as RegisterCardActivity).hideProgress()
            12 -> (provider as RegisterLicenseCameraActivity).hideProgress()
            13 -> (provider as RegisterLicenseConfirmActivity).hideProgress()
            14 -> (provider as RegisterLicenseGuideActivity).hideProgress()
            15 -> (provider as RouteRegistrationActivity).hideProgress()
            16 -> (provider as ReportCarActivity).hideProgress()
            17 -> (provider as ReportCarCameraActivity).hideProgress()
            18 -> (provider as ReportCarPhotoActivity).hideProgress()
            19 -> (provider as DeliveryHomeActivity).hideProgress()
            20 -> (provider as DeliveryLocationHomeActivity).hideProgress()
            21 -> (provider as ReservationActivity).hideProgress()
            // Unlike the hideProgress cases, this casts to ReservationViewModel and emits false on
            // its actionBlocked.
            22 -> (provider as ReservationViewModel).actionBlocked.onNext(false)
            23 -> (provider as FilterActivity).hideProgress()
            24 -> (provider as FavoritesLocationDetailActivity).hideProgress()
            25 -> (provider as FavoritesLocationListActivity).hideProgress()
            26 -> (provider as FavoritesLocationMapActivity).hideProgress()
            27 -> (provider as LocationMapActivity).hideProgress()
            // Any type outside 0 to 28, such as 29 or -1, falls to the else branch below and is
            // cast to SearchLocationActivity; adding a case changes where that number goes.
            28 -> (provider as ReturnFeeActivity).hideProgress()
            else -> (provider as SearchLocationActivity).hideProgress()
        }
    }
}
