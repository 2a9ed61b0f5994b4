/*
 * Binds the item_passport_payment_gift layout: a DesignConstraintLayout root with start and end
 * guidelines and one description text view. inflate creates the tree and hands it to bind, which
 * finds the three children by id and stores them in public final fields. Callers put the gift text
 * into textBenefitDescription, while the guidelines bound it horizontally. A missing id makes bind
 * throw a NullPointerException that names the first absent view.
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
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemPassportPaymentGiftBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBenefitEnd;

  @NonNull
  public final Guideline guideLineBenefitStart;

  @NonNull
  public final DesignTextView textBenefitDescription;

  private ItemPassportPaymentGiftBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Guideline guideLineBenefitEnd, @NonNull Guideline guideLineBenefitStart,
      @NonNull DesignTextView textBenefitDescription) {
    this.rootView = rootView;
    this.guideLineBenefitEnd = guideLineBenefitEnd;
    this.guideLineBenefitStart = guideLineBenefitStart;
    this.textBenefitDescription = textBenefitDescription;
  }

  @NonNull
  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the gift row, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_passport_payment_gift, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentGiftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The end guideline is searched first, then the start guideline, then the description. For
    // example, with the start guideline missing, the block exits after the second lookup and
    // guide_line_benefit_start is named, whatever the state of the description.
    missingId: {
      id = R.id.guide_line_benefit_end;
      Guideline guideLineBenefitEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBenefitEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_benefit_start;
      Guideline guideLineBenefitStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBenefitStart == null) {
        break missingId;
      }

      id = R.id.text_benefit_description;
      DesignTextView textBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitDescription == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a DesignConstraintLayout
      // for the cast to hold.
      return new ItemPassportPaymentGiftBinding((DesignConstraintLayout) rootView,
          guideLineBenefitEnd, guideLineBenefitStart, textBenefitDescription);
    }
    // id still holds the lookup that failed when the break lands here; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
