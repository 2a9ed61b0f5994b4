/*
 * Flips one check item in a set, removing it if present and adding it otherwise, and returns a new
 * set.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.CheckItem

class CheckItemToggler(private val checkItem: CheckItem) : (Set<CheckItem>) -> Set<CheckItem> {
    override fun invoke(it: Set<CheckItem>) = if (it.contains(checkItem)) it - checkItem else it + checkItem
}
