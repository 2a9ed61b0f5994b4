package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import app.device2.StateBundler
import app.state.ResultIntentKeys

/**
 * Reads the result item of class [T] that the finishing screen stored under its class key; null when
 * the intent is absent or holds none. The result listeners of the reservation screen call it so.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ResultIntentKeys, R : T> Intent?.getResultIntent(intentExtractor: StateBundler): R? =
    intentExtractor.getFromIntent(
        this,
        (T::class.qualifiedName ?: T::class.java.name) + ResultIntentKeys.EXTRA_KEY_POSTFIX,
        T::class.java
    ) as R?
