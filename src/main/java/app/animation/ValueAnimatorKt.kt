package app.animation

import android.animation.ValueAnimator

/**
 * Rescales the duration of **this** [ValueAnimator] so that it ends in [target]
 * milliseconds, keeping its current progress.
 */
fun ValueAnimator.endIn(
  target: Long,
  ignoreShorter: Boolean = true
) = run {
  // Time still to play at the current duration, e.g. 1000 ms total at 400 ms played leaves 600.
  val remains = duration - currentPlayTime
  if (ignoreShorter && remains <= target) {
    // already ends within the target time
    return@run
  }
  // Scales the whole duration by target/remains so the remaining fraction stays the same: 1000 *
  // 300 / 600 = 500. If remains is zero or negative and ignoreShorter is false, the division gives
  // infinity or a negative value before the clamp.
  val duration = (duration * target.toFloat() / remains)
    .toLong()
    .coerceAtLeast(0L)
  // Seeks so that exactly target ms remain: 500 - 300 = 200, which keeps the same 40% progress.
  val playTime = (duration - target)
    .coerceIn(0L, duration)
  setDuration(duration)
  // Must follow setDuration, since the play time is only valid against the new duration.
  currentPlayTime = playTime
}
