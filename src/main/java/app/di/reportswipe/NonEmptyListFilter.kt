/*
 * Predicate passing only image URI lists with at least one entry.
 */
package app.di.reportswipe

import kr.mellevo.socarapp4.common.model.UriString

private val NonEmptyListFilter = { list: List<UriString> -> list.isNotEmpty() }
