/*
 * Converts SendMellevoPlanContractEventParams to and from a JSON object keyed memberId and state,
 * and delegates each value to a Moshi String or enum adapter. fromJson collects both values and
 * marks in a bit mask whether state appeared. If state appeared it uses the plain constructor. If
 * not, it uses Kotlin's defaults constructor, which it finds by reflection once and keeps in
 * constructorRef.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi adapter for SendMellevoPlanContractEventParams; memberId must be present and non-null, while
 * state may be omitted but not null.
 */
class SendMellevoPlanContractEventParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendMellevoPlanContractEventParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "memberId")

  private val mellevoPlanContractStateAdapter: JsonAdapter<MellevoPlanContractState> =
      moshi.adapter<MellevoPlanContractState>(MellevoPlanContractState::class.java, emptySet(),
      "state")

  @Volatile
  private var constructorRef: Constructor<SendMellevoPlanContractEventParams>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SendMellevoPlanContractEventParams").append(')') }

  override fun fromJson(reader: JsonReader): SendMellevoPlanContractEventParams? {
    var memberId: String? = null
    var state: MellevoPlanContractState? = null
    // Only bit 1, for state, is ever cleared, because memberId has no default and so has no bit.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once, before the missing-property check further down is
          // reached.
          memberId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("memberId", "memberId", reader)
        }
        1 -> {
          state = mellevoPlanContractStateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("state", "state", reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"memberId":"m","state":...} leaves 0xfffffffd and builds directly.
    // {"memberId":"m"} keeps -1, so the defaults constructor gets state as null with bit 1 set and
    // uses the first enum constant instead.
    if (`mask0` == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      val Result = SendMellevoPlanContractEventParams(
          memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          state = state as MellevoPlanContractState
      )
      return Result
    } else {
      // Not all defaulted parameters were set, use the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?:
          (SendMellevoPlanContractEventParams::class.java.getDeclaredConstructor(String::class.java,
          MellevoPlanContractState::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      val Result = localConstructor.newInstance(
          memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          state,
          `mask0`,
          null
      )
      return Result
    }
  }

  /**
   * Both keys are written every time, and state is written even when it equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: SendMellevoPlanContractEventParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("state")
    mellevoPlanContractStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
