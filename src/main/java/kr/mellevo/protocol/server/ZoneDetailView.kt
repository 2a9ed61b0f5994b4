package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

/**
 * Keep rules stop shrinking from renaming members that Moshi, kotlinx.serialization and Parcelize
 * reach by name.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class ZoneDetailView(
    val name: String,
    val poi: String,
    val mainImageUrls: List<String> = emptyList(),
    val location: Location? = null,
    val address: String,
    val parkingTypeTags: List<String> = emptyList(),
    val parkingLotDescription: String,
    val businessHour: String,
    val advices: List<ZoneAdvice> = emptyList(),
    val blogUrl: String,
    val specialNote: String? = null,
    val oldSpecialNote: String? = null
) : Parcelable {

    // Derived from specialNote, falling back to oldSpecialNote; not serialized
    @Transient
    val note: Note? =
        specialNote?.let { Note.SpecialNote(it) } ?: oldSpecialNote?.let { Note.OldSpecialNote(it) }

    /**
     * Exactly one of the two variants is held; the base getters return null for whichever field
     * the variant does not carry.
     */
    sealed class Note {

        open val specialNote: String?
            get() = (this as? SpecialNote)?.specialNote

        open val oldSpecialNote: String?
            get() = (this as? OldSpecialNote)?.oldSpecialNote

        class OldSpecialNote @JvmOverloads constructor(override val oldSpecialNote: String = "") : Note() {
            /**
             * Typed Nothing? so a SpecialNote read through Note always yields null here, matching
             * the base getter's cast result.
             */
            override val specialNote: Nothing? = null
        }

        class SpecialNote @JvmOverloads constructor(override val specialNote: String = "") : Note() {
            override val oldSpecialNote: Nothing? = null
        }
    }

    /**
     * Builds the instance from a single Note: a SpecialNote fills only specialNote and an
     * OldSpecialNote fills only oldSpecialNote, so at most one of the two fields is ever set this
     * way; a null note leaves both null.
     */
    constructor(
        name: String,
        poi: String,
        mainImageUrls: List<String> = emptyList(),
        location: Location? = null,
        address: String,
        parkingTypeTags: List<String> = emptyList(),
        parkingLotDescription: String,
        businessHour: String,
        advices: List<ZoneAdvice> = emptyList(),
        blogUrl: String,
        note: Note? = null
    ) : this(
        name,
        poi,
        mainImageUrls,
        location,
        address,
        parkingTypeTags,
        parkingLotDescription,
        businessHour,
        advices,
        blogUrl,
        (note as? Note.SpecialNote)?.specialNote,
        (note as? Note.OldSpecialNote)?.oldSpecialNote
    )
}
