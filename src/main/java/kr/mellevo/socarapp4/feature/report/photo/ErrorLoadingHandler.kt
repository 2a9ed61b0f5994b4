/*
 * On any error, pushes false to the view model's isLoading subject. The Throwable itself is not
 * read.
 */
package kr.mellevo.socarapp4.feature.report.photo

class ErrorLoadingHandler(private val model: ReportCarPhotoViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        model.isLoading().onNext(false)
    }

}
