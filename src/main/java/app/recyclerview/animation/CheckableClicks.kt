/*
 * Turns clicks on a checkable view into a boolean stream: either the checked state read at each
 * click, or its negation. The negated stream is subscribed on the Android main thread.
 */
package app.recyclerview.animation

import android.view.View
import android.widget.Checkable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

inline fun <T> T.clicksFromCheck(
): Observable<Boolean> where T : View, T : Checkable = clicks().map { isChecked }

inline fun <T> T.clicksToCheck(
): Observable<Boolean> where T : View, T : Checkable = clicks().subscribeOn(AndroidSchedulers.mainThread()).map { !isChecked }
