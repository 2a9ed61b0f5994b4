/*
 * Reads and writes ScannedDrivingLicense as a JSON object with seven string keys and delegates
 * each value to Moshi's String adapter. fromJson matches property names against a precompiled
 * options table, whose index order must match the when branches. toJson writes the keys in the
 * same order.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ScannedDrivingLicenseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScannedDrivingLicense>() {
    /**
     * The index of each name here is the number returned by selectName, from 0 for "class" to 6
     * for "address".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("class", "local", "number", "idCardNumber",
            "renewalDate", "issueDate", "address")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "class")

    public override fun fromJson(reader: JsonReader): ScannedDrivingLicense {
        reader.beginObject()
        var class_: String? = null
        var local: String? = null
        var number: String? = null
        var idCardNumber: String? = null
        var renewalDate: String? = null
        var issueDate: String? = null
        var address: String? = null
        // Each flag records that its key appeared. A field is only assigned when its key is
        // present, and an absent key leaves the constructor default of null.
        var classSet = false
        var localSet = false
        var numberSet = false
        var idCardNumberSet = false
        var renewalDateSet = false
        var issueDateSet = false
        var addressSet = false

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If a key appears more than once, the last value read wins.
                    class_ = this.stringAdapter.fromJson(reader)
                    classSet = true
                }

                1 -> {
                    local = this.stringAdapter.fromJson(reader)
                    localSet = true
                }

                2 -> {
                    number = this.stringAdapter.fromJson(reader)
                    numberSet = true
                }

                3 -> {
                    idCardNumber = this.stringAdapter.fromJson(reader)
                    idCardNumberSet = true
                }

                4 -> {
                    renewalDate = this.stringAdapter.fromJson(reader)
                    renewalDateSet = true
                }

                5 -> {
                    issueDate = this.stringAdapter.fromJson(reader)
                    issueDateSet = true
                }

                6 -> {
                    address = this.stringAdapter.fromJson(reader)
                    addressSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires that all names have been consumed, which the loop above guarantees.
        reader.endObject()
        return ScannedDrivingLicense().apply {
            if (classSet) {
                this.`class` = class_
            }

            if (localSet) {
                this.local = local
            }

            if (numberSet) {
                this.number = number
            }

            if (idCardNumberSet) {
                this.idCardNumber = idCardNumber
            }

            if (renewalDateSet) {
                this.renewalDate = renewalDate
            }

            if (issueDateSet) {
                this.issueDate = issueDate
            }

            if (addressSet) {
                this.address = address
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ScannedDrivingLicense?) {
        // A null top-level value throws here, so callers that need nulls must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class")
        this.stringAdapter.toJson(writer, value_.`class`)
        writer.name("local")
        this.stringAdapter.toJson(writer, value_.local)
        writer.name("number")
        this.stringAdapter.toJson(writer, value_.number)
        writer.name("idCardNumber")
        this.stringAdapter.toJson(writer, value_.idCardNumber)
        writer.name("renewalDate")
        this.stringAdapter.toJson(writer, value_.renewalDate)
        writer.name("issueDate")
        this.stringAdapter.toJson(writer, value_.issueDate)
        writer.name("address")
        this.stringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 21 for
     * "ScannedDrivingLicense", and 1 for ")".
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ScannedDrivingLicense").append(')')
    }
}
