/*
 * Robolectric tests of the return-location memo screen, run against the backend that
 * Screens.backend() prepares. The first test starts the screen from its own start arguments. It
 * waits until the backend has served the memo preview call and the given confirm label is on
 * screen. The second test goes through the return preview instead: it hands the preview a written
 * memo as the memo screen's result, then reopens the memo screen from the preview. It checks that
 * the memo text, the enabled confirm button and the clear button come back, and that clearing the
 * memo disables the confirm button.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.content.Intent
import android.net.Uri
import android.view.View
import java.io.File
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.server.PostReturnMemoTask
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReturnLocationMemoActivityTest {

    @Test
    fun opensFromItsLauncher() {
        val backend = Screens.backend()
        // The second StartArgs value is the label the test expects on screen ("Done"); the task
        // only names the rental.
        val activity = Screens.start(Screens.startIntent(ReturnLocationMemoActivity::class.java, ReturnLocationMemoActivity.StartArgs(kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask("rental-1"), "Done")))
        // The memo of the rental is previewed from the server and the confirm label shown.
        assertTrue(Screens.idleUntil { "POST v4/PreviewCarReturnMemo" in backend.served && "Done" in Screens.texts(activity) })
        // The screen must still be open once the preview has loaded, so loading the preview does
        // not close it.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aMemoReopenedFromThePreviewShowsWhatWasWrittenWithConfirmOnUntilItIsCleared() {
        Screens.backend()
        // One memo task is enough for the preview to show the post button that the wait below
        // looks for.
        val tasks = listOf(CarReturnTask(CarReturnTaskType.POST_RETURN_MEMO, postReturnMemoTask = PostReturnMemoTask(requireAddressType = true)))
        val preview = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-1", tasks))) as ReturnPreviewActivity
        assertTrue(Screens.idleUntil { preview.findViewById<View>(R.id.button_post) != null })
        // The memo written the first time, as this screen hands it back to the preview.
        preview.findViewById<View>(R.id.button_post).performClick()
        // first keeps the very intent the preview started, so the result below answers that
        // request and not some other one.
        var first: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { first = it } != null })
        val photo = UriString(Uri.fromFile(File.createTempFile("memo", ".jpg")).toString())
        // The answer carries an address type, one photo and the memo text, as a real written memo
        // would.
        val written = ReturnLocationMemoActivity.ReturnLocationData(ReturnLocationTask("rental-1", addressType = AddressType.PARKING_LOT, images = listOf(photo), memo = "By the gate"))
        // The key is the class's qualified name plus "<result-intent-item>", the same form every
        // result in these tests is packed under.
        val answer = Intent().also { Screens.bundler.putToResultIntent(it, ReturnLocationMemoActivity.ReturnLocationData::class.qualifiedName + "<result-intent-item>", written, ReturnLocationMemoActivity.ReturnLocationData::class) }
        // The shadow delivers the result as the return of the request held in first; RESULT_OK
        // marks it as a memo that was confirmed.
        shadowOf(preview).receiveResult(first, ReturnLocationMemoActivity.DefaultArgs.RESULT_OK, answer)
        assertTrue(Screens.idleUntil { "By the gate" in Screens.texts(preview) })

        // Edit opens it again with the memo in its field, ready to confirm.
        preview.findViewById<View>(R.id.button_post).performClick()
        val memo = Screens.follow(preview, ReturnLocationMemoActivity::class.java) as ReturnLocationMemoActivity
        // The check waits for both the restored text and the enabled button, because either may
        // lag behind the other.
        assertTrue(Screens.idleUntil { memo.binding.editMemo.text.toString() == "By the gate" && memo.binding.buttonRegister.isEnabled })
        assertEquals(View.VISIBLE, memo.binding.buttonLocationMemoClear.visibility)
        // A cleared memo can't be confirmed.
        memo.binding.buttonLocationMemoClear.performClick()
        assertTrue(Screens.idleUntil { memo.binding.editMemo.text.isNullOrEmpty() && !memo.binding.buttonRegister.isEnabled })
    }
}
