/*
 * Binds the item_reserve_regulation_rule layout: a root constraint layout holding two text views
 * and a button. inflate builds the tree and hands it to bind. bind resolves the children by id in
 * a fixed order and throws, naming the first one that is missing, before any binding is built.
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
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveRegulationRuleBinding implements ViewBinding {
	@NonNull
	public final DesignTextView ruleContent;

	@NonNull
	public final DesignTextView ruleDescription;

	@NonNull
	public final DesignComponentButton ruleItemDetail;

	@NonNull
	public final DesignConstraintLayout ruleRoot;

	private ItemReserveRegulationRuleBinding(
		@NonNull DesignConstraintLayout rootView,
		@NonNull DesignTextView ruleContent,
		@NonNull DesignTextView ruleDescription,
		@NonNull DesignComponentButton ruleItemDetail,
		@NonNull DesignConstraintLayout ruleRoot
	) {
		this.rootView = rootView;
		this.ruleContent = ruleContent;
		this.ruleDescription = ruleDescription;
		this.ruleItemDetail = ruleItemDetail;
		this.ruleRoot = ruleRoot;
	}

	@NonNull
	public static ItemReserveRegulationRuleBinding bind(@NonNull View view) {
		int id;
		missingId: {
			// id is overwritten before every lookup, so the exception after the block reports
			// exactly the child that was not found.
			id = R.id.rule_content;
			DesignTextView ruleContent = ViewBindings.findChildViewById(view, id);
			if (ruleContent == null) {
				break missingId;
			}

			id = R.id.rule_description;
			DesignTextView ruleDescription = ViewBindings.findChildViewById(view, id);
			if (ruleDescription == null) {
				break missingId;
			}

			id = R.id.rule_item_detail;
			DesignComponentButton ruleItemDetail = ViewBindings.findChildViewById(view, id);
			if (ruleItemDetail == null) {
				break missingId;
			}

			// ruleRoot is the root view cast again, so ruleRoot and getRoot refer to the same
			// layout. Here the cast comes only after all children are found, so a missing child is
			// reported before a wrong root type would fail.
			DesignConstraintLayout ruleRoot = (DesignConstraintLayout) view;

			return new ItemReserveRegulationRuleBinding(
				(DesignConstraintLayout) view,
				ruleContent,
				ruleDescription,
				ruleItemDetail,
				ruleRoot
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
	public static ItemReserveRegulationRuleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveRegulationRuleBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The layout is inflated without attaching, so bind always receives the layout root.
		// Attaching is done separately with addView, which needs a non-null parent when
		// attachToParent is true.
		final View view = inflater.inflate(R.layout.item_reserve_regulation_rule, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	private final DesignConstraintLayout rootView;
}
