/*
 * Converts between JSON objects and GuestReservationDetail values for Moshi, delegating each of
 * the seven properties to an adapter obtained from the Moshi instance when the adapter is
 * constructed. fromJson reads keys in any order into locals and records in a bit mask which
 * defaulted properties appeared. It then calls the constructor directly, or, when any defaulted
 * key was absent, calls the synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes every property with the same adapters, and only ownerNotice must
 * always be present and non-null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.AdditionalDriver

public class GuestReservationDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestReservationDetail>() {
    /**
     * The order of these keys fixes the indices selectName returns: 0 is reservationView and 6 is
     * checkInOutNotification. Reordering the names means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationView",
            "additionalDriver", "insurance", "paymentList", "lastOwnerMessage", "ownerNotice", "checkInOutNotification")

    private val nullableGuestReservationViewAdapter: JsonAdapter<GuestReservationView?> =
            moshi.adapter<GuestReservationView?>(GuestReservationView::class.java, emptySet(), "reservationView")

    private val nullableAdditionalDriverAdapter: JsonAdapter<AdditionalDriver?> =
            moshi.adapter<AdditionalDriver?>(AdditionalDriver::class.java, emptySet(),
            "additionalDriver")

    private val nullableInsuranceOptionCompactAdapter: JsonAdapter<InsuranceOptionCompact?> =
            moshi.adapter<InsuranceOptionCompact?>(InsuranceOptionCompact::class.java, emptySet(), "insurance")

    private val nullableReservationPaymentListAdapter: JsonAdapter<ReservationPaymentList?> =
            moshi.adapter<ReservationPaymentList?>(ReservationPaymentList::class.java, emptySet(), "paymentList")

    private val nullableChatMessageAdapter: JsonAdapter<ChatMessage?> =
            moshi.adapter<ChatMessage?>(ChatMessage::class.java, emptySet(), "lastOwnerMessage")

    /**
     * This is the only non-nullable adapter, so ownerNotice is the one property whose JSON null is
     * rejected rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "ownerNotice")

    private val nullableCheckInOutNotificationAdapter: JsonAdapter<CheckInOutNotification?> =
            moshi.adapter<CheckInOutNotification?>(CheckInOutNotification::class.java, emptySet(),
            "checkInOutNotification")

    @Volatile
    private var constructorRef: Constructor<GuestReservationDetail>? = null

    /**
     * Capacity 44 is the exact length of the result, GeneratedJsonAdapter(GuestReservationDetail).
     */
    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("GuestReservationDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GuestReservationDetail {
        var reservationView: GuestReservationView? = null
        var additionalDriver: AdditionalDriver? = null
        var insurance: InsuranceOptionCompact? = null
        var paymentList: ReservationPaymentList? = null
        var lastOwnerMessage: ChatMessage? = null
        var ownerNotice: String? = null
        var checkInOutNotification: CheckInOutNotification? = null
        // All 32 bits start set, and reading a defaulted property clears its bit, from bit 0 for
        // reservationView up to bit 6 for checkInOutNotification. Bit 5 belongs to ownerNotice,
        // which has no default, so it is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, it is read again and its later value replaces the earlier one; its
            // mask bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    reservationView = nullableGuestReservationViewAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    additionalDriver = nullableAdditionalDriverAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    insurance = nullableInsuranceOptionCompactAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    paymentList = nullableReservationPaymentListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    lastOwnerMessage = nullableChatMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    // An explicit JSON null fails here with unexpectedNull. A key that never
                    // appears is caught after the loop by missingProperty instead.
                    ownerNotice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerNotice",
                            "ownerNotice", reader)
                }

                6 -> {
                    checkInOutNotification = nullableCheckInOutNotificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffa0 has bits 0 to 4 and bit 6 cleared while bit 5 stays set. The mask reaches
        // this value only when all six defaulted keys appeared, whether their values were null or
        // not.
        if (mask0 == 0xffffffa0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return GuestReservationDetail(
                reservationView = reservationView,
                additionalDriver = additionalDriver,
                insurance = insurance,
                paymentList = paymentList,
                lastOwnerMessage = lastOwnerMessage,
                ownerNotice = ownerNotice ?: throw Util.missingProperty("ownerNotice", "ownerNotice", reader),
                checkInOutNotification = checkInOutNotification
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: GuestReservationDetail::class.java.getDeclaredConstructor(
                GuestReservationView::class.java,
                AdditionalDriver::class.java,
                InsuranceOptionCompact::class.java,
                ReservationPaymentList::class.java,
                ChatMessage::class.java,
                String::class.java,
                CheckInOutNotification::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: a body lacking only insurance leaves bit 2 set, so mask0 is 0xffffffa4. The
            // synthetic constructor then uses the default for insurance and the values read for
            // the rest, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                reservationView,
                additionalDriver,
                insurance,
                paymentList,
                lastOwnerMessage,
                ownerNotice ?: throw Util.missingProperty("ownerNotice", "ownerNotice", reader),
                checkInOutNotification,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, including nullable ones, in the same order as the options keys. A
     * null detail is rejected, so callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GuestReservationDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationView")
        nullableGuestReservationViewAdapter.toJson(writer, value_.reservationView)
        writer.name("additionalDriver")
        nullableAdditionalDriverAdapter.toJson(writer, value_.additionalDriver)
        writer.name("insurance")
        nullableInsuranceOptionCompactAdapter.toJson(writer, value_.insurance)
        writer.name("paymentList")
        nullableReservationPaymentListAdapter.toJson(writer, value_.paymentList)
        writer.name("lastOwnerMessage")
        nullableChatMessageAdapter.toJson(writer, value_.lastOwnerMessage)
        writer.name("ownerNotice")
        stringAdapter.toJson(writer, value_.ownerNotice)
        writer.name("checkInOutNotification")
        nullableCheckInOutNotificationAdapter.toJson(writer, value_.checkInOutNotification)
        writer.endObject()
    }
}
