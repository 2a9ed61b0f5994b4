/*
 * Predicate telling whether an optional integer offset holds a value.
 */
package app.di.reportswipe

import kr.mellevo.optional.Optional

private val IsOptionDefined = { option: Optional<Int> -> option.isDefined }
