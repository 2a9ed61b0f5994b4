package app.format

import android.os.SystemClock

/**
 * 부팅 후 경과한 시간 나노초 (10^-9)단위로 반환한다.
 */
fun Long.Companion.elapsedNanos(): Long = SystemClock.elapsedRealtimeNanos()
