/*
 * Converts between JSON objects and CreateCorpRequest for Moshi. Reading stores each of the
 * thirteen known keys in a local nullable variable, picked by its index in options, and skips
 * unknown keys. It builds the request only after the closing brace, and throws if any key was
 * missing. An explicit JSON null for any key throws at once. Writing always emits all thirteen
 * keys in a fixed order. The twelve text properties share one String adapter, and scale uses the
 * Int adapter.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateCorpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCorpRequest>() {
  /**
   * The position of each name here is the index selectName returns, so inserting or reordering a
   * name shifts the numbers the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "corpNumber", "zipcode",
      "address1", "address2", "president", "businessCondition", "businessType", "authFileKey",
      "scale", "contactNumber", "department", "businessProfileEmail")

  /**
   * This single adapter reads and writes every string property, not only name; the label is simply
   * the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This adapter has a non-null Int type, so a JSON null for scale comes back as null and is
   * rejected by the elvis throw in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "scale")

  /**
   * The capacity 39 is the exact result length: "GeneratedJsonAdapter(" is 21 chars,
   * "CreateCorpRequest" is 17 and ")" is 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateCorpRequest").append(')') }

  /**
   * Null in these locals means "key not seen yet". A key that appears twice keeps its last value,
   * because each branch simply overwrites the local.
   */
  public override fun fromJson(reader: JsonReader): CreateCorpRequest {
    var name: String? = null
    var corpNumber: String? = null
    var zipcode: String? = null
    var address1: String? = null
    var address2: String? = null
    var president: String? = null
    var businessCondition: String? = null
    var businessType: String? = null
    var authFileKey: String? = null
    var scale: Int? = null
    var contactNumber: String? = null
    var department: String? = null
    var businessProfileEmail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(this.options)) {
        // An explicit null fails here with unexpectedNull, which is separate from an absent key;
        // that case is caught after the loop by missingProperty.
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> corpNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "corpNumber", "corpNumber", reader)
        2 -> zipcode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode",
            "zipcode", reader)
        3 -> address1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "address1", "address1", reader)
        4 -> address2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "address2", "address2", reader)
        5 -> president = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "president", "president", reader)
        6 -> businessCondition = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "businessCondition", "businessCondition", reader)
        7 -> businessType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "businessType", "businessType", reader)
        8 -> authFileKey = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "authFileKey", "authFileKey", reader)
        // scale is read as a number through intAdapter, so a value that is not an integer fails
        // inside that adapter rather than here.
        9 -> scale = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scale", "scale",
            reader)
        10 -> contactNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "contactNumber", "contactNumber", reader)
        11 -> department = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "department", "department", reader)
        12 -> businessProfileEmail = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("businessProfileEmail", "businessProfileEmail", reader)
        -1 -> {
          // Both the name and its value must be consumed so that the reader stays positioned at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace. It must come before the missing-property checks so that the
    // whole object has been read.
    reader.endObject()
    // The elvis checks run in argument order, so only the first absent key is reported. For
    // example, if both zipcode and scale are missing, the error names zipcode.
    return CreateCorpRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        corpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
        zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
        address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
        address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
        president = president ?: throw Util.missingProperty("president", "president", reader),
        businessCondition = businessCondition ?: throw Util.missingProperty("businessCondition",
            "businessCondition", reader),
        businessType = businessType ?: throw Util.missingProperty("businessType", "businessType",
            reader),
        authFileKey = authFileKey ?: throw Util.missingProperty("authFileKey", "authFileKey",
            reader),
        scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
        contactNumber = contactNumber ?: throw Util.missingProperty("contactNumber",
            "contactNumber", reader),
        department = department ?: throw Util.missingProperty("department", "department", reader),
        businessProfileEmail = businessProfileEmail ?: throw Util.missingProperty(
            "businessProfileEmail", "businessProfileEmail", reader)
    )
  }

  /**
   * A null request is refused; a caller who needs JSON null must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CreateCorpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written by literal name in this fixed order, regardless of the options order or
    // of which keys the input contained.
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("corpNumber")
    this.stringAdapter.toJson(writer, value_.corpNumber)
    writer.name("zipcode")
    this.stringAdapter.toJson(writer, value_.zipcode)
    writer.name("address1")
    this.stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    this.stringAdapter.toJson(writer, value_.address2)
    writer.name("president")
    this.stringAdapter.toJson(writer, value_.president)
    writer.name("businessCondition")
    this.stringAdapter.toJson(writer, value_.businessCondition)
    writer.name("businessType")
    this.stringAdapter.toJson(writer, value_.businessType)
    writer.name("authFileKey")
    this.stringAdapter.toJson(writer, value_.authFileKey)
    writer.name("scale")
    // scale is written as a JSON number, and the other properties as strings.
    this.intAdapter.toJson(writer, value_.scale)
    writer.name("contactNumber")
    this.stringAdapter.toJson(writer, value_.contactNumber)
    writer.name("department")
    this.stringAdapter.toJson(writer, value_.department)
    writer.name("businessProfileEmail")
    this.stringAdapter.toJson(writer, value_.businessProfileEmail)
    writer.endObject()
  }
}
