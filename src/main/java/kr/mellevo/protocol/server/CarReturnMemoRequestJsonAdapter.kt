/*
 * Reads and writes CarReturnMemoRequest as a JSON object with four named fields, passing each
 * value to an adapter obtained from the Moshi instance. fromJson collects the fields into nullable
 * locals and a bitmask. If both defaulted fields appeared, it uses the primary constructor;
 * otherwise it uses the Kotlin defaults constructor. toJson always writes all four fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.AddressType

class CarReturnMemoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CarReturnMemoRequest>() {
    /**
     * selectName returns indices 0 to 3, which map to these names in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "photoFileKeys", "memo", "addressType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	"carRentalId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
	moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
	"photoFileKeys")

    private val addressTypeAdapter: JsonAdapter<AddressType> = moshi.adapter(AddressType::class.java
	, emptySet(), "addressType")

    /**
     * Caches the reflective lookup of the defaults constructor; if two threads race, the lookup is
     * only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<CarReturnMemoRequest>? = null

    override fun toString(): String = buildString(42) {
	append("GeneratedJsonAdapter(").append("CarReturnMemoRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CarReturnMemoRequest {
	reader.beginObject()
	// Bits are cleared for each defaulted parameter that was present in the JSON
	var mask0 = -1
	var carRentalId: String? = null
	var photoFileKeys: List<String>? = null
	var memo: String? = null
	var addressType: AddressType? = null
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		// An explicit JSON null is rejected for every field; only an absent field falls back to a
		// default or a missing-property error.
		0 -> carRentalId = stringAdapter.fromJson(reader) ?:
		    throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
		1 -> {
		    photoFileKeys = listOfStringAdapter.fromJson(reader) ?:
			throw Util.unexpectedNull("photoFileKeys", "photoFileKeys", reader)
		    // Bit 1 stands for photoFileKeys, the second constructor parameter; bit 3 below stands
		    // for addressType.
		    mask0 = mask0 and (1 shl 1).inv()
		}
		2 -> memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo", reader)
		3 -> {
		    addressType = addressTypeAdapter.fromJson(reader) ?:
			throw Util.unexpectedNull("addressType", "addressType", reader)
		    mask0 = mask0 and (1 shl 3).inv()
		}
		-1 -> {
		    // Unknown name, skip it.
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// All defaulted parameters were read, so the primary constructor can be used
	if (mask0 == -11) {
	    return CarReturnMemoRequest(
		carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
		photoFileKeys = photoFileKeys as List<String>,
		memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
		addressType = addressType as AddressType
	    )
	}
	val localConstructor: Constructor<CarReturnMemoRequest> = this.constructorRef
	    ?: CarReturnMemoRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java,
		String::class.java, AddressType::class.java, Int::class.javaPrimitiveType,
		Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
	// Set bits in mask0 tell the constructor which parameters to replace with their defaults, so a
	// null photoFileKeys or addressType passed here is replaced. The trailing null fills the
	// marker parameter.
	return localConstructor.newInstance(
	    carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
	    photoFileKeys,
	    memo ?: throw Util.missingProperty("memo", "memo", reader),
	    addressType,
	    mask0,
	    null
	)
    }

    override fun toJson(writer: JsonWriter, value_: CarReturnMemoRequest?) {
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	// Fields are written in declaration order, defaulted ones included.
	writer.beginObject()
	writer.name("carRentalId")
	stringAdapter.toJson(writer, value_.carRentalId)
	writer.name("photoFileKeys")
	listOfStringAdapter.toJson(writer, value_.photoFileKeys)
	writer.name("memo")
	stringAdapter.toJson(writer, value_.memo)
	writer.name("addressType")
	addressTypeAdapter.toJson(writer, value_.addressType)
	writer.endObject()
    }
}
