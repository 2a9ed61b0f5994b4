/*
 * Predicate that is true when the image URI list is empty.
 */
package app.di.reportswipe

import kr.mellevo.socarapp4.common.model.UriString

private val EmptyListCheck = { list: List<UriString> -> list.isEmpty() }
