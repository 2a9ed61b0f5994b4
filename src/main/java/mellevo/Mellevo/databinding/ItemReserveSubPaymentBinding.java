/*
 * Binds the item_reserve_sub_payment layout: a constraint layout root with a title, a description,
 * a notice text, start and end guidelines, and a nested payment-method section. bind resolves each
 * child by id in order. It wraps the nested section in its own LayoutSelectPaymentMethodBinding,
 * so callers reach that section's views through that object. Any absent id ends the lookup and
 * throws with that id's resource name; otherwise every field is filled.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveSubPaymentBinding implements ViewBinding {
	@NonNull
	public final LayoutSelectPaymentMethodBinding containerSelectPaymentMethod;

	@NonNull
	public final DesignTextView description;

	@NonNull
	public final Guideline guideEnd;

	@NonNull
	public final Guideline guideStart;

	@NonNull
	public final DesignTextView textNotice;

	@NonNull
	public final DesignTextView title;

	private ItemReserveSubPaymentBinding(
		@NonNull DesignConstraintLayout rootView,
		@NonNull LayoutSelectPaymentMethodBinding containerSelectPaymentMethod,
		@NonNull DesignTextView description,
		@NonNull Guideline guideEnd,
		@NonNull Guideline guideStart,
		@NonNull DesignTextView textNotice,
		@NonNull DesignTextView title
	) {
		this.rootView = rootView;
		this.containerSelectPaymentMethod = containerSelectPaymentMethod;
		this.description = description;
		this.guideEnd = guideEnd;
		this.guideStart = guideStart;
		this.textNotice = textNotice;
		this.title = title;
	}

	@NonNull
	public static ItemReserveSubPaymentBinding bind(@NonNull View view) {
		int id;
		missingId: {
			id = R.id.container_select_payment_method;
			// Kept as a plain View because it is only handed to
			// LayoutSelectPaymentMethodBinding.bind below, not stored directly.
			View containerSelectPaymentMethod = ViewBindings.findChildViewById(view, id);
			if (containerSelectPaymentMethod == null) {
				break missingId;
			}
			// The nested bind runs before description and the other children are searched, so its
			// own work on the section happens first. Its result, not the View, becomes the field.
			LayoutSelectPaymentMethodBinding bindingContainerSelectPaymentMethod = LayoutSelectPaymentMethodBinding.bind(
				containerSelectPaymentMethod
			);

			id = R.id.description;
			DesignTextView description = ViewBindings.findChildViewById(view, id);
			if (description == null) {
				break missingId;
			}

			id = R.id.guide_end;
			// The guidelines are looked up and required like any other child, so a missing
			// guide_end or guide_start aborts the bind.
			Guideline guideEnd = ViewBindings.findChildViewById(view, id);
			if (guideEnd == null) {
				break missingId;
			}

			id = R.id.guide_start;
			Guideline guideStart = ViewBindings.findChildViewById(view, id);
			if (guideStart == null) {
				break missingId;
			}

			id = R.id.text_notice;
			DesignTextView textNotice = ViewBindings.findChildViewById(view, id);
			if (textNotice == null) {
				break missingId;
			}

			id = R.id.title;
			DesignTextView title = ViewBindings.findChildViewById(view, id);
			if (title == null) {
				break missingId;
			}

			// The root cast comes after all lookups, so a missing child is reported before a root
			// of the wrong type would fail.
			return new ItemReserveSubPaymentBinding(
				(DesignConstraintLayout) view,
				bindingContainerSelectPaymentMethod,
				description,
				guideEnd,
				guideStart,
				textNotice,
				title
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
	public static ItemReserveSubPaymentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveSubPaymentBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The layout is inflated detached so that its root reaches bind. With attachToParent true,
		// parent must be non-null for addView.
		final View view = inflater.inflate(R.layout.item_reserve_sub_payment, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	private final DesignConstraintLayout rootView;
}
