/*
 * Casts an item to LoadingState, throwing ClassCastException for any other type.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal val signalTypeMapper = Function<Any, BaseViewModel.LoadingState> { it as BaseViewModel.LoadingState }
