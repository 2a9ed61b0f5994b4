package kr.mellevo.socarapp4.feature.drive

import hm.Singles
import kr.mellevo.optional.Optional
import app.di.ads.irrelevant

/**
 * Runs the side source, then emits the same optional unchanged.
 */
private val OptionalIrrelevantMapper = mapper@ { optional: Optional<*> ->
    return@mapper Singles.irrelevant(OptionalIrrelevantSource(optional)).map { optional }
}
