/*
 * Shows a demo of tag views. Three buttons write preset comma-separated text into editText. Each
 * distinct text is split into trimmed pieces and applied to every DesignComponentTags that is a
 * direct child of containerTags. Errors in the text stream go to the dialog error handler.
 * Injection fills the three @Inject fields before onCreate reads dialogErrorFunctions.
 */
package app.referencetag

import android.os.Bundle
import androidx.core.view.children
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.view.rx.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.designsystem.tags.DesignComponentTags
import io.reactivex.rxkotlin.Flowables
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReferenceTagBinding

class ReferenceTagActivity : BaseBindingActivity<ActivityReferenceTagBinding>() {

    @Inject
    lateinit var viewModel: ReferenceTagViewModel

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The lambda reads activity each time it runs. The chain ends in
        // ReferenceTagComponent.inject, which fills viewModel and both error handlers.
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(ReferenceTagModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun bindingFactory() = BindingInflater(ActivityReferenceTagBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list is collected once here and captured by the subscriber below, so tag views added
        // to containerTags later are never updated.
        val tags = with(binding) {
            containerTags
                .children
                .filterIsInstance<DesignComponentTags>()
                .toList()
        }

        // Modes 0, 1 and 2 select one tag, eight tags, and eight tags plus a ••• entry. The text
        // they set is picked up by the textChanges stream below.
        binding.buttonSingleTag.setOnClickListener(ReferenceTagClickListener(this@ReferenceTagActivity, 0))
        binding.buttonEightTags.setOnClickListener(ReferenceTagClickListener(this@ReferenceTagActivity, 1))
        binding.buttonEllipse.setOnClickListener(ReferenceTagClickListener(this@ReferenceTagActivity, 2))

        // If the subscriber lags, LATEST keeps only the newest text. distinctUntilChanged drops
        // repeats, so pressing the same button twice updates the tags once. The split turns "A, B
        // ,C" into [A, B, C], and an empty field gives one empty-string entry.
        binding.editText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            // in case of an Error
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            // repeat until this Activity onDestroy
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    val textTags = it.split(",")
                        .map(String::trim)
                    tags.forEach { tag -> tag.setTextTag(textTags) }
                }
            )
    }
}
