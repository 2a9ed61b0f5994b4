/*
 * Converts ApproveCorpGroupInvitationResult to and from JSON with a single corpGroupMember field,
 * and hands the member itself to Moshi's CorpGroupMember adapter. While reading, a bit mask
 * records whether the field was present. The mask then decides between the plain constructor and a
 * reflected constructor that applies defaults.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApproveCorpGroupInvitationResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApproveCorpGroupInvitationResult>() {

	public override fun toJson(writer: JsonWriter, value: ApproveCorpGroupInvitationResult?) {
		if(value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		return writer.run {
			beginObject()
			name("corpGroupMember")
			nullableCorpGroupMemberAdapter.toJson(this, value.corpGroupMember)
			endObject()
		}
	}

	public override fun fromJson(reader: JsonReader): ApproveCorpGroupInvitationResult = reader.run {
		var `value_corpGroupMember`: CorpGroupMember? = null
		// When every bit is set, no field has been seen yet. Clearing bit 0 records that
		// corpGroupMember was read, even if its value was null.
		var mask0 = -1
		beginObject()
		while(hasNext()) {
			when(selectName(options)) {
				0 -> {
					`value_corpGroupMember` = nullableCorpGroupMemberAdapter.fromJson(this)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					skipName()
					skipValue()
				}
			}
		}
		endObject()
		// For example, {"corpGroupMember":null} leaves the mask at 0xfffffffe and calls the
		// constructor directly, while {} leaves it at -1 and takes the defaults path.
		return@run if(mask0 == 0xfffffffe.toInt()) {
			ApproveCorpGroupInvitationResult(
					`corpGroupMember` = `value_corpGroupMember`)
		} else {
			// The reflected constructor takes the value, the mask and a marker, so Kotlin's
			// default fills any parameter whose mask bit is still set. It is looked up once and
			// then cached.
			var localConstructor = constructorRef
			if(localConstructor == null) {
				localConstructor =
						ApproveCorpGroupInvitationResult::class.java.getDeclaredConstructor(CorpGroupMember::class.java,
						kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				this@ApproveCorpGroupInvitationResultJsonAdapter.constructorRef = localConstructor
			}
			localConstructor.newInstance(`value_corpGroupMember`, mask0, null)
		}
	}

	/**
	 * The field is volatile so a constructor cached by one thread is visible to others. A race
	 * between threads only repeats the lookup.
	 */
	@Volatile private var constructorRef: Constructor<ApproveCorpGroupInvitationResult>? = null

	private val options: JsonReader.Options = JsonReader.Options.of("corpGroupMember")

	private val nullableCorpGroupMemberAdapter: JsonAdapter<CorpGroupMember?> =
			moshi.adapter<CorpGroupMember?>(CorpGroupMember::class.java, emptySet(), "corpGroupMember")

	public override fun toString(): String = "GeneratedJsonAdapter(ApproveCorpGroupInvitationResult)"
}
