package app.relay

import org.junit.Assert.assertEquals
import org.junit.Test

// StateRelay replays its latest value; EventRelay passes on only the events sent after subscription.
class RelayTest {
    @Test
    fun stateRelayStartsWithDefaultAndKeepsLatest() {
        val relay = StateRelay.create(1)
        assertEquals(1, relay.first().blockingGet())
        relay.onNext(2)
        assertEquals(2, relay.first().blockingGet())
        assertEquals(listOf(2), relay.flowable().take(1).toList().blockingGet())
    }

    @Test
    fun eventRelayDeliversOnlyLaterEvents() {
        val relay = EventRelay<String>()
        relay.onNext("before")
        val seen = relay.flowable().test()
        relay.onNext("after")
        seen.assertValues("after")
    }
}
