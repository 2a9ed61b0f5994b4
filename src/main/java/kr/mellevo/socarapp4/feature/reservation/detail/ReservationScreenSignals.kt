/*
 * Declares the signals that the view model emits to the screen. Each kind has a Predicate that
 * matches it by type and a Function that casts it from Any. The screen receives signals as Any, so
 * it applies a filter and then its cast. Most signals carry an Intent for the screen to start.
 * BasicInfoSignal and PointSignal carry an Int position, ToastMessageSignal and DiscountSignal
 * carry text, and RefuelCashSignal adds a request code. ScrollToTopSignal is a plain class, so any
 * two instances are unequal.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

// The navigation and scroll signals ReservationActivity filters the view model's signals for, with their
// filters and casts (written from the screen's use).

class ScrollToTopSignal : BaseViewModel.Signal
/**
 * Holds no data, so a type match alone is enough to act.
 */
object ScrollToTopSignalFilter : Predicate<Any> { override fun test(it: Any) = it is ScrollToTopSignal }
/**
 * Throws ClassCastException on any other signal, so it only belongs after ScrollToTopSignalFilter.
 */
object ScrollToTopSignalCast : Function<Any, ScrollToTopSignal> { override fun apply(it: Any) = it as ScrollToTopSignal }

data class DateTimePickerSignal(val intent: Intent) : BaseViewModel.Signal
object DateTimePickerSignalFilter : Predicate<Any> { override fun test(it: Any) = it is DateTimePickerSignal }
object DateTimePickerSignalCast : Function<Any, DateTimePickerSignal> { override fun apply(it: Any) = it as DateTimePickerSignal }

data class LocationMapSignal(val intent: Intent) : BaseViewModel.Signal
object LocationMapSignalFilter : Predicate<Any> { override fun test(it: Any) = it is LocationMapSignal }
object LocationMapSignalCast : Function<Any, LocationMapSignal> { override fun apply(it: Any) = it as LocationMapSignal }

data class DrivePriceSignal(val intent: Intent) : BaseViewModel.Signal
object DrivePriceSignalFilter : Predicate<Any> { override fun test(it: Any) = it is DrivePriceSignal }
object DrivePriceSignalCast : Function<Any, DrivePriceSignal> { override fun apply(it: Any) = it as DrivePriceSignal }

data class CreditCardSignal(val intent: Intent) : BaseViewModel.Signal
object CreditCardSignalFilter : Predicate<Any> { override fun test(it: Any) = it is CreditCardSignal }
object CreditCardSignalCast : Function<Any, CreditCardSignal> { override fun apply(it: Any) = it as CreditCardSignal }

data class AdditionalChargeSignal(val intent: Intent) : BaseViewModel.Signal
object AdditionalChargeSignalFilter : Predicate<Any> { override fun test(it: Any) = it is AdditionalChargeSignal }
object AdditionalChargeSignalCast : Function<Any, AdditionalChargeSignal> { override fun apply(it: Any) = it as AdditionalChargeSignal }

/**
 * Carries an Int position instead of an Intent; as a data class, two signals with the same
 * position compare equal.
 */
data class BasicInfoSignal(val position: Int) : BaseViewModel.Signal
object BasicInfoSignalFilter : Predicate<Any> { override fun test(it: Any) = it is BasicInfoSignal }
object BasicInfoSignalCast : Function<Any, BasicInfoSignal> { override fun apply(it: Any) = it as BasicInfoSignal }

data class PointSignal(val position: Int) : BaseViewModel.Signal
object PointSignalFilter : Predicate<Any> { override fun test(it: Any) = it is PointSignal }
object PointSignalCast : Function<Any, PointSignal> { override fun apply(it: Any) = it as PointSignal }

data class CardSignal(val intent: Intent) : BaseViewModel.Signal
object CardSignalFilter : Predicate<Any> { override fun test(it: Any) = it is CardSignal }
object CardSignalCast : Function<Any, CardSignal> { override fun apply(it: Any) = it as CardSignal }

/**
 * Pairs the Intent with a request code, and both fields take part in this data class's equals.
 */
data class RefuelCashSignal(val intent: Intent, val requestCode: Int) : BaseViewModel.Signal
object RefuelCashSignalFilter : Predicate<Any> { override fun test(it: Any) = it is RefuelCashSignal }
object RefuelCashSignalCast : Function<Any, RefuelCashSignal> { override fun apply(it: Any) = it as RefuelCashSignal }

/**
 * Carries the message text itself rather than a string resource.
 */
data class ToastMessageSignal(val message: String) : BaseViewModel.Signal
object ToastMessageSignalFilter : Predicate<Any> { override fun test(it: Any) = it is ToastMessageSignal }
object ToastMessageSignalCast : Function<Any, ToastMessageSignal> { override fun apply(it: Any) = it as ToastMessageSignal }

data class PaymentWebSignal(val intent: Intent) : BaseViewModel.Signal
object PaymentWebSignalFilter : Predicate<Any> { override fun test(it: Any) = it is PaymentWebSignal }
object PaymentWebSignalCast : Function<Any, PaymentWebSignal> { override fun apply(it: Any) = it as PaymentWebSignal }

data class CompositeKeySignal(val intent: Intent) : BaseViewModel.Signal
object CompositeKeySignalFilter : Predicate<Any> { override fun test(it: Any) = it is CompositeKeySignal }
object CompositeKeySignalCast : Function<Any, CompositeKeySignal> { override fun apply(it: Any) = it as CompositeKeySignal }

data class KtxPaymentSignal(val intent: Intent) : BaseViewModel.Signal
object KtxPaymentSignalFilter : Predicate<Any> { override fun test(it: Any) = it is KtxPaymentSignal }
object KtxPaymentSignalCast : Function<Any, KtxPaymentSignal> { override fun apply(it: Any) = it as KtxPaymentSignal }

/**
 * Carries the discount as a String, unlike the Intent signals around it.
 */
data class DiscountSignal(val discount: String) : BaseViewModel.Signal
object DiscountSignalFilter : Predicate<Any> { override fun test(it: Any) = it is DiscountSignal }
/**
 * Each signal kind needs its own filter and cast of this form, and a cast used without its filter
 * throws on the first signal of another kind.
 */
object DiscountSignalCast : Function<Any, DiscountSignal> { override fun apply(it: Any) = it as DiscountSignal }
