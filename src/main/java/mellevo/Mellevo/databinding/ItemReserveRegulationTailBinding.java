/*
 * Wraps the item_reserve_regulation_tail layout, whose root constraint layout exposes no named
 * children, so the binding holds just the root returned by getRoot. Both inflate overloads end in
 * bind, which only checks for null and casts.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import mellevo.Mellevo.R;

public final class ItemReserveRegulationTailBinding implements ViewBinding {
	@SuppressWarnings("NullableProblems")
	@NonNull
	private final DesignConstraintLayout rootView;

	private ItemReserveRegulationTailBinding(@NonNull DesignConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@NonNull
	public static ItemReserveRegulationTailBinding bind(@NonNull View view) {
		// A null view is rejected with the message rootView. Any non-null view is cast without
		// looking at its children.
		if (view == null) {
			throw new NullPointerException("rootView");
		}

		return new ItemReserveRegulationTailBinding((DesignConstraintLayout) view);
	}

	@NonNull
	public static ItemReserveRegulationTailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveRegulationTailBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// parent supplies layout parameters while attachToRoot stays false. The view is added to
		// parent afterward only if attachToParent asks for it.
		final View view = inflater.inflate(R.layout.item_reserve_regulation_tail, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	@NonNull
	public DesignConstraintLayout getRoot() {
		return rootView;
	}
}
