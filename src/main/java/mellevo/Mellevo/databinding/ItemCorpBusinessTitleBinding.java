/*
 * Binds a title item holding a subtitle and a title, both DesignTextView, under a
 * DesignConstraintLayout root. bind looks up the subtitle first and then the title, throwing a
 * NullPointerException with the resource name of the first one missing. inflate inflates the
 * layout and delegates to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemCorpBusinessTitleBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView labelSubtitle;

  @NonNull
  public final DesignTextView labelTitle;

  private ItemCorpBusinessTitleBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView labelSubtitle, @NonNull DesignTextView labelTitle) {
    this.rootView = rootView;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpBusinessTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches via addView only when asked, which then requires
   * parent to be non-null.
   */
  @NonNull
  public static ItemCorpBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corp_business_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpBusinessTitleBinding bind(@NonNull View rootView) {
    int id;
    // If label_subtitle is missing, id stays R.id.label_subtitle and label_title is never looked
    // up.
    missingId: {
      id = R.id.label_subtitle;
      DesignTextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = R.id.label_title;
      DesignTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DesignConstraintLayout.
      return new ItemCorpBusinessTitleBinding((DesignConstraintLayout) rootView, labelSubtitle,
          labelTitle);
    }
    // Only reached through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
