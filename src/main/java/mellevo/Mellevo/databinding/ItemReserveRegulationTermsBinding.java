/*
 * Binds the item_reserve_regulation_terms layout: a constraint layout root holding two check
 * buttons, an expand icon, a summary text view and a recycler view for the term rows. inflate
 * creates the tree and passes it to bind, which resolves the five children by id in order and
 * throws on the first one missing. The root itself is also exposed as termsAllContainer, so that
 * field and getRoot share one object.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveRegulationTermsBinding implements ViewBinding {
	@NonNull
	public final DesignComponentCheckButton dummyTermsTitle;

	@NonNull
	public final DesignImageView iconExpand;

	@NonNull
	public final DesignConstraintLayout termsAllContainer;

	@NonNull
	public final DesignRecyclerView termsContainer;

	@NonNull
	public final DesignComponentCheckButton termsTitle;

	@NonNull
	public final DesignTextView textTermsContainerSummary;

	private ItemReserveRegulationTermsBinding(
		@NonNull DesignConstraintLayout rootView,
		@NonNull DesignComponentCheckButton dummyTermsTitle,
		@NonNull DesignImageView iconExpand,
		@NonNull DesignConstraintLayout termsAllContainer,
		@NonNull DesignRecyclerView termsContainer,
		@NonNull DesignComponentCheckButton termsTitle,
		@NonNull DesignTextView textTermsContainerSummary
	) {
		this.rootView = rootView;
		this.dummyTermsTitle = dummyTermsTitle;
		this.iconExpand = iconExpand;
		this.termsAllContainer = termsAllContainer;
		this.termsContainer = termsContainer;
		this.termsTitle = termsTitle;
		this.textTermsContainerSummary = textTermsContainerSummary;
	}

	@NonNull
	public static ItemReserveRegulationTermsBinding bind(@NonNull View view) {
		int id;
		missingId: {
			// id is updated before each lookup. On a break it still names the child that was not
			// found, and that value feeds getResourceName in the exception message.
			id = R.id.dummy_terms_title;
			DesignComponentCheckButton dummyTermsTitle = ViewBindings.findChildViewById(view, id);
			if (dummyTermsTitle == null) {
				break missingId;
			}

			id = R.id.icon_expand;
			DesignImageView iconExpand = ViewBindings.findChildViewById(view, id);
			if (iconExpand == null) {
				break missingId;
			}

			// The root is cast here, between lookups, without changing id. If dummy_terms_title
			// and icon_expand are present but the root is of another class, this throws
			// ClassCastException instead of a missing-id message.
			DesignConstraintLayout termsAllContainer = (DesignConstraintLayout) view;

			// terms_container is searched only after the cast succeeds. If it is absent, id holds
			// terms_container when the block exits.
			id = R.id.terms_container;
			DesignRecyclerView termsContainer = ViewBindings.findChildViewById(view, id);
			if (termsContainer == null) {
				break missingId;
			}

			id = R.id.terms_title;
			DesignComponentCheckButton termsTitle = ViewBindings.findChildViewById(view, id);
			if (termsTitle == null) {
				break missingId;
			}

			id = R.id.text_terms_container_summary;
			DesignTextView textTermsContainerSummary = ViewBindings.findChildViewById(view, id);
			if (textTermsContainerSummary == null) {
				break missingId;
			}

			return new ItemReserveRegulationTermsBinding(
				(DesignConstraintLayout) view,
				dummyTermsTitle,
				iconExpand,
				termsAllContainer,
				termsContainer,
				termsTitle,
				textTermsContainerSummary
			);
		}

		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	@NonNull
	public DesignConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemReserveRegulationTermsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveRegulationTermsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The layout is inflated detached, so bind always receives its root. addView follows only
		// when attachToParent is true, which requires a non-null parent.
		final View view = inflater.inflate(R.layout.item_reserve_regulation_terms, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Same instance as termsAllContainer, assigned from the same cast view.
	 */
	private final DesignConstraintLayout rootView;
}
