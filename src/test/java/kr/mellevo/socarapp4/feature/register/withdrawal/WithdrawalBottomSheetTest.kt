/*
 * Shows the withdrawal bottom sheet from its builder over a web view screen and waits until its
 * title is laid out. It then checks that a click on the right button reaches a subscriber of
 * rightButtonClicks exactly once.
 */
package kr.mellevo.socarapp4.feature.register.withdrawal

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawalBottomSheetTest {

    @Test
    fun showsWhatItsBuilderSetsAndPassesOnTheRightButton() {
        Screens.backend()
        // Nothing in the app builds the sheet yet: it is shown from its own builder over one of the app's screens.
        val host = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/"))) as AppCompatActivity
        WithdrawalBottomSheet.builder(host).setTitle("Leave the business profile?").setRightButtonText("Stay").show(host.supportFragmentManager)
        // Declared outside the wait so the fragment found inside the lambda can be used after it.
        // The lookup is retried because DialogFragment.show commits its fragment transaction
        // asynchronously.
        var sheet: WithdrawalBottomSheet? = null
        assertTrue(Screens.idleUntil {
            sheet = host.supportFragmentManager.findFragmentByTag(WithdrawalBottomSheet.TAG) as? WithdrawalBottomSheet
            sheet?.dialog?.findViewById<android.widget.TextView>(R.id.title)?.text?.toString() == "Leave the business profile?"
        })
        val right = mutableListOf<Any>()
        sheet!!.rightButtonClicks().subscribe { right += it }
        sheet!!.dialog!!.findViewById<View>(R.id.button_right)!!.performClick()
        assertTrue(Screens.idleUntil { right.size == 1 })
    }
}
