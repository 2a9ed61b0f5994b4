package app.account.task

import app.pref.AccountPreferences
import app.resources.DebugErrorHandler
import app.version.VersionedTask
import io.reactivex.Single
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import rx.single.Irrelevant

/**
 * Versioned task 24228 that resets the stored rejection of the payment method banner.
 */
class ClearPaymentBannerTask(
    private val logErrorFunctions: DebugErrorHandler,
    private val accountPref: Lazy<AccountPreferences>
) : VersionedTask(toVersion = 24228) {

    override fun execute(): Single<Irrelevant> {
        // Any failure while clearing is logged and replaced with Irrelevant, so the task
        // always completes with a value.
        return accountPref.get().isUserRejectedPaymentMethodBanner.clearSingle()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchReturnItem(Irrelevant)
            .subscribeOnIo()
    }

}
