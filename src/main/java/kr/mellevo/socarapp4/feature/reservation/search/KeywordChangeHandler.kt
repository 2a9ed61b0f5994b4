/*
 * On each keyword edit, shows the clear button only while the text is non-empty, then pushes the
 * text as a String to the view model's keyword stream.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import app.ui.extensions.setVisible

internal class KeywordChangeHandler(private val activity: SearchActivity) :
    (CharSequence) -> Unit by { keyword: CharSequence ->
        activity.binding.buttonKeywordClear.setVisible(keyword.isNotEmpty())
        activity.viewModel.keyword.onNext(keyword.toString())
    }
