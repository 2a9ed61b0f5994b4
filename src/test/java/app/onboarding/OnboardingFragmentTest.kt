package app.onboarding

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.emptyfragment.EmptyFragment
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The two fragment screens of the shared code: the onboarding pages in WelcomeActivity's pager, and EmptyFragment with its injected view model.
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {
    @Test
    fun welcomeShowsAnOnboardingPage() {
        Screens.backend()
        val welcome = Screens.start(Intent(Screens.app, WelcomeActivity::class.java)) as FragmentActivity
        assertTrue(Screens.idleUntil { welcome.supportFragmentManager.fragments.any { it is OnboardingFragment && it.view != null } })
    }

    @Test
    fun emptyFragmentOpensWithItsViewModel() {
        Screens.backend()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EmptyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.view!!.isShown)
        fragment.viewModel
    }
}
