/*
 * Wraps an untyped function as an RxJava Function and checks its result against a type chosen by
 * an integer code. apply runs the function on the input, then casts the result to the type for
 * that code. A result of the wrong type therefore fails with ClassCastException at this point
 * rather than further downstream. The class reference in most branches is evaluated and discarded,
 * so it has no effect on the result. The cast value is returned unchanged as Any?.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import kr.mellevo.socarapp4.feature.report.ReportCarViewModel
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity

/**
 * type selects the expected result type: codes 0 to 28 each have their own branch, and any other
 * value falls through to the Boolean check.
 */
class TypedFunctionAdapter(
    private val type: Int,
    private val function: (Any?) -> Any?,
) : io.reactivex.functions.Function<Any?, Any?> {

    override fun apply(t: Any?): Any? {
        // A null result from function throws in every branch, because every target type is
        // non-null.
        return when(type) {
            // Example: type 0 with a function returning "abc" returns "abc", while the same
            // function under type 3 throws ClassCastException because a String is not a Boolean.
            0 -> { RegisterLicenseConfirmActivity::class; function(t) as String }
            1 -> { RegisterLicenseConfirmViewModel::class; function(t) as StringBuffer }
            // Generic targets such as SingleSource<*>, List<*> or Set<*> check only the outer
            // type, never the element types.
            2 -> { RegisterLicenseConfirmViewModel::class; function(t) as io.reactivex.SingleSource<*> }
            3 -> { RegisterLicenseGuideViewModel::class; function(t) as Boolean }
            4 -> { RouteRegistrationActivity::class; function(t) as intent.IntentBuilder }
            5 -> { RouteRegistrationActivity::class; function(t) as RouteRegistrationActivity.RequestConfig }
            6 -> { RouteRegistrationViewModel::class; function(t) as io.reactivex.SingleSource<*> }
            7 -> { function(t) as kr.mellevo.optional.Optional<*> }
            8 -> { ReportCarActivity::class; function(t) as io.reactivex.MaybeSource<*> }
            9 -> { ReportCarActivity::class; function(t) as kr.mellevo.protocol.server.CarStateFeedbackType }
            10 -> { ReportCarActivity::class; function(t) as String }
            11 -> { ReportCarActivity::class; function(t) as io.reactivex.SingleSource<*> }
            12 -> { ReportCarActivity::class; function(t) as String }
            13 -> { ReportCarActivity::class; function(t) as String }
            14 -> { ReportCarActivity::class; function(t) as io.reactivex.SingleSource<*> }
            15 -> { function(t) as ReportCarPhotoActivity.StartArgs }
            16 -> { ReportCarViewModel::class; function(t) as String }
            17 -> { ReportCarViewModel::class; function(t) as kr.mellevo.protocol.server.ReportCarStateParams }
            18 -> { ReportCarViewModel::class; function(t) as io.reactivex.SingleSource<*> }
            19 -> { ReportCarViewModel::class; function(t) as kr.mellevo.optional.Optional<*> }
            20 -> { ReportCarViewModel::class; function(t) as kotlin.collections.List<*> }
            21 -> { ReportCarViewModel::class; function(t) as Boolean }
            22 -> { ReportCarViewModel::class; function(t) as Boolean }
            23 -> { ReportCarViewModel::class; function(t) as kotlin.collections.Set<*> }
            24 -> { ReportCarViewModel::class; function(t) as io.reactivex.SingleSource<*> }
            25 -> { ReportCarViewModel::class; function(t) as Boolean }
            26 -> { ReportCarViewModel::class; function(t) as String }
            27 -> { ReportCarViewModel::class; function(t) as io.reactivex.SingleSource<*> }
            28 -> { ReportCarViewModel::class; function(t) as Boolean }
            else -> { ReportCarViewModel::class; function(t) as Boolean }
        }
    }
}
