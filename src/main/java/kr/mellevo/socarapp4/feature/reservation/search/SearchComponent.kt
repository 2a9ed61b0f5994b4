package kr.mellevo.socarapp4.feature.reservation.search

import dagger.Component

/**
 * 주소 검색 화면에서 사용하는 의존성만을 생성해주는 [Component]
 *
 * @see [SearchDependenciesModule]에서 제공되는 의존성이 필요하다.
 * @see [SearchActivityModule]을 포함하는 [SearchActivitySubcomponent]를 반환한다.
 */
@Component(modules = [SearchDependenciesModule::class])
interface SearchComponent {

    /**
     * Creates the activity-level graph, which also sees this component's dependencies.
     */
    fun plus(module: SearchActivityModule): SearchActivitySubcomponent

    /**
     * Filling the view model's fields here keeps its constructor free of arguments.
     */
    fun inject(viewModel: SearchViewModel)
}
