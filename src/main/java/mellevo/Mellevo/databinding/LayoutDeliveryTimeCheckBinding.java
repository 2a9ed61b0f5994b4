/*
 * Binds layout_delivery_time_check: an icon and two text views under a DesignConstraintLayout
 * root, each exposed as a public final field. The inflate overloads inflate the layout and pass
 * its root to bind. bind searches the tree for the three children in a fixed order and constructs
 * the binding only if all are found. An incomplete tree ends in a NullPointerException naming the
 * first absent id instead of a half-filled binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutDeliveryTimeCheckBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView imageIcon;

  @NonNull
  public final DesignTextView textTimeDetail;

  @NonNull
  public final DesignTextView textTimeOverview;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private LayoutDeliveryTimeCheckBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView imageIcon, @NonNull DesignTextView textTimeDetail,
      @NonNull DesignTextView textTimeOverview) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTimeDetail = textTimeDetail;
    this.textTimeOverview = textTimeOverview;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryTimeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryTimeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of parent, which bind needs.
    // Attaching, when asked, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_delivery_time_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryTimeCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_icon;
      DesignImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Reached only when image_icon was found; id now switches to this child so a failure below
      // reports text_time_detail, not image_icon.
      id = R.id.text_time_detail;
      DesignTextView textTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDetail == null) {
        break missingId;
      }

      id = R.id.text_time_overview;
      DesignTextView textTimeOverview = ViewBindings.findChildViewById(rootView, id);
      if (textTimeOverview == null) {
        break missingId;
      }

      // If the root is not a DesignConstraintLayout, this cast throws ClassCastException even
      // though all three children were found.
      return new LayoutDeliveryTimeCheckBinding((DesignConstraintLayout) rootView, imageIcon,
          textTimeDetail, textTimeOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
