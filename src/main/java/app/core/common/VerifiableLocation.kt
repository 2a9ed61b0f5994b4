/*
 * Converts an Android Location into a VerifiableLocation that carries coordinates, accuracy,
 * provider, elapsed realtime and a mock flag.
 */
package app.core.common

import android.location.Location
import android.os.Build
import java.util.concurrent.TimeUnit
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.VerifiableLocation

/**
 * A null provider becomes an empty string, and elapsedRealtimeNanos is truncated to milliseconds,
 * e.g. 2,500,000,999 ns gives 2500 ms.
 */
fun Location.toVerifiableLocation() = VerifiableLocation(
    latLng = toLocation(),
    accuracy = accuracy,
    provider = this.provider ?: "",
    elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedRealtimeNanos),
    isFromMockProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        isMock
    } else {
        @Suppress("DEPRECATION")
        isFromMockProvider
    },

    )
