/*
 * A custom layout that shows one product's tag, title, remaining date, interval text and a list of
 * description lines. Each constructor calls initialize, which inflates the layout into this view
 * and sets up the description RecyclerView with a DescriptionAdapter. setExpression then pushes an
 * Expression into the views and sends its descriptions to the adapter as ItemHolder.Description
 * items. A null Expression clears every text and falls back to the default tag type and styles.
 * The binding must exist before setExpression runs, and every constructor ensures this.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setTextAppearanceAndLineSpacing
import app.ui.extensions.setVisible
import app.uri.emptyText
import kr.mellevo.designsystem.tags.DesignComponentTags
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import mellevo.Mellevo.databinding.ItemMigrationProductViewDescriptionBinding
import mellevo.Mellevo.databinding.LayoutMigrationProductViewBinding
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

class MigrationProductView : DesignConstraintLayout {

    /**
     * Set once in initialize; the binding getter below uses !!, so reading it before inflation
     * throws NullPointerException.
     */
    private var viewBinding: LayoutMigrationProductViewBinding? = null

    /**
     * Read from the RecyclerView on each access; the safe cast gives null if another adapter was
     * installed, and then setExpression submits nothing.
     */
    private val adapter: DescriptionAdapter?
        get() = binding.recyclerViewMigrateDescriptions.adapter as? DescriptionAdapter

    private val binding: LayoutMigrationProductViewBinding
        get() = viewBinding!!

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        // The two-argument inflate passes this view as parent, so the inflated content becomes
        // this layout's children.
        viewBinding = LayoutMigrationProductViewBinding.inflate(
            /* inflater = */ LayoutInflater.from(/* context = */ context),
            /* parent = */ this
        )
        with(binding.recyclerViewMigrateDescriptions) {
            adapter = DescriptionAdapter()
            layoutManager = LinearLayoutManager(context)
            with(recycledViewPool) {
                // Keeps at most one recycled holder per view type in the pool.
                ViewType.values().forEach { viewType ->
                    setMaxRecycledViews(/* viewType = */ viewType.viewType, /* max = */ 1)
                }
            }
            // With no animator, list updates appear at once without change animations.
            itemAnimator = null
        }
    }

    fun setExpression(expression: Expression?) {
        with(binding.tagMigrateProduct) {
            // A null expression gives an empty tag of BASIC type.
            val tagText = expression?.tagText ?: emptyText()
            val tagType = expression?.tagType ?: DesignComponentTags.TextTagType.BASIC
            setTextTag(tagText, tagType)
        }
        with(binding.textMigrateProductTitle) {
            // Each text view gets its style before its text; the fallback styles match the
            // defaults declared in Expression.
            setTextAppearanceAndLineSpacing(expression?.productTitleTextAppearance ?: mellevo.Mellevo.R.style.textStyle_title2_tertiary)
            text = expression?.productTitle ?: emptyText()
        }
        with(binding.textMigrateProductRemainDate) {
            setTextAppearanceAndLineSpacing(expression?.remainDateTextAppearance ?: mellevo.Mellevo.R.style.textStyle_title2_tertiary)
            text = expression?.remainDate ?: emptyText()
        }
        with(binding.textMigrateProductInterval) {
            setTextAppearanceAndLineSpacing(expression?.intervalTextAppearance ?: mellevo.Mellevo.R.style.textStyle_body2_tertiary)
            text = expression?.intervalText ?: emptyText()
            // The description group shows only for a non-null, non-empty list; a null expression
            // hides it.
            binding.groupMigrateProductDescription.setVisible(!expression?.descriptions.isNullOrEmpty())
        }
        // For example, descriptions ["A", "B"] become two Description items, and a null expression
        // submits an empty list, which clears the rows.
        val items: List<ItemHolder> = (expression?.descriptions ?: listOf())
            .map { description -> ItemHolder.Description(description) }
        adapter?.submitList(/* list = */ items)
    }

    /**
     * Describes what setExpression shows; only the three style fields have defaults, so every text
     * must be given.
     */
    data class Expression(
        val tagText: CharSequence,
        val tagType: DesignComponentTags.TextTagType,
        val productTitle: CharSequence,
        @StyleRes val productTitleTextAppearance: Int = mellevo.Mellevo.R.style.textStyle_title2_tertiary,
        val remainDate: CharSequence,
        @StyleRes val remainDateTextAppearance: Int = mellevo.Mellevo.R.style.textStyle_title2_tertiary,
        val intervalText: CharSequence,
        @StyleRes val intervalTextAppearance: Int = mellevo.Mellevo.R.style.textStyle_body2_tertiary,
        val descriptions: List<CharSequence>
    )

    /**
     * Sealed, so the when blocks in the adapter and holder cover every subtype without an else
     * branch.
     */
    sealed class ItemHolder : Item {
        data class Description(val description: CharSequence) : ItemHolder()
    }

    enum class ViewType : ViewTypeProvider {
        DESCRIPTION
    }

    class DescriptionAdapter : ViewBindingItemAdapter<ItemHolder>() {

        /**
         * The view type is the enum ordinal, and onInstantiateViewHolder maps it back by indexing
         * values(), so both sides depend on the enum order.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ItemHolder.Description -> ViewType.DESCRIPTION.ordinal
            }
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemHolder, *, *> {
            return when (ViewType.values()[viewType]) {
                ViewType.DESCRIPTION -> DescriptionViewHolder(parent)
            }
        }
    }

    class DescriptionViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder, ItemMigrationProductViewDescriptionBinding>(
        parent,
        ItemMigrationProductViewDescriptionBinding::inflate
    ) {
        override fun onBind(item: ItemHolder, position: Int) {
            // The cast holds because this holder is only created for DESCRIPTION, which
            // getItemViewType returns only for Description items.
            val item = item as ItemHolder.Description
            binding.run {
                textMigrateProductDescription.text = item.description
            }
        }
    }
}
