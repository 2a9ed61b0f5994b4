/*
 * Holds a catalog of button styles for a reference screen. The catalog is written as a tree of
 * StyleGroup and StyleLeaf nodes and flattened once, at construction, into Category and Style rows
 * kept in a StateRelay. Each row records the depth at which it sits in the tree. onInject extends
 * the app component with a ReferenceModule built on the context supplier and injects the three
 * lateinit error-handler fields, which cannot be read until it has run.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonViewModel.ButtonStyleNode.StyleGroup
import kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonViewModel.ButtonStyleNode.StyleLeaf
import ui.recycler.Item
import app.relay.StateRelay
import mellevo.Mellevo.R

class ReferenceButtonViewModel : BaseViewModel() {

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The module wraps the given contextSupplier, so handlers injected here resolve their
        // context through it.
        appComponent.plus(ReferenceModule(contextSupplier)).inject(this)
    }

    /**
     * Flattening in preorder gives 22 rows: "styles" as a Category at depth 0, "large" at 1, its
     * "fill" at 2 with three Style rows at 3, and so on, ending with "testStyle" as a Style at
     * depth 1.
     */
    val designComponentList = StateRelay.create(
        StyleGroup(
            "styles",
            StyleGroup(
                "large",
                StyleGroup(
                    "fill",
                    StyleLeaf("blue", R.style.buttonStyle_large_fill_blue),
                    StyleLeaf("coral", R.style.buttonStyle_large_fill_coral),
                    StyleLeaf("grey", R.style.buttonStyle_large_fill_grey),
                ),
            ),
            StyleGroup(
                "regular",
                StyleGroup(
                    "fill",
                    StyleLeaf("blue", R.style.buttonStyle_regular_fill_blue),
                    StyleLeaf("coral", R.style.buttonStyle_regular_fill_coral),
                    StyleLeaf("grey", R.style.buttonStyle_regular_fill_grey),
                ),
                StyleGroup(
                    "line",
                    StyleLeaf("blue", R.style.buttonStyle_regular_line_blue),
                    StyleLeaf("coral", R.style.buttonStyle_regular_line_coral),
                    StyleLeaf("grey", R.style.buttonStyle_regular_line_grey),
                ),
            ),
            StyleGroup(
                "small",
                StyleGroup(
                    "line",
                    StyleLeaf("grey", R.style.buttonStyle_small_line_grey),
                ),
                StyleGroup(
                    "text",
                    StyleLeaf("blue", R.style.buttonStyle_small_text_blue),
                    StyleLeaf("grey", R.style.buttonStyle_small_text_grey),
                ),
            ),
            StyleLeaf("testStyle", R.style.buttonStyle_testStyle),
        ).toList()
    )

    /**
     * Groups and leaves share only the label text; because the hierarchy is sealed, the when in
     * toList covers both cases with no else branch.
     */
    sealed class ButtonStyleNode(val text: String) {

        // Children keep their vararg order, and that order fixes the order of the flattened rows.
        class StyleGroup(text: String, vararg val children: ButtonStyleNode) : ButtonStyleNode(text)

        // style holds a style resource id taken from R.style.
        class StyleLeaf(text: String, val style: Int) : ButtonStyleNode(text)

        // Flattens the tree into rows, each tagged with its nesting depth.
        fun toList(depth: Int = 0): List<ItemHolder> = when (this) {
            is StyleGroup -> listOf(ItemHolder.Category(depth, text)) + children.flatMap { it.toList(depth + 1) }
            is StyleLeaf -> listOf(ItemHolder.Style(depth, text, style))
        }
    }

    /**
     * Rows are data classes, so rows with equal fields compare equal; for example, both "fill"
     * categories at depth 2 are equal.
     */
    sealed class ItemHolder(
        open val text: String,
    ) : Item {

        data class Category(
            val depth: Int,
            override val text: String,
        ) : ItemHolder(text)

        data class Style(
            val depth: Int,
            override val text: String,
            val style: Int,
        ) : ItemHolder(text)
    }

    /**
     * Set by onInject; reading any of these three before it runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
}
