package kr.mellevo.socarapp4.feature.reservation.modify

import account.system.AccountSelectors
import account.system.setSingle
import android.net.Uri
import app.core.common.AppId
import app.core.common.OwnerType
import app.deeplink.ModifyIntervalComposer
import app.device2.StateBundler
import kr.mellevo.account.system.AuthToken
import kr.mellevo.protocol.Interval
import mellevo.Mellevo.Screens
import moshi.adapter.MoshiSerializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyIntervalActivityTest {

    @Test
    fun opensFromThePullLink() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthToken(AuthToken(OwnerType.ROOT.value, backend.signIn("driver@example.com").accessToken))
            .setSingle(Screens.app, "driver@example.com").blockingGet()
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        backend.editableIntervals["rental-1"] = Interval(start - 2 * hour, start + 3 * hour)
        // As the "pull" link opens it (ModifyIntervalComposer): the rental and its interval from the link.
        val intent = ModifyIntervalComposer(StateBundler(MoshiSerializer(backend.moshi)),
            Uri.parse("mellevo://rent/pull?carRentalId=rental-1&intervalStart=${start - hour}&intervalEnd=${start + 3 * hour}"))
            .createIntent(Screens.app)!!
        val activity = Screens.start(intent)
        assertTrue(Screens.idleUntil { "POST v4/GetEditableInterval" in backend.served })
        assertTrue(Screens.texts(activity).containsAll(listOf("Pull time", "Minus Minute 30")))
    }
}
