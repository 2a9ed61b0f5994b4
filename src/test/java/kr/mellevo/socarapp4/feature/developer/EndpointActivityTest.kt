/*
 * Covers the developer endpoint screen and its helpers. The screen shows the rnd base currently in
 * use, which is the backend base URL plus /v4. Confirming a new one restarts the app and stores an
 * override that keeps the bike and vision bases the screen does not edit. Two smaller tests check
 * that each of the five injected trimmers removes trailing whitespace, and that an EndpointInfo
 * keeps its description through a Moshi JSON round trip.
 */
package kr.mellevo.socarapp4.feature.developer

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.config.AppEndpointConfig
import app.developer.di.TrimEndString1
import app.developer.di.TrimEndString2
import app.developer.di.TrimEndString3
import app.developer.di.TrimEndString4
import app.developer.di.TrimEndString5
import com.squareup.moshi.Moshi
import kr.mellevo.lib.network.debug.model.EndpointInfo
import kr.mellevo.lib.network.debug.model.EndpointInfoJsonAdapter
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndpointActivityTest {

    @Test
    fun endpointShowsTheServerInUseAndStoresANewOne() {
        val backend = Screens.backend()
        val endpoint = Screens.start(Intent(Screens.app, EndpointActivity::class.java))
        val rnd = endpoint.findViewById<EditText>(R.id.edit_rnd)!!
        // The field is filled from the endpoint in use, which here is the fake backend's base URL
        // with /v4.
        assertEquals("${backend.baseUrl}/v4", rnd.text.toString())

        // Confirm stores the endpoint setting, keeping the bases the screen doesn't edit, and starts the app anew.
        rnd.setText("http://rnd.example:8080/v4")
        endpoint.findViewById<View>(R.id.button_confirm)!!.performClick()
        assertNotNull(ProcessRestart.await())
        // The stored override is read back through the developer preferences, with blockingGet
        // waiting for the Rx result.
        val stored = AppEndpointConfig.Holder().developerPreferences.overwriteEndpoint.get().blockingGet()
        // Only rnd takes the typed value, while bike and vision keep the backend base URL with
        // /ebike and /vision/.
        assertEquals(listOf("http://rnd.example:8080/v4", "${backend.baseUrl}/ebike", "${backend.baseUrl}/vision/"),
            listOf(stored.rnd, stored.bike, stored.vision))
    }

    @Test
    fun aTypedEndpointLosesItsTrailingSpaces() {
        val trimmers = listOf(TrimEndString1, TrimEndString2, TrimEndString3, TrimEndString4, TrimEndString5)
        // The input ends in a space and a tab. Mapping all five trimmers into a set of exactly one
        // element shows that every one of them returns the same trimmed string.
        assertEquals(setOf("http://a.example"), trimmers.map { it("http://a.example \t") }.toSet())
    }

    @Test
    fun anEndpointKeepsItsDescriptionThroughJson() {
        val adapter = EndpointInfoJsonAdapter(Moshi.Builder().build())
        val info = EndpointInfo("https://a.example", desc = "BuildConfig")
        // Equality after toJson then fromJson shows that desc is written and read back along with
        // the URL.
        assertEquals(info, adapter.fromJson(adapter.toJson(info)))
    }
}
