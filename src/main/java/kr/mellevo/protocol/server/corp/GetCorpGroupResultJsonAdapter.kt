/*
 * Reads and writes GetCorpGroupResult as a JSON object with the keys group, card and listCarCugs,
 * handing each value to a Moshi adapter for its type. fromJson clears one mask bit per key it
 * meets. If any key is missing, it builds the result through the Kotlin default-argument
 * constructor so that absent properties get their declared defaults. That constructor is found by
 * reflection once and then cached. toJson writes the three names in order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.PaymentCard

/**
 * JSON Adapter for [GetCorpGroupResult].
 */
class GetCorpGroupResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCorpGroupResult>() {

	/**
	 * The order of the names sets the indices that selectName returns: group is 0, card is 1 and
	 * listCarCugs is 2.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("group", "card", "listCarCugs")

	private val nullableCorpGroupAdapter = moshi.adapter<CorpGroup?>(CorpGroup::class.java, emptySet(), "group")

	private val nullablePaymentCardAdapter = moshi.adapter<PaymentCard?>(PaymentCard::class.java, emptySet(), "card")

	private val listOfCorpGroupCarCugAdapter = moshi.adapter<List<CorpGroupCarCug>>(
		Types.newParameterizedType(List::class.java, CorpGroupCarCug::class.java), emptySet(), "listCarCugs"
	)

	@Volatile
	private var constructorRef: Constructor<GetCorpGroupResult>? = null

	override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter")
		append('(')

		append("GetCorpGroupResult")

		append(')')
	}

	override fun fromJson(reader: JsonReader): GetCorpGroupResult {
		var group: CorpGroup? = null
		var card: PaymentCard? = null
		var listCarCugs: List<CorpGroupCarCug>? = null

		// Each cleared bit marks a property that was present in the JSON.
		var mask0 = -1

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					group = nullableCorpGroupAdapter.fromJson(reader)
					mask0 = mask0 and 1.inv()
				}

				1 -> {
					card = nullablePaymentCardAdapter.fromJson(reader)
					mask0 = mask0 and 2.inv()
				}

				2 -> {
					// A JSON null for the list throws, unlike group and card, because the property
					// is non-nullable; a missing key instead falls back to the empty default.
					listCarCugs = listOfCorpGroupCarCugAdapter.fromJson(reader) ?:
					throw Util.unexpectedNull("listCarCugs", "listCarCugs", reader)
					mask0 = mask0 and 4.inv()
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Clearing all three bits gives -1 & ~1 & ~2 & ~4 = 0xfffffff8, so every key was present
		// and the plain constructor can be used.
		return if (mask0 == 0xfffffff8.toInt()) {
			GetCorpGroupResult(
				group = group,
				card = card,
				listCarCugs = listCarCugs as List<CorpGroupCarCug>
			)
		} else {
			// The synthetic constructor treats a set mask bit as "use the default". For example,
			// JSON holding only group leaves mask0 at 0xfffffffe, so card becomes null and
			// listCarCugs empty. The volatile cache means a race only repeats the lookup.
			val localConstructor = constructorRef ?:
			GetCorpGroupResult::class.java.getDeclaredConstructor(
					CorpGroup::class.java, PaymentCard::class.java, List::class.java,
					Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
				).also { constructorRef = it }
			localConstructor.newInstance(group, card, listCarCugs, mask0, null)
		}
	}

	override fun toJson(writer: JsonWriter, value: GetCorpGroupResult?) {
		if (value == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("group")
		nullableCorpGroupAdapter.toJson(writer, value.group)
		writer.name("card")
		nullablePaymentCardAdapter.toJson(writer, value.card)
		writer.name("listCarCugs")
		listOfCorpGroupCarCugAdapter.toJson(writer, value.listCarCugs)
		writer.endObject()
	}
}
