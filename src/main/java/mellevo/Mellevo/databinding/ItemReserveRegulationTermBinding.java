/*
 * Binds the item_reserve_regulation_term layout: a constraint layout root with a check button for
 * the term and an image view for its link. bind locates both children by id, the image first and
 * then the check button. It either returns a complete binding or throws, so no partly filled
 * binding is ever built.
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

import mellevo.Mellevo.R;

public final class ItemReserveRegulationTermBinding implements ViewBinding {
	@NonNull
	public final DesignImageView imageTermsLink;

	@NonNull
	public final DesignComponentCheckButton termTitle;

	private ItemReserveRegulationTermBinding(
		@NonNull DesignConstraintLayout rootView,
		@NonNull DesignImageView imageTermsLink,
		@NonNull DesignComponentCheckButton termTitle
	) {
		this.rootView = rootView;
		this.imageTermsLink = imageTermsLink;
		this.termTitle = termTitle;
	}

	@NonNull
	public static ItemReserveRegulationTermBinding bind(@NonNull View view) {
		int id;
		missingId: {
			// If image_terms_link is absent, the block exits with id still holding that id.
			// term_title is then never searched, and the message names image_terms_link.
			id = R.id.image_terms_link;
			DesignImageView imageTermsLink = ViewBindings.findChildViewById(view, id);
			if (imageTermsLink == null) {
				break missingId;
			}

			id = R.id.term_title;
			DesignComponentCheckButton termTitle = ViewBindings.findChildViewById(view, id);
			if (termTitle == null) {
				break missingId;
			}

			// The root cast happens last, after both children are found.
			return new ItemReserveRegulationTermBinding((DesignConstraintLayout) view, imageTermsLink, termTitle);
		}

		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	@NonNull
	public DesignConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemReserveRegulationTermBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveRegulationTermBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Passing false to inflate keeps the returned view as the layout root for bind. addView is
		// then called only when attachToParent is true, which needs a non-null parent.
		final View view = inflater.inflate(R.layout.item_reserve_regulation_term, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Set once in the constructor and returned by getRoot.
	 */
	private final DesignConstraintLayout rootView;
}
