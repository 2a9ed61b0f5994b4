package app.rxview

import android.view.HapticFeedbackConstants
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.view.longClicks
import rx.single.observeOnMain

/**
 * Rx 扩展
 */
fun View.clicks() = clicks(this).observeOnMain()

/**
 * Focus events are delivered on the main thread, so subscribers can touch the view directly.
 */
fun View.focusChanges() = focusChanges(this).observeOnMain()

/**
 * 点击 View 时相对应的触觉反馈
 */
fun View.hapticFeedbackClicks() = clicks(this)
    .doOnNext { performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK) }
    .observeOnMain()

/**
 * Long clicks are also observed on the main thread.
 */
fun View.longClicks() = longClicks(this).observeOnMain()
