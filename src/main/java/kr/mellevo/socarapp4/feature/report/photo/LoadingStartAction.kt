/*
 * Pushes true to the view model's isLoading subject when invoked. It takes no input.
 */
package kr.mellevo.socarapp4.feature.report.photo

class LoadingStartAction(private val model: ReportCarPhotoViewModel) : Function0<Unit> {

    override fun invoke() {
        model.isLoading().onNext(true)
    }

}
