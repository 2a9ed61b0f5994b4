/*
 * Binds a more-info item whose DesignConstraintLayout root holds an arrow image and a title text.
 * inflate builds the view tree and bind resolves both children by id, throwing a
 * NullPointerException that names the first missing child. Callers reach the two views through
 * final fields afterwards.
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

public final class ItemCorpBusinessMoreInfoBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView labelArrow;

  @NonNull
  public final DesignTextView labelTitle;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemCorpBusinessMoreInfoBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView labelArrow, @NonNull DesignTextView labelTitle) {
    this.rootView = rootView;
    this.labelArrow = labelArrow;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpBusinessMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters; the view is attached only by the explicit addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemCorpBusinessMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corp_business_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpBusinessMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // label_arrow is checked before label_title, so it is the id reported when both are absent.
    missingId: {
      id = R.id.label_arrow;
      DesignImageView labelArrow = ViewBindings.findChildViewById(rootView, id);
      if (labelArrow == null) {
        break missingId;
      }

      id = R.id.label_title;
      DesignTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a DesignConstraintLayout.
      return new ItemCorpBusinessMoreInfoBinding((DesignConstraintLayout) rootView, labelArrow,
          labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
