/*
 * Holds typed references to the views of the item_reserve_regulation_information layout: a root
 * constraint layout, a divider, a help icon and two text views. Either inflate overload creates
 * the layout and passes it to bind. bind can also wrap a view that was inflated elsewhere. It
 * looks up each required child by id and throws as soon as one is absent, so a binding is returned
 * only when every field can be filled.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveRegulationInformationBinding implements ViewBinding {
	@NonNull
	public final DesignConstraintLayout background;

	@NonNull
	public final DesignImageView divider;

	@NonNull
	public final DesignImageView iconHelp;

	@NonNull
	public final DesignTextView textRegulationDescription;

	@NonNull
	public final DesignTextView titleRegulation;

	private ItemReserveRegulationInformationBinding(
		@NonNull DesignConstraintLayout rootView,
		@NonNull DesignConstraintLayout background,
		@NonNull DesignImageView divider,
		@NonNull DesignImageView iconHelp,
		@NonNull DesignTextView textRegulationDescription,
		@NonNull DesignTextView titleRegulation
	) {
		this.rootView = rootView;
		this.background = background;
		this.divider = divider;
		this.iconHelp = iconHelp;
		this.textRegulationDescription = textRegulationDescription;
		this.titleRegulation = titleRegulation;
	}

	@NonNull
	public static ItemReserveRegulationInformationBinding bind(@NonNull View view) {
		// The root serves as the background field, so background and getRoot return the same
		// object. This cast runs before any lookup, so a root of another type throws
		// ClassCastException rather than a missing-id error.
		DesignConstraintLayout background = (DesignConstraintLayout) view;
		int id;
		// id is set before each lookup, so breaking out leaves it naming the first child not
		// found. For example, if divider exists but icon_help does not, the message names
		// icon_help and the two text views are never searched.
		missingId: {
			id = R.id.divider;
			DesignImageView divider = ViewBindings.findChildViewById(view, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.icon_help;
			DesignImageView iconHelp = ViewBindings.findChildViewById(view, id);
			if (iconHelp == null) {
				break missingId;
			}

			id = R.id.text_regulation_description;
			DesignTextView textRegulationDescription = ViewBindings.findChildViewById(view, id);
			if (textRegulationDescription == null) {
				break missingId;
			}

			id = R.id.title_regulation;
			DesignTextView titleRegulation = ViewBindings.findChildViewById(view, id);
			if (titleRegulation == null) {
				break missingId;
			}

			return new ItemReserveRegulationInformationBinding(
				(DesignConstraintLayout) view,
				background,
				divider,
				iconHelp,
				textRegulationDescription,
				titleRegulation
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
	public static ItemReserveRegulationInformationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveRegulationInformationBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// attachToRoot is false, so the returned view is the layout root itself, which is what
		// bind expects, while parent still supplies its layout parameters. When attachToParent is
		// true, parent must be non-null for addView.
		final View view = inflater.inflate(R.layout.item_reserve_regulation_information, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	private final DesignConstraintLayout rootView;
}
