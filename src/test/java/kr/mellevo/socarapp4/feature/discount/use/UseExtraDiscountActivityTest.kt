package kr.mellevo.socarapp4.feature.discount.use

import account.system.AccountSelectors
import account.system.setSingle
import android.content.Intent
import app.core.common.AppId
import app.core.common.OwnerType
import app.device2.StateBundler
import kr.mellevo.account.system.AuthToken
import mellevo.Mellevo.Screens
import moshi.adapter.MoshiSerializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UseExtraDiscountActivityTest {

    @Test
    fun opensForTheCreditOfTheReservation() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthToken(AuthToken(OwnerType.ROOT.value, backend.signIn("driver@example.com").accessToken))
            .setSingle(Screens.app, "driver@example.com").blockingGet()
        // As the reservation form opens it for its credit (CreditDiscountArgsProvider, UseExtraDiscountLauncher).
        val intent = Intent(Screens.app, UseExtraDiscountActivity::class.java)
        StateBundler(MoshiSerializer(backend.moshi)).putToStartIntent(
            intent, UseExtraDiscountActivity.StartArgs::class.qualifiedName + "<start-intent-args>",
            UseExtraDiscountActivity.StartArgs(balance = 5000, remainingPayment = 41900, extraDiscountType = UseExtraDiscountViewModel.ExtraDiscountType.CREDIT),
            UseExtraDiscountActivity.StartArgs::class,
        )
        val activity = Screens.start(intent)
        // The credit the member may use is shown from the form's balance.
        assertTrue(Screens.idleUntil { Screens.texts(activity).any { it.endsWith("5,000") } })
    }
}
