/*
 * Drives the registration router with a member whose billing and licence states are set on the
 * local backend, and checks which guide screen it opens next. The two cases fix the order: with
 * neither registered the card guide comes first, and the licence guide opens once billing is
 * REGISTERED.
 */
package kr.mellevo.socarapp4.feature.register.route

import android.content.Intent
import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteRegistrationActivityTest {

    // RootActivity's NEED_REGISTER_REQUIREMENTS start (and RegisterCardGuideRoute's): no args, the server says what is missing.
    private fun route(billing: BillingState, licence: DriverLicenseState) = run {
        val backend = Screens.backend()
        val account = backend.addMember("route@example.com", "pw", "Choi")
        // copy keeps the account's other usable fields and swaps only the two states the router
        // reads. This runs before the screen starts, so these are the states it gets from the
        // backend.
        account.usable = account.usable.copy(billingState = billing, licenseState = licence)
        Screens.signIn(backend, account.member.userId)
        Screens.start(Intent(Screens.app, RouteRegistrationActivity::class.java))
    }

    @Test
    fun aMissingCardComesFirst() {
        val activity = route(BillingState.NOT_REGISTERED, DriverLicenseState.NOT_REGISTERED)
        assertTrue(Screens.follow(activity, RegisterCardGuideActivity::class.java) is RegisterCardGuideActivity)
    }

    @Test
    fun withACardAMissingLicenceIsNext() {
        val activity = route(BillingState.REGISTERED, DriverLicenseState.NOT_REGISTERED)
        assertTrue(Screens.follow(activity, RegisterLicenseGuideActivity::class.java) is RegisterLicenseGuideActivity)
    }
}
