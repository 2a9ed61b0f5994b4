/*
 * Reads and writes Itinerary.Block as a JSON object whose single key, longTermContract, is
 * delegated to the LongTermContract adapter taken from the Moshi instance. When the key is
 * present, fromJson calls the constructor directly. When it is absent, fromJson calls the
 * default-argument constructor, which is found by reflection once and then cached, so the property
 * keeps its declared default. Other keys are skipped.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class Itinerary_BlockJsonAdapter(moshi: Moshi) : JsonAdapter<Itinerary.Block>() {
  private val options: JsonReader.Options = JsonReader.Options.of("longTermContract")

  private val nullableLongTermContractAdapter: JsonAdapter<LongTermContract?> =
      moshi.adapter(LongTermContract::class.java, emptySet(), "longTermContract")

  @Volatile
  private var constructorRef: Constructor<Itinerary.Block>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Itinerary.Block").append(')') }

  override fun fromJson(reader: JsonReader): Itinerary.Block {
    var longTermContract: LongTermContract? = null
    // Bit 1 is cleared when longTermContract is read, so -2 means it was present; an explicit JSON
    // null also clears it and so replaces the default with null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          longTermContract = nullableLongTermContractAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return Itinerary.Block(
          longTermContract = longTermContract)
    } else {
      var localConstructor: Constructor<Itinerary.Block>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Itinerary.Block::class.java.getDeclaredConstructor(
            LongTermContract::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Here mask0 is still -1, so longTermContract takes its default and the null passed for it
      // is not used.
      return localConstructor.newInstance(
          longTermContract,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Itinerary.Block?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("longTermContract")
    nullableLongTermContractAdapter.toJson(writer, value_.longTermContract)
    writer.endObject()
  }
}
