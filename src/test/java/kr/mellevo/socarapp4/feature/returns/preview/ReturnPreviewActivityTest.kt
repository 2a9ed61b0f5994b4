/*
 * Robolectric tests of the return preview screen. Each test seeds the backend with a signed-in
 * member, a driving rental, distance and fee figures and a bound card, then starts the screen for
 * that rental. The return path always runs in the same order: tickTheChecks ticks the list's four
 * tail checks until the return button is enabled, the return button is clicked, and
 * takeTheDrivingFee finds and accepts the fee alert. After that, each test either follows the
 * preview to the completion screen or waits for a refusal alert. The helper alert looks up showing
 * dialogs by their message. Outcomes are read from the backend's records of returned rentals,
 * memos, uploads and reported places.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.format.toWon
import org.robolectric.shadows.ShadowDialog
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import android.view.ViewGroup
import java.io.File
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalViewV2
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.PostReturnMemoTask
import kr.mellevo.protocol.server.ReportCarLocationTask
import kr.mellevo.protocol.server.billing.PaymentType
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionActivity
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.CarReturnAdviceTask
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.server.ReturnLocationQuestionTask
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
class ReturnPreviewActivityTest {

    @Test
    fun listsTheTasksAndOpensAnAnswersBranch() {
        Screens.backend()
        // The advice task is nested as the question's positive branch, so it appears only after
        // Yes.
        val advice = CarReturnTask(CarReturnTaskType.CAR_RETURN_ADVICE, carReturnAdvice = CarReturnAdviceTask("Park on the marked lines", "Parking"))
        val question = ReturnLocationQuestionTask("Is the car in the parking lot?", positive = advice)
        val args = ReturnPreviewActivity.StartArgs("rental-1", listOf(CarReturnTask(CarReturnTaskType.QUESTION, question = question)))
        val intent = Screens.startIntent(ReturnPreviewActivity::class.java, args)
        val activity = Screens.start(intent)
        // The rental's return tasks are listed: the question asked of the member.
        assertTrue(Screens.idleUntil { "Is the car in the parking lot?" in Screens.texts(activity) })
        assertFalse(activity.isFinishing)

        // Yes opens the answer's branch task below the question.
        activity.findViewById<View>(R.id.task_question_yes)!!.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Between the header and the tail with the check items.
        assertTrue(Screens.idleUntil { list.adapter?.itemCount == 4 })
        // With the header at 0, the question at 1 and the tail last, the opened advice row sits at
        // position 2, which may not be laid out until it is scrolled to.
        list.scrollToPosition(2)
        assertTrue(Screens.idleUntil { "Park on the marked lines" in Screens.texts(activity) })
    }

    /** The showing alert whose message is [message]. */
    private fun alert(message: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }

    /** Ticks the four checks of the list's tail, which enable the return. */
    private fun tickTheChecks(preview: ReturnPreviewActivity, position: Int) {
        // The tail's position depends on how many task rows come before it: 1 with no tasks, 2
        // with one and 3 with two, as the callers pass.
        for (id in listOf(R.id.container_close_window, R.id.container_turn_off_light, R.id.container_pick_up_luggage, R.id.container_trash_check)) {
            // The condition is never true, so this only lets 400 ms of idle time pass; its result
            // is ignored.
            Screens.idleUntil(400) { false }
            // The scroll repeats on every poll, because a recycled tail row may have no check
            // views until it is laid out again.
            assertTrue(Screens.idleUntil(30_000) { preview.binding.recyclerView.scrollToPosition(position); preview.findViewById<View>(id) != null })
            preview.findViewById<View>(id).performClick()
            // Each tick toggles the set that the one before left, so the next waits for it (a loaded machine is slow).
            assertTrue(Screens.idleUntil(30_000) { (preview.findViewById<View>(id) as Checkable).isChecked })
        }
        // The button is expected to turn enabled only after all four checks, so this fails if a
        // tick was lost.
        assertTrue(Screens.idleUntil(30_000) { preview.binding.buttonReturn.isEnabled })
    }

    /** The driving fee the return shows, taken: payment authentication is asked next. */
    private fun takeTheDrivingFee(preview: ReturnPreviewActivity, drivingFee: Int, additionalFee: Int) {
        var fee: AlertDialog? = null
        // The expected message is formatted with both fees in won, so a fee that differs from the
        // test's figures never matches and the 30-second wait fails.
        assertTrue(Screens.idleUntil(30_000) { fee = alert(preview.getString(R.string.return_alert_payment_body_drive_fee_and_more, drivingFee.toWon(), additionalFee.toWon())); fee != null })
        // The positive button takes the fee and lets the return go on to payment.
        fee!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theReturnShowsTheDrivingFeeAndAsksForPaymentAuthenticationWhichACardNotApprovedRefuses() {
        val backend = Screens.backend()
        backend.addMember("late@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "late@example.com")
        // A single now is used so that every interval and expiry below is measured from the same
        // instant.
        val now = System.currentTimeMillis()
        // Driven 12.5 km at 200 won a km, and back an hour and a bit after its end at 3,000 won an hour.
        val rental = CarRentalCompact("rental-7", CarRentalState.DRIVING, Interval(now - 7_200_000L, now - 4_000_000L), createdAt = now - 7_200_000L)
        backend.members.getValue("late@example.com").currentRentalViews += CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        backend.drivingDistances["rental-7"] = 12_500
        backend.drivingFeesPerKm["rental-7"] = 200
        // The interval ended 4,000,000 ms, about 67 minutes, before now; the 6,000 additional fee
        // expected below is two hourly fees of 3,000.
        backend.rentalHourlyFees["rental-7"] = 3_000
        // An UNAPPROVED card is bound to the rental; the refusal expected below names its id.
        backend.members.getValue("late@example.com").paymentCards += PaymentCard("card-7", "Hana Card", "", state = PaymentCardState.UNAPPROVED, stateMessage = "")
        backend.rentalCards["rental-7"] = "card-7"
        // With no tasks, the tail with the checks is at position 1.
        val preview = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-7", emptyList()))) as ReturnPreviewActivity
        tickTheChecks(preview, 1)

        preview.binding.buttonReturn.performClick()
        takeTheDrivingFee(preview, 2_400, 6_000)
        // Payment authentication is asked of the server only after the fee is taken.
        assertTrue(Screens.idleUntil { "POST v4/GetPaymentAuthentication" in backend.served })
        // The refusal is said (the alert of an error met off the main thread waits 50 ms).
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); alert("No approved card card-7.") != null })
        // The refusal leaves the rental unreturned, and the screen stays open to try again.
        assertTrue(backend.returnedRentals.none { it.carRentalId == "rental-7" })
        assertFalse(preview.isFinishing)
    }

    @Test
    fun aNaverPayReturnOpensItsAuthenticationPageAndGoesOnOnceThePageIsPassed() {
        val backend = Screens.backend()
        backend.addMember("wallet@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "wallet@example.com")
        val now = System.currentTimeMillis()
        // The interval still runs an hour past now, so the return has no lateness fee and the
        // additional fee expected below is 0.
        val rental = CarRentalCompact("rental-5", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        backend.members.getValue("wallet@example.com").currentRentalViews += CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        // With these figures the test expects a driving fee of 2,000 (20,000 and 100 a km).
        backend.drivingDistances["rental-5"] = 20_000
        backend.drivingFeesPerKm["rental-5"] = 100
        // An approved card of PaymentType.NAVER_PAY sends the return through the authentication
        // page opened as a WebViewActivity.
        backend.members.getValue("wallet@example.com").paymentCards += PaymentCard("wallet-5", "Wallet", "", state = PaymentCardState.APPROVED, stateMessage = "", paymentType = PaymentType.NAVER_PAY)
        backend.rentalCards["rental-5"] = "wallet-5"
        Screens.app.applicationInfo.processName = Screens.app.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(Screens.app.packageName)
        val preview = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-5", emptyList()))) as ReturnPreviewActivity
        tickTheChecks(preview, 1)
        /** Returns through the fee to the payment's authentication page, which the member leaves having passed it or not; its token. */
        fun throughThePage(passed: Boolean): String {
            Screens.idleUntil(400) { false }
            preview.binding.buttonReturn.performClick()
            takeTheDrivingFee(preview, 2_000, 0)
            var page: Intent? = null
            // nextStartedActivity takes the intent off the shadow's queue, so each attempt sees
            // the page started by its own click.
            assertTrue(Screens.idleUntil(30_000) { page = shadowOf(Screens.app).nextStartedActivity; page != null })
            assertEquals(WebViewActivity::class.java.name, page!!.component!!.className)
            // payAuthTokens maps each token to its rental; the last one for this rental is the
            // token of the current attempt.
            val token = backend.payAuthTokens.filterValues { it == "rental-5" }.keys.last()
            // The page's address is the backend's base URL, then /pay-auth/, then the token.
            assertEquals("${backend.baseUrl}/pay-auth/$token", Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(page!!)!!.url)
            // Only a token added here counts as passed when the return reaches the server.
            if (passed) backend.passedPayAuthTokens += token
            // The page's result code only says whether the member passed; the return is sent
            // either way and the server decides.
            shadowOf(preview).receiveResult(page, if (passed) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
            return token
        }
        // Left without passing it: the return goes on, and the server's refusal is said.
        throughThePage(passed = false)
        var refusal: AlertDialog? = null
        assertTrue(Screens.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); refusal = alert("The payment was not authenticated."); refusal != null })
        assertTrue(backend.returnedRentals.none { it.carRentalId == "rental-5" })
        // The refusal is dismissed so the next click on the return button is not behind an open
        // alert.
        refusal!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Passed: the car is returned with the page's token and the completion screen opens.
        val token = throughThePage(passed = true)
        assertTrue(Screens.follow(preview, ReturnCompletionActivity::class.java, 30_000) is ReturnCompletionActivity)
        // Exactly one return is recorded for the rental, and it carries the passed page's token.
        assertEquals(listOf("rental-5" to token), backend.returnedRentals.filter { it.carRentalId == "rental-5" }.map { it.carRentalId to it.payAuthToken?.value })
    }

    @Test
    fun aReturnRefusedAtTheAuthenticationPageGoesOnWithAPlainCardWithoutThePagesToken() {
        val backend = Screens.backend()
        backend.addMember("wallet@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "wallet@example.com")
        val member = backend.members.getValue("wallet@example.com")
        val now = System.currentTimeMillis()
        val rental = CarRentalCompact("rental-6", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        member.currentRentalViews += CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        member.paymentCards += PaymentCard("wallet-6", "Wallet", "", state = PaymentCardState.APPROVED, stateMessage = "", paymentType = PaymentType.NAVER_PAY)
        member.paymentCards += PaymentCard("card-6", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        // The wallet card is bound first, so the first attempt goes through the page.
        backend.rentalCards["rental-6"] = "wallet-6"
        Screens.app.applicationInfo.processName = Screens.app.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(Screens.app.packageName)
        val preview = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-6", emptyList()))) as ReturnPreviewActivity
        tickTheChecks(preview, 1)
        // The page is left without passing it: the return is refused.
        preview.binding.buttonReturn.performClick()
        // No distance, per-km fee or hourly fee is seeded for this rental, so both fees are
        // expected to be 0.
        takeTheDrivingFee(preview, 0, 0)
        var page: Intent? = null
        assertTrue(Screens.idleUntil(30_000) { page = shadowOf(Screens.app).nextStartedActivity; page != null })
        shadowOf(preview).receiveResult(page, Activity.RESULT_CANCELED, null)
        var refusal: AlertDialog? = null
        assertTrue(Screens.idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); refusal = alert("The payment was not authenticated."); refusal != null })
        refusal!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Paid with a plain card now, the car is returned at once, without the page's token.
        backend.rentalCards["rental-6"] = "card-6"
        Screens.idleUntil(400) { false }
        preview.binding.buttonReturn.performClick()
        takeTheDrivingFee(preview, 0, 0)
        assertTrue(Screens.follow(preview, ReturnCompletionActivity::class.java, 30_000) is ReturnCompletionActivity)
        // The plain card's return carries no token at all, so the refused page's token is not
        // reused.
        assertEquals(listOf("rental-6" to null), backend.returnedRentals.filter { it.carRentalId == "rental-6" }.map { it.carRentalId to it.payAuthToken })
    }

    @Test
    fun aMemberTicksTheChecksWritesAMemoWithPhotosAndReturnsTheCarWhereItStandsToTheCompletionScreen() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        val rental = CarRentalCompact("rental-1", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        backend.members.getValue("driver@example.com").currentRentalViews += CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        // The server's address type for this rental is the one expected on the sent memo below.
        backend.returnMemoAddressTypes["rental-1"] = AddressType.PARKING_LOT
        // With these figures the test expects a driving fee of 4,500 (30,000 and 150 a km).
        backend.drivingDistances["rental-1"] = 30_000
        backend.drivingFeesPerKm["rental-1"] = 150
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-1", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.rentalCards["rental-1"] = "card-1"
        // WorkManager, which uploads the memo's photos, runs work only in the app's default process, which Robolectric leaves unnamed.
        Screens.app.applicationInfo.processName = Screens.app.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(Screens.app.packageName)
        // The car's place, whose location the backend must record as reported.
        val carAt = AddressedLocation(Location(37.5663, 126.9779), "Sejong-daero 110", "City Hall parking")
        val tasks = listOf(CarReturnTask(CarReturnTaskType.POST_RETURN_MEMO, postReturnMemoTask = PostReturnMemoTask(requireAddressType = true)),
            CarReturnTask(CarReturnTaskType.REPORT_CAR_LOCATION, reportCarLocation = ReportCarLocationTask(carAt, canChangeCarLocation = false)))
        val preview = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-1", tasks))) as ReturnPreviewActivity
        assertTrue(Screens.idleUntil { preview.findViewById<View>(R.id.button_post) != null })
        // The return stays disabled until the tail's checks are ticked.
        assertFalse(preview.binding.buttonReturn.isEnabled)
        // A scroll while the rows settle lays the map row out and takes it off again in one pass: its map waits for it.
        Screens.idleUntil(400) { false }
        preview.binding.recyclerView.scrollToPosition(0)

        // The memo, with the photos the camera screen returns.
        preview.findViewById<View>(R.id.button_post).performClick()
        val memo = Screens.follow(preview, ReturnLocationMemoActivity::class.java) as ReturnLocationMemoActivity
        memo.binding.editMemo.setText("By the gate")
        // The memo screen's photo list starts with one row, and clicking that row opens the camera
        // screen.
        assertTrue(Screens.idleUntil { memo.binding.recyclerView.childCount == 1 })
        memo.binding.recyclerView.getChildAt(0).performClick()
        var camera: Intent? = null
        assertTrue(Screens.idleUntil { camera = shadowOf(Screens.app).nextStartedActivity; camera != null })
        assertEquals(ReportCarCameraActivity::class.java.name, camera!!.component!!.className)
        // The file gets 16 bytes, so there is a real file for the upload to read.
        val photo = UriString(Uri.fromFile(File.createTempFile("memo", ".jpg").apply { writeBytes(ByteArray(16)) }).toString())
        val photos = Intent().also { Screens.bundler.putToResultIntent(it, ReportCarCameraActivity.PhotoResult::class.qualifiedName + "<result-intent-item>", ReportCarCameraActivity.PhotoResult(listOf(photo)), ReportCarCameraActivity.PhotoResult::class) }
        // The photos arrive as the camera screen's result under the same key form as other
        // results.
        shadowOf(memo).receiveResult(camera, ReportCarCameraActivity.NoOpResult.RESULT_OK, photos)
        // The memo text and one photo together enable the register button.
        assertTrue(Screens.idleUntil { memo.binding.buttonRegister.isEnabled })
        memo.binding.buttonRegister.performClick()
        assertTrue(Screens.idleUntil { memo.isFinishing })
        // Robolectric does not pass a finished activity's result back on its own, so the memo's
        // result code and intent are forwarded to the preview.
        shadowOf(preview).receiveResult(memo.intent, shadowOf(memo).resultCode, shadowOf(memo).resultIntent)
        // The map row, on screen, holds its map.
        assertTrue(Screens.idleUntil { preview.findViewById<ViewGroup>(R.id.integrated_map_holder)?.childCount == 1 })

        // The four checks of the list's tail enable the return.
        tickTheChecks(preview, 3)
        preview.binding.buttonReturn.performClick()
        takeTheDrivingFee(preview, 4_500, 0)
        val completion = Screens.follow(preview, ReturnCompletionActivity::class.java)
        assertTrue(completion is ReturnCompletionActivity)
        // The memo went with its uploaded photo, the car's place was reported and the rental returned.
        val sent = backend.carReturnMemos.getValue("rental-1")
        assertEquals("By the gate" to AddressType.PARKING_LOT, sent.memo to sent.addressType)
        // The memo was sent with the file key of the last uploaded photo, so the upload finished
        // before the memo was posted.
        assertEquals(backend.uploadedPhotos.takeLast(1), sent.photoFileKeys)
        assertEquals(carAt.location, backend.carReturnLocations["rental-1"])
        assertEquals(listOf("rental-1"), backend.returnedRentals.map { it.carRentalId })
        // Once returned, the rental is gone from the member's current rentals.
        assertTrue(backend.members.getValue("driver@example.com").currentRentalViews.none { it.carRental?.id == "rental-1" })
    }

    @Test
    fun aMemoPhotoThatFailsToUploadIsSaidAndTheCarIsNotReturned() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        Screens.app.applicationInfo.processName = Screens.app.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(Screens.app.packageName)
        val now = System.currentTimeMillis()
        val rental = CarRentalCompact("rental-9", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        backend.members.getValue("driver@example.com").currentRentalViews += CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-9", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.rentalCards["rental-9"] = "card-9"
        // This memo task does not require an address type, and the memo below carries none
        // (false).
        val tasks = listOf(CarReturnTask(CarReturnTaskType.POST_RETURN_MEMO, postReturnMemoTask = PostReturnMemoTask(requireAddressType = false)))
        val preview = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-9", tasks))) as ReturnPreviewActivity
        assertTrue(Screens.idleUntil { preview.findViewById<View>(R.id.button_post) != null })
        preview.findViewById<View>(R.id.button_post).performClick()
        var memo: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { memo = it } != null })
        // The memo screen answers a memo whose photo was removed from the device before the return.
        val gone = UriString(Uri.fromFile(File(Screens.app.cacheDir, "removed.jpg")).toString())
        val data = ReturnLocationMemoActivity.ReturnLocationData(ReturnLocationTask("rental-9", false, images = listOf(gone), memo = "By the gate"))
        val answer = Intent().also { Screens.bundler.putToResultIntent(it, ReturnLocationMemoActivity.ReturnLocationData::class.qualifiedName + "<result-intent-item>", data, ReturnLocationMemoActivity.ReturnLocationData::class) }
        shadowOf(preview).receiveResult(memo, ReturnLocationMemoActivity.DefaultArgs.RESULT_OK, answer)
        assertTrue(Screens.idleUntil { "By the gate" in Screens.texts(preview) })
        // One task row comes before the tail, so the tail is at position 2.
        tickTheChecks(preview, 2)
        preview.binding.buttonReturn.performClick()
        takeTheDrivingFee(preview, 0, 0)
        // The failure shows as the newest dialog, with the upload-failure message.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text == preview.getString(R.string.alert_fail_upload_image) })
        // Neither the return nor the memo reaches the backend when a photo fails to upload.
        assertTrue(backend.returnedRentals.none { it.carRentalId == "rental-9" } && "rental-9" !in backend.carReturnMemos)
    }
}
