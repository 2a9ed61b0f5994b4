/*
 * Turns RxBinding view events into streams that subscribe on the Android main thread, where the
 * view listeners get attached, and then apply observeOnMain. hapticFeedbackClicks performs the
 * feedback in doOnNext, before observeOnMain.
 */
package app.rxview

import android.view.HapticFeedbackConstants
import android.view.View
import com.jakewharton.rxbinding3.view.clicks as rxClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding3.view.focusChanges as rxFocusChanges
import com.jakewharton.rxbinding3.view.longClicks as rxLongClicks
import rx.single.observeOnMain

/**
 * Rx 扩展
 */
fun View.clicks() = rxClicks().subscribeOn(AndroidSchedulers.mainThread()).observeOnMain()

fun View.focusChanges() = rxFocusChanges().subscribeOn(AndroidSchedulers.mainThread()).observeOnMain()

/**
 * 点击 View 时相对应的触觉反馈
 */
fun View.hapticFeedbackClicks() = rxClicks().subscribeOn(AndroidSchedulers.mainThread())
    .doOnNext { performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK) }
    .observeOnMain()

/**
 * Long clicks use the same main-thread subscription and observeOnMain chain as clicks.
 */
fun View.longClicks() = rxLongClicks().subscribeOn(AndroidSchedulers.mainThread()).observeOnMain()
