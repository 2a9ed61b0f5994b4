/*
 * Reads the sign-in answer through the generated adapter, writes it back and parcels it, then
 * checks that an absent or null member id is refused.
 */
package kr.mellevo.protocol.server

import android.app.Application
import app.di.common.AppModule
import android.os.Parcel
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sign-in answer as the server sends it, read through the generated adapter that the app's Moshi finds for @JsonClass.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInResultTest {
    private val adapter = AppModule(Application()).provideMoshi().adapter(SignInResult::class.java)

    @Test
    fun readsWritesAndParcelsTheSignInAnswer() {
        // "extra" has no matching property and is skipped, and the key order of the input does not
        // matter.
        val result = adapter.fromJson("""{"memberId":"m-1","extra":1,"accessToken":"t-1"}""")!!
        assertEquals(SignInResult(accessToken = "t-1", memberId = "m-1"), result)
        // The written text holds only the two properties, in property order, so the skipped key is
        // not carried over.
        assertEquals("""{"accessToken":"t-1","memberId":"m-1"}""", adapter.toJson(result))

        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(result, SignInResult.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun missingOrNullFieldsAreRejected() {
        // memberId is absent here and null in the next line; both cases throw instead of giving a
        // partial result.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"accessToken":"t-1"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"accessToken":"t-1","memberId":null}""") }
    }
}
