/*
 * Converts between JSON objects and ReturnCarRentalParams for Moshi. fromJson requires carRentalId
 * and uses a bit mask to record whether payAuthToken appeared. It then calls either the plain
 * constructor or a cached reflective one that lets the class supply the token's default. toJson
 * writes both keys on every call, in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class ReturnCarRentalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnCarRentalParams>() {
    /**
     * selectName returns these positions, and the when branches in fromJson match on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId",
          "payAuthToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "carRentalId")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
          moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "payAuthToken")

    @Volatile
    private var constructorRef: Constructor<ReturnCarRentalParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReturnCarRentalParams)"

    override fun fromJson(reader: JsonReader): ReturnCarRentalParams {
      var carRentalId: String? = null
      var payAuthToken: StringValue? = null
      // A set bit makes the mask-taking constructor use that parameter's default; -1 sets them
      // all.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null throws here; a missing key instead throws missingProperty at
            // construction. If a key repeats, the last value wins.
            carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
                "carRentalId", reader)
          }
          1 -> {
            payAuthToken = nullableStringValueAdapter.fromJson(reader)
            // Clears bit 1 (value 2), the token's position: -1 and -3 is -3, also when the token
            // is JSON null.
            mask0 = mask0 and -3
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // -3 means the token key was seen, so its value, null included, goes to the plain
      // constructor.
      if (mask0 == -3)
        return ReturnCarRentalParams(
              carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
              payAuthToken
          )
      else {
        // An absent token leaves the mask at -1; the constructor found here is stored in
        // constructorRef for later calls.
        var localConstructor = constructorRef
        if (localConstructor == null) {
          localConstructor = ReturnCarRentalParams::class.java.getDeclaredConstructor(kotlin.String::class.java,
              StringValue::class.java, kotlin.Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructor
        }
        // The final null fills the constructor-marker parameter.
        return localConstructor.newInstance(carRentalId ?: throw Util.missingProperty("carRentalId",
            "carRentalId", reader), payAuthToken, mask0, null)
      }

    }

    override fun toJson(writer: JsonWriter, value_: ReturnCarRentalParams?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("carRentalId")
      stringAdapter.toJson(writer, value_.carRentalId)
      writer.name("payAuthToken")
      nullableStringValueAdapter.toJson(writer, value_.payAuthToken)
      writer.endObject()
    }
  }
