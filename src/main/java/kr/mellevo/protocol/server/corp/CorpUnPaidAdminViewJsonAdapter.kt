/*
 * Converts CorpUnPaidAdminView to and from a JSON object with six keys, handing each value to a
 * child adapter obtained from the Moshi instance when the adapter is built. Reading collects the
 * fields into local variables while a bitmask records which defaulted parameters appeared. It then
 * calls either the primary constructor or a reflective defaults constructor cached in
 * constructorRef. Writing emits all six keys in a fixed order and rejects a null root value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.PaymentCard

class CorpUnPaidAdminViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorpUnPaidAdminView>() {
    /**
     * Names are matched by position: selectName returns an index into this list, so the order here
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("serviceType", "amount", "card", "deferredInvoice", "carRental", "listCorpGroups")

    private val serviceTypeAdapter: JsonAdapter<CorpUnPaidAdminView.ServiceType> =
        moshi.adapter(CorpUnPaidAdminView.ServiceType::class.java, emptySet(), "serviceType")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "amount")

    /**
     * These nullable adapters accept JSON null for card, deferredInvoice and carRental. The
     * branches for serviceType, amount and listCorpGroups throw on null instead.
     */
    private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
        moshi.adapter(PaymentCard::class.java, emptySet(), "card")

    private val nullableDeferredInvoiceAdapter: JsonAdapter<DeferredInvoice?> =
        moshi.adapter(DeferredInvoice::class.java, emptySet(), "deferredInvoice")

    private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> =
        moshi.adapter(CarRentalCompact::class.java, emptySet(), "carRental")

    private val listOfCorpGroupAdapter: JsonAdapter<List<CorpGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CorpGroup::class.java), emptySet(), "listCorpGroups")

    @Volatile
    private var constructorRef: Constructor<CorpUnPaidAdminView>? = null

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): CorpUnPaidAdminView {
        var _serviceType: CorpUnPaidAdminView.ServiceType? = null
        var _amount: Int? = null
        var _card: PaymentCard? = null
        var _deferredInvoice: DeferredInvoice? = null
        var _carRental: CarRentalCompact? = null
        var _listCorpGroups: List<CorpGroup>? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _serviceType = serviceTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceType", "serviceType", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                // amount owns bit 0x2 but never clears it, because it has no default and must be
                // present; a missing amount throws missingProperty on either construction path.
                1 -> _amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                2 -> {
                    _card = nullablePaymentCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _deferredInvoice = nullableDeferredInvoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    _carRental = nullableCarRentalCompactAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    _listCorpGroups = listOfCorpGroupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("listCorpGroups", "listCorpGroups", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Unknown keys are skipped by both name and value, so the reader stays
                    // positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -62 is -1 with bits 0x1, 0x4, 0x8, 0x10 and 0x20 cleared, so it means all five defaulted
        // keys were seen. For example, a missing card leaves 0x4 set, giving -58, and the read
        // falls through to the defaults constructor.
        if (mask0 == -62) {
            // Every parameter with a default value was read, so the primary constructor is enough
            return CorpUnPaidAdminView(
                serviceType = _serviceType as CorpUnPaidAdminView.ServiceType,
                amount = _amount ?: throw Util.missingProperty("amount", "amount", reader),
                card = _card,
                deferredInvoice = _deferredInvoice,
                carRental = _carRental,
                listCorpGroups = _listCorpGroups as List<CorpGroup>
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<CorpUnPaidAdminView> = this.constructorRef
            ?: CorpUnPaidAdminView::class.java.getDeclaredConstructor(
                CorpUnPaidAdminView.ServiceType::class.java,
                Int::class.javaPrimitiveType,
                PaymentCard::class.java,
                DeferredInvoice::class.java,
                CarRentalCompact::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in as the extra int argument, so the constructor substitutes defaults for
        // parameters whose bits are still set. A null _serviceType or _listCorpGroups reaches here
        // only when its key was absent and its bit is set. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            _serviceType,
            _amount ?: throw Util.missingProperty("amount", "amount", reader),
            _card,
            _deferredInvoice,
            _carRental,
            _listCorpGroups,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpUnPaidAdminView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the same child adapter used
        // for reading.
        writer.beginObject()
        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value_.serviceType)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("card")
        nullablePaymentCardAdapter.toJson(writer, value_.card)
        writer.name("deferredInvoice")
        nullableDeferredInvoiceAdapter.toJson(writer, value_.deferredInvoice)
        writer.name("carRental")
        nullableCarRentalCompactAdapter.toJson(writer, value_.carRental)
        writer.name("listCorpGroups")
        listOfCorpGroupAdapter.toJson(writer, value_.listCorpGroups)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpUnPaidAdminView)"
}
