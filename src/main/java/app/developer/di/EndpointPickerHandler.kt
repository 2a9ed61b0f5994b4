/*
 * Shows a bottom sheet that lists the endpoint candidates and, when one is tapped, writes its url
 * into the given edit text and closes the sheet. Each candidate is labelled by owner.toText, and
 * the tapped index maps back into the same list. Errors are passed to the activity's dialog error
 * functions.
 */
package app.developer.di

import endpoint.url

import android.widget.TextView
import app.lifecycle7.untilDestroyView
import auth.error.getUrl
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.lib.network.debug.model.EndpointInfo
import kr.mellevo.lib.view.design.widget.DesignEditText
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

private class EndpointPickerHandler(private val owner: EndpointActivity, private val text: DesignEditText) : Function1<List<EndpointInfo>, Unit> {

    override fun invoke(candidates: List<EndpointInfo>) {
        // Labels keep the candidates' order, so item i in the popup always maps back to
        // candidates[i].
        candidates.map { owner.toText(it)  }
                .toTypedArray()
                .let {
                    BottomSheetSpinnerPopup.builder(owner.context)
                            .setItems(it)
                            .show(owner.supportFragmentManager)
                            ?.apply {
                                // repeatWhen with whenEnd decides whether to resubscribe after the
                                // click stream completes, and onBackpressureLatest keeps only the
                                // newest tap when taps arrive faster than they are handled. The
                                // subscription is tied to the sheet's view through
                                // untilDestroyView.
                                itemClicks()
                                        .map { candidates[it] }
                                        .catchErrorFunctions(errorFunctions = owner.dialogErrorFunctions)
                                        .onCatchResumeNext()
                                        .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                                        .onBackpressureLatest()
                                        .untilDestroyView(this, true)
                                        .subscribeBy(onError = owner.dialogErrorFunctions.onError, onNext = { selected ->
                                            text.setText(selected.url, TextView.BufferType.EDITABLE)
                                            dismiss()
                                        })
                            }
                }
    }
}
