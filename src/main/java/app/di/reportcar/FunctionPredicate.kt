/*
 * Wraps a Kotlin function as an RxJava Predicate over any nullable value, so it can be used
 * wherever RxJava expects a filter. test returns exactly what predicateFn returns for t. kind only
 * decides which screen or view model type is referenced first, and that reference's value is
 * always discarded. Nothing is stored between calls, so one instance can test any number of items.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel
import app.di.reportswipe.ReportSwipeImageViewModel
import io.reactivex.functions.Predicate

/**
 * kind selects a branch in test; predicateFn receives the tested item unchanged and its Boolean is
 * the test result.
 */
class FunctionPredicate(val kind: Int, val predicateFn: (t: Any?) -> Boolean) : Predicate<Any?> {
    // Most branches touch the class the predicate belongs to before applying the function.
    override fun test(t: Any?): Boolean = when(kind) {
        // Kinds 0, 6 and 26 call the function with no type reference beforehand.
        0 -> predicateFn(t)
        // Reading a Companion object goes through a static field, so the JVM initializes the
        // enclosing class the first time such a branch runs.
        1 -> { ReportCarCameraActivity.Companion; predicateFn(t) }
        2 -> { ReportCarCameraActivity.Companion; predicateFn(t) }
        3 -> { ReportCarCameraActivity.Companion; predicateFn(t) }
        4 -> { ReportCarCameraActivity.Companion; predicateFn(t) }
        5 -> { ReportCarPhotoActivity.Companion; predicateFn(t) }
        6 -> predicateFn(t)
        7 -> { ReportCarSwipeImageActivity.DefaultResultContract; predicateFn(t) }
        8 -> { ReportCarSwipeImageActivity.DefaultResultContract; predicateFn(t) }
        9 -> { ReportCarSwipeImageActivity.DefaultResultContract; predicateFn(t) }
        10 -> { ReportSwipeImageViewModel::class; predicateFn(t) }
        11 -> { ReportSwipeImageViewModel::class; predicateFn(t) }
        12 -> { ReportSwipeImageViewModel::class; predicateFn(t) }
        13 -> { DeliveryHomeActivity.Companion; predicateFn(t) }
        14 -> { DeliveryHomeActivity.Companion; predicateFn(t) }
        15 -> { DeliveryHomeActivity.Companion; predicateFn(t) }
        16 -> { DeliveryHomeActivity.Companion; predicateFn(t) }
        17 -> { DeliveryHomeActivity.Companion; predicateFn(t) }
        18 -> { DeliveryHomeActivity.BannerViewHolder.defaultIndex; predicateFn(t) }
        19 -> { DeliveryHomeViewModel.NONE; predicateFn(t) }
        20 -> { DeliveryHomeViewModel.NONE; predicateFn(t) }
        21 -> { DeliveryHomeViewModel.NONE; predicateFn(t) }
        22 -> { DeliveryHomeViewModel.NONE; predicateFn(t) }
        23 -> { ReservationActivity.CarDetailViewHolder::class; predicateFn(t) }
        24 -> { ReservationActivity.ExtraChargeViewHolder::class; predicateFn(t) }
        25 -> { ReservationActivity.LocationViewHolder::class; predicateFn(t) }
        26 -> predicateFn(t)
        27 -> { ReservationViewModel.Companion; predicateFn(t) }
        // Kinds 27 and 28 share this reference with the else branch, so every value outside 0 to
        // 28, including negatives, still returns predicateFn's result.
        28 -> { ReservationViewModel.Companion; predicateFn(t) }
        else -> { ReservationViewModel.Companion; predicateFn(t) }

    }
}
