/*
 * Binds the item_report_tab_info layout to its root, a detail image and an indicator view.
 * Creation goes from inflate to bind. bind finds image_detail and then indicator, and only with
 * both present calls the private constructor; otherwise it throws a NullPointerException that
 * names the missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReportTabInfoBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView imageDetail;

  @NonNull
  public final DesignView indicator;

  private ItemReportTabInfoBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView imageDetail, @NonNull DesignView indicator) {
    this.rootView = rootView;
    this.imageDetail = imageDetail;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ItemReportTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout parameters but not attached, so
    // attachToParent alone decides whether parent.addView runs.
    View root = inflater.inflate(R.layout.item_report_tab_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTabInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Order decides the message: with both views absent, image_detail is reported.
    missingId: {
      id = R.id.image_detail;
      DesignImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.indicator;
      DesignView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated layout's root is another class.
      return new ItemReportTabInfoBinding((DesignConstraintLayout) rootView, imageDetail, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
