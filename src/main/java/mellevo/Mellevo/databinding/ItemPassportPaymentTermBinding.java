/*
 * Binds a term row from R.layout.item_passport_payment_term: a constraint-layout root that
 * contains a start guideline, a link image and a check-button title. inflate builds the tree and
 * calls bind. bind fetches the three children in order and throws on the first one that is absent,
 * so a binding that is returned has every field set.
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

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import mellevo.Mellevo.R;

public final class ItemPassportPaymentTermBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineTermStart;

  @NonNull
  public final DesignImageView imageTermsLink;

  /**
   * The field is held as a DesignComponentCheckButton, so the generic lookup in bind infers that
   * type; a view with this id but of another class throws ClassCastException at that assignment.
   */
  @NonNull
  public final DesignComponentCheckButton textTermTitle;

  private ItemPassportPaymentTermBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Guideline guideLineTermStart, @NonNull DesignImageView imageTermsLink,
      @NonNull DesignComponentCheckButton textTermTitle) {
    this.rootView = rootView;
    this.guideLineTermStart = guideLineTermStart;
    this.imageTermsLink = imageTermsLink;
    this.textTermTitle = textTermTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root; attaching, when asked
    // for, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_passport_payment_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentTermBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id; for
    // example, if only image_terms_link is absent, the guideline check passes and id ends as
    // R.id.image_terms_link.
    missingId: {
      id = R.id.guide_line_term_start;
      Guideline guideLineTermStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTermStart == null) {
        break missingId;
      }

      id = R.id.image_terms_link;
      DesignImageView imageTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (imageTermsLink == null) {
        break missingId;
      }

      id = R.id.text_term_title;
      DesignComponentCheckButton textTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTermTitle == null) {
        break missingId;
      }

      return new ItemPassportPaymentTermBinding((DesignConstraintLayout) rootView, guideLineTermStart, imageTermsLink, textTermTitle);
    }
    // The exception message carries the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
