/*
 * Supplies device phone numbers to either the identification or the drive-status view model. It is
 * a Callable, so the lookup runs wherever the caller schedules it. With useEmptyList set, it
 * returns an empty list without reading the device.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.content.Context
import app.device2.getFormattedPhoneNumbers
import java.util.concurrent.Callable
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel

/** The SIM numbers in the form that members' numbers are kept in: "+82" becomes "0". */
fun Context.getPhoneNumbers(): List<String> = getFormattedPhoneNumbers().map { it.replaceFirst("+82", "0") } // FORMAT 변경

// source 0: IdentificationViewModel, 그 외: DriveStatusViewModel
class PhoneNumberListCallable(
    val useEmptyList: Boolean,
    val viewModel: BaseViewModel,
    val source: Int,
) : Callable<List<String>> {
    /**
     * With source 0 the view model is cast to IdentificationViewModel and the +82 prefix is
     * rewritten. With any other source it is cast to DriveStatusViewModel and the numbers keep
     * their formatted form. A view model that does not match the source throws ClassCastException.
     */
    override fun call(): List<String> {
        return when (source) {
            0 -> {
                val model = viewModel as IdentificationViewModel
                when (useEmptyList) {
                    true -> listOf()
                    else -> model.appContext.getPhoneNumbers()
                }
            }
            else -> {
                val model = viewModel as DriveStatusViewModel
                when (useEmptyList) {
                    true -> listOf()
                    else -> model.appContext.getFormattedPhoneNumbers()
                }
            }
        }
    }
}
