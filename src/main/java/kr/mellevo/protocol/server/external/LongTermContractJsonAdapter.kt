/*
 * Reads and writes LongTermContract as a JSON object through Moshi, handing each field to an
 * adapter fetched from the Moshi instance at construction. fromJson records in a bitmask which
 * fields that have defaults were present. When both were present, it calls the primary constructor
 * directly. Otherwise it calls Kotlin's defaults constructor, found by reflection and cached, so
 * that missing fields take their declared defaults. toJson always writes all three keys in
 * declaration order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.external.LongTermContract.ServiceType

public class LongTermContractJsonAdapter(moshi: Moshi) : JsonAdapter<LongTermContract>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceType", "contractId",
      "contractInterval")

  private val serviceTypeAdapter: JsonAdapter<ServiceType> =
      moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contractId")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "contractInterval")

  @Volatile
  private var constructorRef: Constructor<LongTermContract>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LongTermContract").append(')') }

  override fun fromJson(reader: JsonReader): LongTermContract {
    var serviceType: ServiceType? = null
    var contractId: String? = null
    var contractInterval: Interval? = null
    // A set bit means that parameter was absent: bit 0 is serviceType and bit 2 is
    // contractInterval. Bit 1 is never cleared because contractId has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            serviceType = serviceTypeAdapter.fromJson(reader)
            if (serviceType == null) {
                // A JSON null is rejected here rather than replaced by UNKNOWN_TYPE.
                throw Util.unexpectedNull("serviceType", "serviceType", reader)
            }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            contractId = stringAdapter.fromJson(reader)
            // A null contractId fails here, while a missing one fails after the loop.
            if (contractId == null) {
                throw Util.unexpectedNull("contractId", "contractId", reader)
            }
        }
        2 -> {
           contractInterval = nullableIntervalAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, giving null just as the default would.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is -1 with bits 0 and 2 cleared. For example, with only serviceType and
    // contractId present, the mask is 0xfffffffe, so this branch is skipped.
    if (mask0 == 0xfffffffa.toInt()) {
      // serviceType cannot be null here, because bit 0 is cleared only after a non-null read.
      return LongTermContract(
          serviceType = serviceType as ServiceType,
          contractId = contractId ?: throw Util.missingProperty("contractId", "contractId",
              reader),
          contractInterval = contractInterval
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = this.constructorRef
      // Lookups from concurrent threads may both reflect, but they store the same constructor.
      if (localConstructorRef == null) {
        localConstructorRef = LongTermContract::class.java.getDeclaredConstructor(ServiceType::class.java,
                String::class.java, Interval::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {this.constructorRef = it}
      }
      // Set mask bits make the constructor use defaults, so a missing serviceType becomes
      // UNKNOWN_TYPE and a missing interval becomes null. The trailing null fills the marker
      // parameter.
      val result = localConstructorRef.newInstance(
          serviceType,
          contractId ?: throw Util.missingProperty("contractId", "contractId", reader),
          contractInterval,
          mask0,
          null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: LongTermContract?) {
    if (value == null) {
      // A null value is refused; nullable writes need the adapter wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("serviceType")
    serviceTypeAdapter.toJson(writer, value.serviceType)
    writer.name("contractId")
    stringAdapter.toJson(writer, value.contractId)
    writer.name("contractInterval")
    nullableIntervalAdapter.toJson(writer, value.contractInterval)
    writer.endObject()
  }
}
