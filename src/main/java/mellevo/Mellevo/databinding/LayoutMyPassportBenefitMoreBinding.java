/*
 * Gives typed access to the four views of the layout_my_passport_benefit_more layout. inflate
 * builds the view tree from that layout resource and hands its root to bind. bind looks up each
 * child by id, then either returns one object holding them all or throws, naming the first id it
 * did not find.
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
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutMyPassportBenefitMoreBinding implements ViewBinding {

  /**
   * Root of the tree. bind casts the view it receives to this type, so a layout whose root is of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout containerTadaBanner;

  @NonNull
  public final DesignImageView imageTada;

  @NonNull
  public final DesignRecyclerView recyclerViewMoreBanner;

  @NonNull
  public final DesignTextView titleMoreBenefit;

  private LayoutMyPassportBenefitMoreBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout containerTadaBanner, @NonNull DesignImageView imageTada,
      @NonNull DesignRecyclerView recyclerViewMoreBanner,
      @NonNull DesignTextView titleMoreBenefit) {
    this.rootView = rootView;
    this.containerTadaBanner = containerTadaBanner;
    this.imageTada = imageTada;
    this.recyclerViewMoreBanner = recyclerViewMoreBanner;
    this.titleMoreBenefit = titleMoreBenefit;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPassportBenefitMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPassportBenefitMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.layout_my_passport_benefit_more, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPassportBenefitMoreBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Views are checked in a fixed order, so only the first missing one is reported. For example,
    // with image_tada and title_more_benefit both absent, the message names image_tada.
    missingId: {
      id = R.id.container_tada_banner;
      DesignConstraintLayout containerTadaBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerTadaBanner == null) {
        break missingId;
      }

      id = R.id.image_tada;
      DesignImageView imageTada = ViewBindings.findChildViewById(rootView, id);
      if (imageTada == null) {
        break missingId;
      }

      id = R.id.recycler_view_more_banner;
      DesignRecyclerView recyclerViewMoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoreBanner == null) {
        break missingId;
      }

      id = R.id.title_more_benefit;
      DesignTextView titleMoreBenefit = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreBenefit == null) {
        break missingId;
      }

      return new LayoutMyPassportBenefitMoreBinding((DesignConstraintLayout) rootView,
          containerTadaBanner, imageTada, recyclerViewMoreBanner, titleMoreBenefit);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example ending in id/recycler_view_more_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
