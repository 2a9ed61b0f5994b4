/*
 * Turns a starting banner position into a Flowable of (start, tick) pairs driven by interval on
 * the computation scheduler. The start value stays fixed in every pair and only the tick count
 * advances.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

object BannerPositionTicker : (Int) -> Publisher<out Pair<Int, Int>> {

  // Emits (initial position, tick count) immediately and then every 3 seconds.
  override fun invoke(initialBannerPosition: Int): Publisher<out Pair<Int, Int>> {
    return Flowable
      .interval(0L, 3000L, TimeUnit.MILLISECONDS, Schedulers.computation())
      .map(BannerPositionPairMapper(initialBannerPosition))
      .onBackpressureLatest()
  }

  class BannerPositionPairMapper(private val initialBannerPosition: Int) : (Long) -> Pair<Int, Int> {

    override fun invoke(it: Long): Pair<Int, Int> {
      // Example: start 2 gives (2, 0), (2, 1), (2, 2) and so on; narrowing the Long to Int wraps
      // only after about 2^31 ticks.
      val nextPosition = it.toInt()
      return initialBannerPosition to nextPosition
    }
  }
}
