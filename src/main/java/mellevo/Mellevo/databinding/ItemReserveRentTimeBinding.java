/*
 * Binds the item_reserve_rent_time layout: a constraint layout root with a title, the rent time
 * and its detail text, a change button, a divider, and a help container holding a help button, a
 * title and a message. bind casts the root first, then resolves ten children by id in order. It
 * returns a binding only when all are present; otherwise it throws with the name of the first
 * absent id. inflate always ends in bind, so both entry paths apply the same checks.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveRentTimeBinding implements ViewBinding {
	@NonNull
	public final DesignConstraintLayout background;

	@NonNull
	public final DesignComponentButton buttonChange;

	@NonNull
	public final DesignComponentButton buttonDeliveryTimeHelp;

	@NonNull
	public final DesignConstraintLayout containerDeliveryTimeHelp;

	@NonNull
	public final DesignImageView divider;

	@NonNull
	public final DesignTextView dummyTextRentTime;

	@NonNull
	public final DesignTextView textDeliveryTimeHelpMessage;

	@NonNull
	public final DesignTextView textDeliveryTimeHelpTitle;

	@NonNull
	public final DesignTextView textRentTime;

	@NonNull
	public final DesignTextView textRentTimeDetail;

	@NonNull
	public final DesignTextView titleRentTime;

	private ItemReserveRentTimeBinding(
		@NonNull DesignConstraintLayout rootView,
		@NonNull DesignConstraintLayout background,
		@NonNull DesignComponentButton buttonChange,
		@NonNull DesignComponentButton buttonDeliveryTimeHelp,
		@NonNull DesignConstraintLayout containerDeliveryTimeHelp,
		@NonNull DesignImageView divider,
		@NonNull DesignTextView dummyTextRentTime,
		@NonNull DesignTextView textDeliveryTimeHelpMessage,
		@NonNull DesignTextView textDeliveryTimeHelpTitle,
		@NonNull DesignTextView textRentTime,
		@NonNull DesignTextView textRentTimeDetail,
		@NonNull DesignTextView titleRentTime
	) {
		this.rootView = rootView;
		this.background = background;
		this.buttonChange = buttonChange;
		this.buttonDeliveryTimeHelp = buttonDeliveryTimeHelp;
		this.containerDeliveryTimeHelp = containerDeliveryTimeHelp;
		this.divider = divider;
		this.dummyTextRentTime = dummyTextRentTime;
		this.textDeliveryTimeHelpMessage = textDeliveryTimeHelpMessage;
		this.textDeliveryTimeHelpTitle = textDeliveryTimeHelpTitle;
		this.textRentTime = textRentTime;
		this.textRentTimeDetail = textRentTimeDetail;
		this.titleRentTime = titleRentTime;
	}

	@NonNull
	public static ItemReserveRentTimeBinding bind(@NonNull View view) {
		// Casting before any lookup means a root of the wrong type throws ClassCastException
		// before any child is searched. The same reference later fills both rootView and
		// background.
		DesignConstraintLayout root = (DesignConstraintLayout) view;
		int id;
		// The ten lookups run in the order written. Breaking out at, say, text_rent_time leaves id
		// equal to R.id.text_rent_time, so the exception names that resource even though later
		// children such as title_rent_time were never checked.
		missingId: {
			id = R.id.button_change;
			DesignComponentButton buttonChange = ViewBindings.findChildViewById(view, id);
			if (buttonChange == null) {
				break missingId;
			}

			id = R.id.button_delivery_time_help;
			DesignComponentButton buttonDeliveryTimeHelp = ViewBindings.findChildViewById(view, id);
			if (buttonDeliveryTimeHelp == null) {
				break missingId;
			}

			id = R.id.container_delivery_time_help;
			// container_delivery_time_help is a child constraint layout found by id, unlike
			// background, which is the root itself.
			DesignConstraintLayout containerDeliveryTimeHelp = ViewBindings.findChildViewById(view, id);
			if (containerDeliveryTimeHelp == null) {
				break missingId;
			}

			id = R.id.divider;
			DesignImageView divider = ViewBindings.findChildViewById(view, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.dummy_text_rent_time;
			DesignTextView dummyTextRentTime = ViewBindings.findChildViewById(view, id);
			if (dummyTextRentTime == null) {
				break missingId;
			}

			id = R.id.text_delivery_time_help_message;
			DesignTextView textDeliveryTimeHelpMessage = ViewBindings.findChildViewById(view, id);
			if (textDeliveryTimeHelpMessage == null) {
				break missingId;
			}

			id = R.id.text_delivery_time_help_title;
			DesignTextView textDeliveryTimeHelpTitle = ViewBindings.findChildViewById(view, id);
			if (textDeliveryTimeHelpTitle == null) {
				break missingId;
			}

			id = R.id.text_rent_time;
			DesignTextView textRentTime = ViewBindings.findChildViewById(view, id);
			if (textRentTime == null) {
				break missingId;
			}

			id = R.id.text_rent_time_detail;
			DesignTextView textRentTimeDetail = ViewBindings.findChildViewById(view, id);
			if (textRentTimeDetail == null) {
				break missingId;
			}

			id = R.id.title_rent_time;
			DesignTextView titleRentTime = ViewBindings.findChildViewById(view, id);
			if (titleRentTime == null) {
				break missingId;
			}

			// root is passed twice, as rootView and as background, so background and getRoot
			// return the same object.
			return new ItemReserveRentTimeBinding(
				root,
				root,
				buttonChange,
				buttonDeliveryTimeHelp,
				containerDeliveryTimeHelp,
				divider,
				dummyTextRentTime,
				textDeliveryTimeHelpMessage,
				textDeliveryTimeHelpTitle,
				textRentTime,
				textRentTimeDetail,
				titleRentTime
			);
		}

		// Reached only through a break. id holds the id of the failed lookup, which
		// getResourceName turns into its resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	@NonNull
	public DesignConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemReserveRentTimeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveRentTimeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// With attachToRoot false the returned view is the inflated root, which bind expects.
		// parent only contributes layout parameters unless attachToParent is true, in which case
		// it must be non-null.
		final View view = inflater.inflate(R.layout.item_reserve_rent_time, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	private final DesignConstraintLayout rootView;
}
