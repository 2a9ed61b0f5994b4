/*
 * Predicate that keeps only EmptySignal values from a mixed signal stream.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal val paramSignalFilter = Predicate<Any> { it is BaseViewModel.EmptySignal }
