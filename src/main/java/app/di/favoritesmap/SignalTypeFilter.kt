/*
 * Predicate that keeps only LoadingState values from a mixed signal stream.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal val signalTypeFilter = Predicate<Any> { it is BaseViewModel.LoadingState }
