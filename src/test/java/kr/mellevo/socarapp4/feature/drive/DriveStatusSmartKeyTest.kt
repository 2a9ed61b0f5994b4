package kr.mellevo.socarapp4.feature.drive

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult
import kr.mellevo.protocol.MeasuredLocation
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import app.deeplink.DriveStatusSchemeIntent
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kr.mellevo.protocol.server.SmartKeyCommand
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class DriveStatusSmartKeyTest {

    /** The device's AndroidKeyStore (the smart key's encrypted store needs it; Robolectric has none): AES keys in memory by alias. */
    internal object AndroidKeyStore : Provider("AndroidKeyStore", "1.0", "AES keys in memory") {
        val aesKeys = ConcurrentHashMap<String, SecretKey>()

        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = aesKeys[alias]
            override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? = aesKeys[alias]?.let { KeyStore.SecretKeyEntry(it) }
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): java.util.Date? = null
            override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = Unit
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
            override fun engineDeleteEntry(alias: String) { aesKeys.remove(alias) }
            override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(aesKeys.keys)
            override fun engineContainsAlias(alias: String) = aesKeys.containsKey(alias)
            override fun engineSize() = aesKeys.size
            override fun engineIsKeyEntry(alias: String) = aesKeys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String?) = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
            override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        }

        class Generator : KeyGeneratorSpi() {
            private var alias = ""
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            override fun engineGenerateKey(): SecretKey = SecretKeySpec(ByteArray(16).also { SecureRandom().nextBytes(it) }, "AES").also { aesKeys[alias] = it }
        }
    }

    /** Play services' fused location as on a phone that has them: it answers with the device's last GPS fix. */
    @Implements(FusedLocationProviderClient::class)
    class FusedLocation {
        @Implementation
        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
            val fix = Screens.app.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (fix != null) Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeLocationUpdates(callback: LocationCallback): Task<Void> = Tasks.forResult(null)
    }

    /** Play services' location settings check as on a phone with location off: it asks the member to turn it on. */
    // Test-only stand-in for a Google device service, which Robolectric lacks (the real call fails with ApiException 17).
    @Implements(SettingsClient::class)
    class LocationSettings {
        @Implementation
        fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
            Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, resolution)))

        companion object {
            val resolution: PendingIntent = PendingIntent.getActivity(Screens.app, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /** Lets the app read the member's location and gives the device's GPS a fix at [lat], [lng], mocked if [mock]. */
    private fun locate(lat: Double, lng: Double, mock: Boolean = false) {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 12f; time = System.currentTimeMillis(); isMock = mock }
        shadowOf(Screens.app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    @Test
    @Config(shadows = [FusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun theUnlockButtonAsksForTheCarsKeyAndUnlocksThroughTheServerWhenTheKeyIsOutOfReach() {
        Security.addProvider(AndroidKeyStore)
        locate(37.5665, 126.978)
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        val rental = kr.mellevo.protocol.server.CarRentalCompact("rental-1", kr.mellevo.protocol.server.CarRentalState.DRIVING, kr.mellevo.protocol.Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        backend.members.getValue("driver@example.com").currentRentalViews += kr.mellevo.protocol.server.CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app))
        assertTrue(Screens.idleUntil { "On" in Screens.texts(activity) })
        val before = backend.smartKeyCommands.size
        activity.findViewById<View>(R.id.button_simple_unlock_door).performClick()
        // No key device is given for the rental and Robolectric's Bluetooth is off: the command goes through the server.
        assertTrue(Screens.idleUntil(20_000) { backend.smartKeyCommands.size > before })
        val sent = backend.smartKeyCommands.drop(before).single()
        assertEquals(SmartKeyCommand.UNLOCK_DOOR to "rental-1", sent.command to sent.carRentalId)
        // The member's place goes with the unlock.
        assertEquals(MeasuredLocation(kr.mellevo.protocol.Location(lng = 126.978, lat = 37.5665), 12), sent.memberLocation)
        assertTrue(backend.served.containsAll(listOf("POST v4/IssueSmartKeyToken", "POST v4/GetBluetoothCommands")))
        // The command's state, which the smart key sheet and its notification read, ends completed.
        val state = (activity as DriveStatusActivity).smartKeyViewModel.smartKeyController.taskState
        assertTrue(Screens.idleUntil { state.flowable().blockingFirst() is kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState.CompletedTaskState })
    }

    @Test
    fun theReturnButtonFetchesTheRentalsReturnTasksAndOpensTheReturnPreview() {
        Security.addProvider(AndroidKeyStore)
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        val rental = kr.mellevo.protocol.server.CarRentalCompact("rental-1", kr.mellevo.protocol.server.CarRentalState.DRIVING, kr.mellevo.protocol.Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        backend.members.getValue("driver@example.com").currentRentalViews += kr.mellevo.protocol.server.CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        val question = kr.mellevo.protocol.server.ReturnLocationQuestionTask("Is the car in the parking lot?")
        backend.carReturnTasks["rental-1"] = listOf(kr.mellevo.protocol.server.CarReturnTask(kr.mellevo.protocol.server.CarReturnTaskType.QUESTION, question = question))
        // The member has allowed Bluetooth and turned it on, which the screen otherwise asks for on opening.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        BluetoothAdapter.getDefaultAdapter().enable()
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app))
        assertTrue(Screens.idleUntil { "On" in Screens.texts(activity) })
        activity.findViewById<View>(R.id.button_simple_return).performClick()
        val preview = Screens.follow(activity, kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity::class.java, 40_000)
        assertTrue(preview is kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity)
        assertTrue("POST v4/GetCarReturnTasks" in backend.served)
        assertTrue(Screens.idleUntil { "Is the car in the parking lot?" in Screens.texts(preview) })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun fromTheSmartKeyLinkWithBluetoothAllowedAndLocationNotTheScreenSettlesAndItsCallButtonAnswers() {
        Security.addProvider(AndroidKeyStore)
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        val rental = kr.mellevo.protocol.server.CarRentalCompact("rental-1", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        backend.members.getValue("driver@example.com").currentRentalViews += kr.mellevo.protocol.server.CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://smart-key")).createIntent(Screens.app)) as DriveStatusActivity
        val permissionChecks = java.util.concurrent.atomic.AtomicInteger()
        activity.smartKeyViewModel.signals().filter { it is SmartKeyViewModel.RentalEndedSignal }.subscribe { permissionChecks.incrementAndGet() }
        assertTrue(Screens.idleUntil { "On" in Screens.texts(activity) })
        // The Bluetooth permission check does not come back again and again: the screen settles.
        Screens.idleUntil(2_000) { false }
        assertTrue("${permissionChecks.get()} permission checks", permissionChecks.get() <= 1)
        // A finger's tap on the toolbar's call button opens the dialer.
        val at = android.graphics.Rect().also { assertTrue(activity.binding.toolbar.startTextAction.getGlobalVisibleRect(it)) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        assertTrue(asks(activity, Intent.ACTION_DIAL))
    }

    @Test
    fun fromTheSmartKeyLinkTheScreenLooksForTheRentalsCarByTheNameItsKeyGives() {
        Security.addProvider(AndroidKeyStore)
        val expiry = System.currentTimeMillis() + 3_600_000L
        Screens.backend().carKeys["rental-1"] = GetBluetoothCommandsResult(
            BluetoothDevice("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb", csa = BluetoothDevice.CsaBluetoothDevice("CAR-1")),
            listOf(BluetoothCommand(BluetoothCommand.Type.PING, "ping", expiry)))
        try {
            drive(link = "smart-key")
            // Bluetooth on and allowed: one scan starts, for the device that the rental's key names.
            val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
            assertTrue(Screens.idleUntil(20_000) { scanner.activeScans.isNotEmpty() })
            assertEquals(listOf("CAR-1"), scanner.activeScans.flatMap { it.scanFilters() }.map { it.deviceName })
        } finally {
            Screens.backend().carKeys.remove("rental-1")
        }
    }

    @Test
    fun reopenedFromTheSmartKeyLinkAfterTheScreenAndTheServiceLetGoTogetherTheScreenLooksForTheCarAgain() {
        Security.addProvider(AndroidKeyStore)
        val expiry = System.currentTimeMillis() + 3_600_000L
        Screens.backend().carKeys["rental-1"] = GetBluetoothCommandsResult(
            BluetoothDevice("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb", csa = BluetoothDevice.CsaBluetoothDevice("CAR-1")),
            listOf(BluetoothCommand(BluetoothCommand.Type.PING, "ping", expiry), BluetoothCommand(BluetoothCommand.Type.GET_STATUS, "status", expiry)))
        try {
            val first = drive(link = "smart-key")
            val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
            assertTrue(Screens.idleUntil(20_000) { scanner.activeScans.isNotEmpty() })
            // The car advertises: the host makes its remote, whose GATT does not answer, so each sync's car state report waits.
            val record = android.bluetooth.le.ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, byteArrayOf(6, 0x09) + "CAR-1".toByteArray()) as android.bluetooth.le.ScanRecord
            val car = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
            scanner.activeScans.single().scanCallback()!!.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, android.bluetooth.le.ScanResult(car, record, -60, System.nanoTime()))
            assertTrue(Screens.idleUntil { scanner.activeScans.isEmpty() })
            val service = org.robolectric.Robolectric.buildService(kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService::class.java).create()
            // The screen finishes and the service is destroyed at once, while the sync their arrival started is on its way.
            first.finish()
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().apply { callActivityOnPause(first); callActivityOnStop(first); callActivityOnDestroy(first) }
            service.destroy()
            Screens.idleUntil(4_000) { false }
            // Opened again from the link, it hands the car's spec to the Bluetooth host again (which reuses the car's remote).
            Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://smart-key")).createIntent(Screens.app))
            fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
            val host = field((field(first.smartKeyViewModel.smartKeyController, "bluetoothController") as dagger.Lazy<*>).get()!!, "bluetoothHostSupport")
            assertTrue(Screens.idleUntil(20_000) { (field(host, "candidateSpecs") as Set<*>).isNotEmpty() })
        } finally {
            Screens.backend().carKeys.remove("rental-1")
        }
    }

    /** The shown dialog that says [message], if any. */
    private fun dialog(message: String) = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message } as AlertDialog?

    @Test
    @Config(shadows = [FusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun aKeyCommandThatFailsSaysWhy() {
        Security.addProvider(AndroidKeyStore)
        val now = System.currentTimeMillis()
        // The server holds the rental as starting in ten minutes, and refuses its key until then.
        val activity = drive(view = { copy(carRental = carRental!!.copy(state = CarRentalState.READY, interval = Interval(now + 600_000L, now + 4 * 3_600_000L))) })
        val fakeGps = activity.getString(R.string.smartkey_unlock_rejection_fake_gps)
        val sent = Screens.backend().smartKeyCommands.size
        activity.findViewById<View>(R.id.button_simple_lock_door).performClick()
        assertTrue(Screens.idleUntil(20_000) { dialog("The smart key works from the rental's start.") != null })
        assertEquals(sent, Screens.backend().smartKeyCommands.size)
        // The screen's once-a-rental Bluetooth check showed no mocked-location alert; an unlock from a mocked location does, and sends nothing.
        assertEquals(null, dialog(fakeGps))
        locate(37.5665, 126.978, mock = true)
        val asked = Screens.backend().served.count { it == "POST v4/SmartKey" }
        activity.findViewById<View>(R.id.button_simple_unlock_door).performClick()
        assertTrue(Screens.idleUntil(20_000) { dialog(fakeGps) != null })
        assertEquals(asked, Screens.backend().served.count { it == "POST v4/SmartKey" })
        // Its button opens the developer settings, where mocked locations are turned off.
        dialog(fakeGps)!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { generateSequence { shadowOf(Screens.app).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS } })
    }

    /** The drive screen after an unlock, which fetches the car's Bluetooth key from the server; the member allowed Bluetooth if [bluetooth] and turned it on if [on]. */
    private fun driveWithCarKey(bluetooth: Boolean = true, on: Boolean = bluetooth): DriveStatusActivity {
        Security.addProvider(AndroidKeyStore)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val expiry = System.currentTimeMillis() + 3_600_000L
        Screens.backend().carKeys["rental-1"] = GetBluetoothCommandsResult(
            BluetoothDevice("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb", csa = BluetoothDevice.CsaBluetoothDevice("CAR-1")),
            listOf(BluetoothCommand(BluetoothCommand.Type.PING, "ping", expiry), BluetoothCommand(BluetoothCommand.Type.UNLOCK_DOOR, "unlock", expiry)))
        val activity = drive(bluetooth = bluetooth, on = on)
        activity.findViewById<View>(R.id.button_simple_unlock_door).performClick()
        return activity.also { unlocking = it }
    }

    /** The screen whose unlock [driveWithCarKey] tapped, if any. */
    private var unlocking: DriveStatusActivity? = null

    /** Lets the tapped unlock end (through the server, once the car is not found), so that it reaches the shared stand-in in its own test. */
    @After
    fun letTheUnlockEnd() {
        val state = unlocking?.smartKeyViewModel?.smartKeyController?.taskState ?: return
        Screens.idleUntil(30_000) { state.flowable().blockingFirst().let { it is SmartKeyTaskState.CompletedTaskState || it is SmartKeyTaskState.FailedTaskState } }
    }

    /** Waits until [activity] has started a screen for a result with [action] (the system's screens it asks through). */
    private fun asks(activity: Activity, action: String) =
        Screens.idleUntil(20_000) { generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.any { it.action == action } }

    @Test
    fun withoutTheBluetoothPermissionTheScreenAsksForItOnOpeningOnceARentalAndGoesOnOnceAllowed() {
        val activity = driveWithCarKey(bluetooth = false)
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        assertTrue(Screens.idleUntil(20_000) { shadowOf(activity).lastRequestedPermission?.takeIf { Manifest.permission.BLUETOOTH_CONNECT in it.requestedPermissions }?.also { request = it } != null })
        // Allowed, the answer comes back and the screen goes on to ask to turn the Bluetooth on.
        val asked = request!!.requestedPermissions
        shadowOf(Screens.app).grantPermissions(*asked)
        activity.onRequestPermissionsResult(request!!.requestCode, asked, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(asks(activity, BluetoothAdapter.ACTION_REQUEST_ENABLE))
        // Opened again in the same rental, it does not ask again.
        val again = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app))
        assertTrue(Screens.idleUntil { "On" in Screens.texts(again) })
        assertFalse(Screens.idleUntil(2_000) { shadowOf(again).lastRequestedPermission != null })
    }

    @Test
    fun withoutTheBluetoothPermissionTheRowAsksForItAndADenialForGoodOffersTheAppsSettings() {
        val activity = driveWithCarKey(bluetooth = false)
        Screens.idleUntil(400) { false } // The row's taps pass at most one per 300 ms of real time (throttleUi).
        val before = shadowOf(activity).lastRequestedPermission
        activity.findViewById<View>(R.id.container_bluetooth_unlock).performClick()
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        assertTrue(Screens.idleUntil(20_000) { shadowOf(activity).lastRequestedPermission?.takeIf { it !== before }?.also { request = it } != null })
        val asked = request!!.requestedPermissions
        assertTrue(Manifest.permission.BLUETOOTH_CONNECT in asked)
        // Denied for good, it says where to allow it; its button opens the app's settings.
        activity.onRequestPermissionsResult(request!!.requestCode, asked, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        val settings = activity.getString(R.string.smartkey_bluetoothstatus_permission_setting_description)
        assertTrue(Screens.idleUntil { dialog(settings) != null })
        dialog(settings)!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(asks(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
    }

    @Test
    fun withBluetoothOffTheSheetSaysSoAndItsRowAsksToTurnItOn() {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = driveWithCarKey(on = false)
        // Robolectric's Bluetooth is off: the sheet says so once the car's key is known, and the screen asks by itself, once a rental, to turn it on (refused here).
        assertTrue(Screens.idleUntil(20_000) { activity.getString(R.string.smartkey_bluetoothstatus_disabled) in Screens.texts(activity) })
        assertTrue(Screens.idleUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.also { shadowOf(activity).receiveResult(it, Activity.RESULT_CANCELED, null) }?.action == BluetoothAdapter.ACTION_REQUEST_ENABLE })
        val row = activity.findViewById<View>(R.id.container_bluetooth_unlock)
        /** Taps the row and waits for the request to turn the Bluetooth on. */
        fun ask(): Intent {
            row.performClick()
            var asked: Intent? = null
            assertTrue(Screens.idleUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.also { asked = it } != null })
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked!!.action)
            return asked!!
        }
        // Refused, it does not ask again; allowed while the Bluetooth stays off, it checks again and asks again.
        shadowOf(activity).receiveResult(ask(), Activity.RESULT_CANCELED, null)
        assertFalse(Screens.idleUntil(1_000) { shadowOf(activity).nextStartedActivityForResult != null })
        shadowOf(activity).receiveResult(ask(), Activity.RESULT_OK, null)
        assertTrue(Screens.idleUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.action == BluetoothAdapter.ACTION_REQUEST_ENABLE })
        // Turned on, the car not yet found: the sheet says it is not connected, and its row says why.
        BluetoothAdapter.getDefaultAdapter().enable()
        Screens.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        assertTrue(Screens.idleUntil { activity.getString(R.string.smartkey_bluetoothstatus_disconnected) in Screens.texts(activity) })
        // The row's taps pass at most one per 300 ms of real time (throttleUi).
        Screens.idleUntil(400) { false }
        row.performClick()
        assertTrue(Screens.idleUntil { dialog(activity.getString(R.string.smartkey_bluetoothstatus_disconnected_alertdescription)) != null })
    }

    @Test
    @Config(shadows = [LocationSettings::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun withLocationOffTheScreenDoesNotAskToTurnItOnAndTheSmartKeyGoesOn() {
        shadowOf(Screens.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = driveWithCarKey()
        // Bluetooth is on and allowed, and its scan is declared never for location: with location off, the smart key looks for the car.
        assertTrue(Screens.idleUntil(20_000) { activity.getString(R.string.smartkey_bluetoothstatus_disconnected) in Screens.texts(activity) })
        assertFalse(activity.getString(R.string.smartkey_bluetoothstatus_disabled) in Screens.texts(activity))
        // The screen does not ask to turn location on.
        assertFalse(Screens.idleUntil(1_000) { shadowOf(activity).lastIntentSenderRequest != null })
    }
}
