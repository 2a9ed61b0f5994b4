/*
 * Binds the item_passport_payment_benefit_header layout: a DesignConstraintLayout root with start
 * and end guidelines, a divider image and a title text view. inflate creates the tree and passes
 * it to bind, which resolves the four children by id in a fixed order and stores them in public
 * final fields. Callers mostly set textBenefitTitle; the guidelines are exposed so code can read
 * or shift the header's horizontal bounds. If any child id is absent, bind throws a
 * NullPointerException naming it rather than returning a partial binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemPassportPaymentBenefitHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Guideline for the end edge of the header content, resolved from guide_line_benefit_header_end.
   */
  @NonNull
  public final Guideline guideLineBenefitHeaderEnd;

  /**
   * Guideline for the start edge, resolved from guide_line_benefit_header_start.
   */
  @NonNull
  public final Guideline guideLineBenefitHeaderStart;

  @NonNull
  public final DesignImageView imageBenefitDivider;

  @NonNull
  public final DesignTextView textBenefitTitle;

  private ItemPassportPaymentBenefitHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Guideline guideLineBenefitHeaderEnd,
      @NonNull Guideline guideLineBenefitHeaderStart,
      @NonNull DesignImageView imageBenefitDivider, @NonNull DesignTextView textBenefitTitle) {
    this.rootView = rootView;
    this.guideLineBenefitHeaderEnd = guideLineBenefitHeaderEnd;
    this.guideLineBenefitHeaderStart = guideLineBenefitHeaderStart;
    this.imageBenefitDivider = imageBenefitDivider;
    this.textBenefitTitle = textBenefitTitle;
  }

  @NonNull
  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentBenefitHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentBenefitHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the header root and not parent;
    // attaching, if requested, happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_passport_payment_benefit_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentBenefitHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Order is end guideline, start guideline, divider image, title. The first null result stops
    // the search, so if the divider image is missing, the title is never looked up and
    // image_benefit_divider is reported.
    missingId: {
      id = R.id.guide_line_benefit_header_end;
      Guideline guideLineBenefitHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBenefitHeaderEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_benefit_header_start;
      Guideline guideLineBenefitHeaderStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBenefitHeaderStart == null) {
        break missingId;
      }

      id = R.id.image_benefit_divider;
      DesignImageView imageBenefitDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitDivider == null) {
        break missingId;
      }

      id = R.id.text_benefit_title;
      DesignTextView textBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast assumes a
      // DesignConstraintLayout at the top of the layout.
      return new ItemPassportPaymentBenefitHeaderBinding((DesignConstraintLayout) rootView,
          guideLineBenefitHeaderEnd, guideLineBenefitHeaderStart, imageBenefitDivider,
          textBenefitTitle);
    }
    // Entered only through a break, with id holding the lookup that failed; its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
