/*
 * Reads one payment card JSON through the app's Moshi, compares it with a hand-built card, and
 * writes and reads it back. Edited copies of the string check the state fallback and a missing
 * message. The JSON has no "type" key, so type comes from its default.
 */
package kr.mellevo.protocol.server

import android.app.Application
import app.di.common.AppModule
import com.squareup.moshi.JsonDataException
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The payment card the card screens list, read through its adapter as the app's Moshi builds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCardJsonTest {
    private val adapter = AppModule(Application()).provideMoshi().adapter(PaymentCard::class.java)
    private val json = """{"id":"c-1","name":"Card","nickName":"mine","state":"APPROVED","stateMessage":"ok","tag":{"value":"main"}}"""

    @Test
    fun readsAndWritesTheCard() {
        val card = adapter.fromJson(json)!!
        assertEquals(PaymentCard(id = "c-1", name = "Card", nickName = "mine", state = PaymentCardState.APPROVED,
            stateMessage = "ok", tag = StringValue("main")), card)
        // With no "type" in the JSON, type holds the fallback CardType constant.
        assertEquals(CardType.UNKNOWN_CARD_TYPE, card.type)
        assertEquals(card, adapter.fromJson(adapter.toJson(card)))
    }

    @Test
    fun anUnknownStateReadsAsUnapproved() {
        // An unknown card state reads as UNAPPROVED, not as a separate unknown constant;
        // "APPROVED" occurs only in the state value, so only that value changes.
        assertEquals(PaymentCardState.UNAPPROVED, adapter.fromJson(json.replace("APPROVED", "EXPIRED"))!!.state)
    }

    @Test
    fun aMissingStateMessageIsRejected() {
        // stateMessage has no default, so leaving it out is refused rather than filled in.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""","stateMessage":"ok"""", "")) }
    }
}
