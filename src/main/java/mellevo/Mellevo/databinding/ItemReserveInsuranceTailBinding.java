/*
 * Wraps one inflated item_reserve_insurance_tail layout and gives typed references to its root and
 * three named descendants. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each id in a fixed order
 * and either builds the binding or throws. Every instance therefore holds non-null views.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveInsuranceTailBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up
   * by id.
   */
  public final DesignConstraintLayout background;

  public final DesignConstraintLayout containerInsuranceGuideBanner;

  public final DesignImageView iconDetail;

  public final DesignTextView textInsuranceDescription;

  private ItemReserveInsuranceTailBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background,
      DesignConstraintLayout containerInsuranceGuideBanner,
      DesignImageView iconDetail, DesignTextView textInsuranceDescription) {
    this.rootView = rootView;
    this.background = background;
    this.containerInsuranceGuideBanner = containerInsuranceGuideBanner;
    this.iconDetail = iconDetail;
    this.textInsuranceDescription = textInsuranceDescription;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReserveInsuranceTailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReserveInsuranceTailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. The view is added only when attachToParent asks for it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_reserve_insurance_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReserveInsuranceTailBinding bind(View rootView) {
    int id;
    // id records the lookup under way, so a break leaves it naming the first missing view. If
    // icon_detail is absent, the message ends with id/icon_detail.
    missingId: {
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;
      id = R.id.container_insurance_guide_banner;
      DesignConstraintLayout containerInsuranceGuideBanner =
          (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerInsuranceGuideBanner == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      DesignImageView iconDetail = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDetail == null) {
        break missingId;
      }

      id = R.id.text_insurance_description;
      DesignTextView textInsuranceDescription =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceDescription == null) {
        break missingId;
      }

      return new ItemReserveInsuranceTailBinding((DesignConstraintLayout) rootView, background,
          containerInsuranceGuideBanner, iconDetail, textInsuranceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
