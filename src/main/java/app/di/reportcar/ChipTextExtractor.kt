/*
 * Takes the tag text from a tag-and-chip pair and drops the view.
 */
package app.di.reportcar

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView

object ChipTextExtractor : (Pair<String, DesignCheckedTextView>) -> String {

    override fun invoke(tagAndUiPair: Pair<String, DesignCheckedTextView>): String = tagAndUiPair.first

}
