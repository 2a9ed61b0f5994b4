package app.lifecycle7

import android.view.View
import app.view.ViewScopeFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.MaybeSubscribeProxy
import io.reactivex.Maybe

/** As the Flowable and Single forms: the subscription ends when the view detaches. */
fun <T : Any> Maybe<T>.untilDetach(view: View, suppressOutScope: Boolean = false): MaybeSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable(ViewScopeFactory.from(view, suppressOutScope)))
