/*
 * Casts an item to EmptySignal, throwing ClassCastException for any other type.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal val paramSignalMapper = Function<Any, BaseViewModel.EmptySignal> { it as BaseViewModel.EmptySignal }
