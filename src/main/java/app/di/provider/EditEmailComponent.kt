/*
 * Declares injection for the view model and, through plus with an EditEmailViewModelModule,
 * derives the activity-level component.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel

interface EditEmailComponent {
    operator fun plus (editEmailViewModelModule: EditEmailViewModelModule): EditEmailActivityComponent
    fun inject(editEmailViewModel: EditEmailViewModel)
}
