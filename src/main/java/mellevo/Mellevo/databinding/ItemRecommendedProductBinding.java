/*
 * Wraps the item_recommended_product layout, holding its root and six required child views so
 * callers reach them without repeated lookups. Either inflate overload funnels into bind, which
 * resolves each child by id in a fixed order. It builds the instance only when all six are
 * present, and otherwise throws a NullPointerException naming the first absent id. The fields are
 * final and set once, so a binding stays tied to the views it was built from.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemRecommendedProductBinding implements ViewBinding {
  /**
   * Typed as the layout's root class; bind casts the passed view to it, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupRecommendedProduct;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final DesignImageView imageHelp;

  @NonNull
  public final DesignCheckedTextView selectAll;

  @NonNull
  public final DesignTextView textTitle;

  private ItemRecommendedProductBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull ChipGroup chipGroupRecommendedProduct, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull DesignImageView imageHelp,
      @NonNull DesignCheckedTextView selectAll, @NonNull DesignTextView textTitle) {
    this.rootView = rootView;
    this.chipGroupRecommendedProduct = chipGroupRecommendedProduct;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageHelp = imageHelp;
    this.selectAll = selectAll;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so parent only supplies layout parameters, then
   * adds the view itself when asked; passing true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run in field order: chip group, the two guidelines, help image, select-all, then
    // title; if both the image and the title are missing, the message names image_help because it
    // is checked first.
    missingId: {
      id = R.id.chip_group__recommended_product;
      ChipGroup chipGroupRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRecommendedProduct == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_help;
      DesignImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.select_all;
      DesignCheckedTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new ItemRecommendedProductBinding((DesignConstraintLayout) rootView,
          chipGroupRecommendedProduct, guidelineEnd, guidelineStart, imageHelp, selectAll,
          textTitle);
    }
    // Turns the int id left by the failed check into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
