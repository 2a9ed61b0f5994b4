package app.velnetia

/**
 * Combining this with a VelneTiaModule yields the activity subcomponent; the view model is
 * injected directly.
 */
interface VelneTiaComponent {

    operator fun plus(module: VelneTiaModule): VelneTiaSubcomponent

    fun inject(viewModel: VelneTiaViewModel)
}
