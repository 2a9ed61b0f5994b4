/*
 * Wraps a Unit in an Optional, matching DefinedStringFetcher's none branch.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

object OptionalWrapper: Function1<Unit, Optional<Unit>> {
    override operator fun invoke(
      it: Unit, 
    ): Optional<Unit> {
      return Optional(it)
    }
  }
