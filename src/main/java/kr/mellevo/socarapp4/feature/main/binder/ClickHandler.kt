/*
 * Contract that binders use to route a clicked item and its optional deep link, together with an
 * ErrorHandler.
 */
package kr.mellevo.socarapp4.feature.main.binder

import errorhandling.ErrorHandler
import main.binder.items.ComponentItem

interface ClickHandler {
    val errorFunctions: ErrorHandler
    fun handleMainItemClick(item: ComponentItem, deepLinkUrl: String?)
}

typealias MainItemClickHandler = ClickHandler
