/*
 * Filter predicate that keeps only CurrentRentalData whose isStable flag is true.
 */
package kr.mellevo.socarapp4.feature.drive

private val CurrentRentalStableFilter = filter@ { data: CurrentRentalData ->
    return@filter data.isStable
}
