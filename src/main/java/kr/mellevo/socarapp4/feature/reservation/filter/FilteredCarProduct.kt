/*
 * Moshi-serializable holder of selected car product ids, which is an empty set when the JSON has
 * no ids field.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilteredCarProduct(val ids: Set<String> = emptySet())
