/*
 * Wraps the item_reserve_regulation_subtitle layout, whose root is a single text view with no
 * children to look up. The binding therefore exposes only that view, through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveRegulationSubtitleBinding implements ViewBinding {
	@SuppressWarnings("NullableProblems")
	@NonNull
	private final DesignTextView rootView;

	private ItemReserveRegulationSubtitleBinding(@NonNull DesignTextView rootView) {
		this.rootView = rootView;
	}

	@NonNull
	public static ItemReserveRegulationSubtitleBinding bind(@NonNull View view) {
		// An explicit null check takes the place of child lookups. The cast that follows throws
		// ClassCastException if the root is not a DesignTextView.
		if (view == null) {
			throw new NullPointerException("rootView");
		}

		return new ItemReserveRegulationSubtitleBinding((DesignTextView) view);
	}

	@NonNull
	public static ItemReserveRegulationSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemReserveRegulationSubtitleBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The layout is inflated with attachToRoot false, so the text view itself is returned and
		// bound. With attachToParent true, a non-null parent is required for addView.
		final View view = inflater.inflate(R.layout.item_reserve_regulation_subtitle, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	@NonNull
	public DesignTextView getRoot() {
		return rootView;
	}
}
