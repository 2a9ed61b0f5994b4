/*
 * Checks Optional's rules. Equality compares only the value; the identity survives filter, map and
 * orOther; getOrThrow on an empty Optional fails with a message naming its identity; and the Moshi
 * JSON form writes both fields and reads a missing identity as 0.
 */
package kr.mellevo.optional

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// Optional's rules: equality by value only, the identity carried through filter/map/orOther, the failed unwrap, its JSON form.
class OptionalTest {
    @Test
    fun equalityIgnoresTheIdentityWhichFilterAndMapCarry() {
        // Identities 1 and 2 differ, yet the two Optionals are equal.
        assertEquals(Optional("a", 1), Optional("a", 2))
        // A filter that rejects "a" gives an empty Optional that still carries identity 7.
        val filtered = Optional("a", 7).filter { it == "b" }
        assertTrue(filtered.isEmpty)
        assertEquals(7L, filtered.identity)
        // Mapping an empty Optional keeps its identity, which is 7 here.
        assertEquals(7L, Optional.none<String>(7).map { it.length }.identity)
        // Equality ignores identity, so this checks only that the value becomes "a".length = 1.
        assertEquals(Optional(1), Optional("a", 7).map { it.length })
    }

    @Test
    fun orOtherKeepsThisIdentityOnlyForAFallbackWithoutOne() {
        // A fallback built without an identity takes this Optional's 5.
        val plain = Optional.none<String>(5).orOther(Optional("x"))
        assertEquals("x" to 5L, plain.value to plain.identity)
        // A fallback with its own identity (9) keeps that identity.
        assertEquals(9L, Optional.none<String>(5).orOther(Optional("x", 9)).identity)
        var calls = 0
        // The lambda form is lazy: when a value is present the supplier is never called, which
        // calls then shows.
        assertEquals("kept", Optional("kept").orOther { calls++; Optional("x") }.value)
        assertEquals(0, calls)
    }

    @Test
    fun anEmptyUnwrapNamesItsIdentityAndTheJsonFormDefaultsItToZero() {
        // getOrThrow on an empty Optional throws a TypeCastException whose message ends with its
        // identity, here "identity=42".
        val e = assertThrows(TypeCastException::class.java) { Optional.none<String>(42).getOrThrow() }
        assertTrue(e.message!!.endsWith("identity=42"))
        val adapter = Moshi.Builder().build()
            .adapter<Optional<String>>(Types.newParameterizedType(Optional::class.java, String::class.java))
        // JSON with no identity field reads it as 0.
        assertEquals(0L, adapter.fromJson("""{"value":"a"}""")!!.identity)
        // The unknown key "other" is ignored; with no value the result is empty but keeps identity
        // 3.
        val read = adapter.fromJson("""{"identity":3,"other":1}""")!!
        assertTrue(read.isEmpty && read.identity == 3L)
        // Written field order is value then identity.
        assertEquals("""{"value":"a","identity":4}""", adapter.toJson(Optional("a", 4)))
    }
}
