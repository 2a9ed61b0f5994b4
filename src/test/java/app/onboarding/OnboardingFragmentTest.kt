/*
 * Runs both fragment screens under Robolectric. WelcomeActivity's pager must come to hold an
 * OnboardingFragment with a view. EmptyFragment must attach to a bare FragmentActivity and give
 * out its view model. A result request made before EmptyFragment is added must not block the one
 * made after.
 */
package app.onboarding

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.emptyfragment.EmptyFragment
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The two fragment screens of the shared code: the onboarding pages in WelcomeActivity's pager, and EmptyFragment with its injected view model.
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {
    @Test
    fun welcomeShowsAnOnboardingPage() {
        Screens.backend()
        val welcome = Screens.start(Intent(Screens.app, WelcomeActivity::class.java)) as FragmentActivity
        // A fragment counts only once its view exists, so the wait also covers view creation.
        assertTrue(Screens.idleUntil { welcome.supportFragmentManager.fragments.any { it is OnboardingFragment && it.view != null } })
    }

    @Test
    fun emptyFragmentOpensWithItsViewModel() {
        Screens.backend()
        // setup drives the host through its lifecycle up to resumed and visible before the
        // fragment is added.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EmptyFragment()
        // commitNow attaches the fragment at once, so its view is there on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.view!!.isShown)
        // Reading the property is the check, since any exception here fails the test.
        fragment.viewModel
    }

    @Test
    fun aResultRequestBeforeTheFragmentIsAddedLeavesTheNextOneFree() {
        Screens.backend()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EmptyFragment()
        val launcher = fragment.addActivityResultCallback(ActivityResultContracts.StartActivityForResult()) { }
        // Not yet added: nothing starts, and the request gate stays open.
        fragment.requestActivityForResult(WelcomeActivity::class.java, launcher)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // nextStartedActivity returns the earliest started activity. Finding WelcomeActivity
        // therefore shows both that this request started it and that the first request started
        // nothing.
        fragment.requestActivityForResult(WelcomeActivity::class.java, launcher)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
    }
}
