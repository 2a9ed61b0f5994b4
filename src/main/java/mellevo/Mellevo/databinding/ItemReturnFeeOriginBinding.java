/*
 * Binds the item_return_fee_origin layout, exposing its check image, original fee text and title
 * as final fields. inflate creates the tree and delegates to bind, which finds the three children
 * under the root and builds the instance. A tree lacking any of them makes bind throw instead of
 * returning a partial binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignCheckedImageView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReturnFeeOriginBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignCheckedImageView checkOriginFee;

  public final DesignTextView originFee;

  public final DesignTextView title;

  private ItemReturnFeeOriginBinding(DesignConstraintLayout rootView,
      DesignCheckedImageView checkOriginFee, DesignTextView originFee,
      DesignTextView title) {
    this.rootView = rootView;
    this.checkOriginFee = checkOriginFee;
    this.originFee = originFee;
    this.title = title;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnFeeOriginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnFeeOriginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the inflater uses parent only for layout params;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_return_fee_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnFeeOriginBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // check_origin_fee is tried first, then origin_fee, then title. If both check_origin_fee and
    // title are absent, only check_origin_fee is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.check_origin_fee;
      DesignCheckedImageView checkOriginFee = ViewBindings.findChildViewById(rootView, id);
      if (checkOriginFee == null) {
        break missingId;
      }

      id = R.id.origin_fee;
      DesignTextView originFee = ViewBindings.findChildViewById(rootView, id);
      if (originFee == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemReturnFeeOriginBinding((DesignConstraintLayout) rootView, checkOriginFee,
          originFee, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
