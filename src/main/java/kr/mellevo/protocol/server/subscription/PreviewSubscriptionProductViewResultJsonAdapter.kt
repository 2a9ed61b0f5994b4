/*
 * Converts PreviewSubscriptionProductViewResult to and from JSON with Moshi, handing each of the
 * five properties to a nullable adapter fetched once at construction. fromJson matches names
 * against the prepared options and records in a bitmask which properties appeared. It then calls
 * either the primary constructor or a reflected defaults constructor that takes the mask. toJson
 * writes the properties in declaration order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PaymentCard

class PreviewSubscriptionProductViewResultJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PreviewSubscriptionProductViewResult>() {
	/**
	 * The reflected defaults constructor, looked up on first need and then reused. It is volatile
	 * so other threads see the stored reference; a race only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<PreviewSubscriptionProductViewResult>? = null

	/**
	 * The name order here fixes the indexes selectName returns, 0 for product through 4 for
	 * promotion. These match the branches in fromJson and the mask bits 0x1 to 0x10.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("product",
			"member",
			"card", "regulation", "promotion")

	/**
	 * The property name passed with each adapter lets Moshi name the property in lookup errors.
	 */
	private val nullableSubscriptionProductViewAdapter:
			JsonAdapter<SubscriptionProductView?> = moshi.adapter(SubscriptionProductView::class.java, emptySet(),
			"product")

	private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java,
			emptySet(), "member")

	private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> = moshi.adapter(PaymentCard::class.java,
			emptySet(), "card")

	private val nullableSubscriptionRegulationAdapter:
			JsonAdapter<SubscriptionRegulation?> = moshi.adapter(SubscriptionRegulation::class.java,
			emptySet(), "regulation")

	private val nullableSubscriptionPromotionViewAdapter:
			JsonAdapter<SubscriptionPromotionView?> = moshi.adapter(SubscriptionPromotionView::class.java,
			emptySet(), "promotion")

	override fun toString(): String = buildString(58) {
			append("GeneratedJsonAdapter(").append("PreviewSubscriptionProductViewResult")
			append(')')
		}

	override fun fromJson(reader: JsonReader): PreviewSubscriptionProductViewResult {
		var product: SubscriptionProductView? = null
		var member: Member? = null
		var card: PaymentCard? = null
		var regulation: SubscriptionRegulation? = null
		var promotion: SubscriptionPromotionView? = null
		// Starts with every bit set, and reading a property clears its bit even when the JSON
		// value is null. With only member and card present, the mask ends as 0xfffffff9, leaving
		// the bits for product, regulation and promotion set.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					product = this.nullableSubscriptionProductViewAdapter.fromJson(reader)
					mask0 = mask0 and 0x1.inv()
				}
				1 -> {
					member = this.nullableMemberAdapter.fromJson(reader)
					mask0 = mask0 and 0x2.inv()
				}
				2 -> {
					card = this.nullablePaymentCardAdapter.fromJson(reader)
					mask0 = mask0 and 0x4.inv()
				}
				3 -> {
					regulation = this.nullableSubscriptionRegulationAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}
				4 -> {
					promotion = this.nullableSubscriptionPromotionViewAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				-1 -> {
					// selectName gives -1 for any name outside options, so the unknown name and
					// its whole value are skipped.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// All five fields were present, so the defaults constructor is not needed
		return if (mask0 == 0xffffffe0.toInt()) {
			PreviewSubscriptionProductViewResult(
					product = product,
					member = member,
					card = card,
					regulation = regulation,
					promotion = promotion
				)
		} else {
			// Set bits in mask0 tell the defaults constructor which arguments to replace with
			// their declared defaults. The trailing Int and marker parameters match the signature
			// Kotlin generates for constructors with default values.
			@Suppress("UNCHECKED_CAST")
			val constructor = this.constructorRef ?:
					PreviewSubscriptionProductViewResult::class.java.getDeclaredConstructor(
				SubscriptionProductView::class.java,
				Member::class.java, PaymentCard::class.java,
				SubscriptionRegulation::class.java, SubscriptionPromotionView::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { this.constructorRef = it }

			// The final null fills the marker parameter.
			constructor.newInstance(
					product,
					member,
					card,
					regulation,
					promotion,
					mask0,
					null
				)
		}
	}

	override fun toJson(writer: JsonWriter, value_: PreviewSubscriptionProductViewResult?) {
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("product")
		this.nullableSubscriptionProductViewAdapter.toJson(writer, value_.product)
		writer.name("member")
		this.nullableMemberAdapter.toJson(writer, value_.member)
		writer.name("card")
		this.nullablePaymentCardAdapter.toJson(writer, value_.card)
		writer.name("regulation")
		this.nullableSubscriptionRegulationAdapter.toJson(writer, value_.regulation)
		writer.name("promotion")
		this.nullableSubscriptionPromotionViewAdapter.toJson(writer, value_.promotion)
		writer.endObject()
	}
}
