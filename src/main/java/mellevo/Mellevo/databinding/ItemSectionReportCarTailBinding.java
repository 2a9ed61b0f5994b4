/*
 * Wraps the item_section_report_car_tail layout, whose root constraint layout has no bound
 * children; the holder exists only to create that root and return it from getRoot.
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

public final class ItemSectionReportCarTailBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private ItemSectionReportCarTailBinding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionReportCarTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionReportCarTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent set layout parameters; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_section_report_car_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionReportCarTailBinding bind(@NonNull View rootView) {
    // Rejects a null argument with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a DesignConstraintLayout.
    return new ItemSectionReportCarTailBinding((DesignConstraintLayout) rootView);
  }
}
