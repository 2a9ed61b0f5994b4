/*
 * Binds a term-detail row from R.layout.item_passport_payment_term_detail, exposing two guidelines
 * and a check-button title inside a constraint-layout root. The inflate overloads build the tree
 * and pass it to bind. bind resolves the end guideline, then the start guideline, then the title.
 * It throws a NullPointerException that names the first id it cannot find.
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

import mellevo.Mellevo.R;

public final class ItemPassportPaymentTermDetailBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineTermDetailEnd;

  @NonNull
  public final Guideline guideLineTermDetailStart;

  @NonNull
  public final DesignComponentCheckButton textTermDetailTitle;

  private ItemPassportPaymentTermDetailBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Guideline guideLineTermDetailEnd, @NonNull Guideline guideLineTermDetailStart,
      @NonNull DesignComponentCheckButton textTermDetailTitle) {
    this.rootView = rootView;
    this.guideLineTermDetailEnd = guideLineTermDetailEnd;
    this.guideLineTermDetailStart = guideLineTermDetailStart;
    this.textTermDetailTitle = textTermDetailTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentTermDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent; it behaves like passing null and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentTermDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passport_payment_term_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentTermDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the checks matters only for the error message: if both guidelines are absent,
    // the message names guide_line_term_detail_end because it is tested first.
    missingId: {
      id = R.id.guide_line_term_detail_end;
      Guideline guideLineTermDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTermDetailEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_term_detail_start;
      Guideline guideLineTermDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTermDetailStart == null) {
        break missingId;
      }

      id = R.id.text_term_detail_title;
      // The title is looked up as a DesignComponentCheckButton; a view with this id but of another
      // class throws ClassCastException here.
      DesignComponentCheckButton textTermDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTermDetailTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemPassportPaymentTermDetailBinding((DesignConstraintLayout) rootView, guideLineTermDetailEnd, guideLineTermDetailStart, textTermDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
