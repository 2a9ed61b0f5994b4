package app.di.reference

import io.reactivex.SingleSource
import kr.mellevo.lib.notification.push.model.RawPush
import kr.mellevo.protocol.mobile.webbridge.feature.coupon.GetItineraryResult
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel
import io.reactivex.functions.Function

// Applies the wrapped function; caseIndex selects the type the result is cast to.
internal class ResultMapper(private val caseIndex: Int, private val function: Function1<Any?, Any?>) : Function<Any?, Any?> { override fun apply(obj: Any?): Any? = when (caseIndex) { 0 -> function(obj) as RawPush?; 1 -> function(obj) as String?; 2 -> function(obj) as String?; 3 -> function(obj) as String?; 4 -> function(obj) as Int?; 5 -> function(obj) as SingleSource<*>?; 6 -> function(obj) as SingleSource<*>?; 7 -> function(obj) as SingleSource<*>?; 8 -> function(obj) as String?; 9 -> function(obj) as ReferenceTextfieldActivity.Lines?; 10 -> function(obj) as ReferenceTextfieldActivity.Lines?; 11 -> function(obj) as ReferenceTextfieldActivity.Lines?; 12 -> function(obj) as ReferenceTextfieldActivity.Lines?; 13 -> function(obj) as Long?; 14 -> function(obj) as Long?; 15 -> function(obj) as Long?; 16 -> function(obj) as String?; 17 -> function(obj) as String?; 18 -> function(obj) as GetItineraryResult?; 19 -> function(obj) as UseExtraDiscountActivity.CreditResultData?; 20 -> function(obj) as UseExtraDiscountViewModel.VoucherInfo?; 21 -> function(obj) as UseExtraDiscountActivity.VoucherResultData?; 22 -> function(obj) as SingleSource<*>?; 23 -> function(obj) as SingleSource<*>?; 24 -> function(obj) as Int?; 25 -> function(obj) as Boolean?; 26 -> function(obj) as String?; 27 -> function(obj) as SingleSource<*>?; 28 -> function(obj) as String?; else -> function(obj) as String? }
}
