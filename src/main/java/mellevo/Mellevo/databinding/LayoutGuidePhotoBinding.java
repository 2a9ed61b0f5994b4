/*
 * Binds layout_guide_photo, a DesignConstraintLayout root exposed as background together with a
 * close button, a guide container, and a thumbnail, title and description. The inflate overloads
 * produce a root and pass it to bind. bind casts the root, looks up the five children in
 * alphabetical id order and only then builds the binding. A missing child leads to a
 * NullPointerException naming the first absent id, so every field of a built binding is non-null.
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

public final class LayoutGuidePhotoBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignImageView buttonClose;

  /**
   * Found by id among the root's descendants, unlike background; it is a nested
   * DesignConstraintLayout distinct from the root.
   */
  @NonNull
  public final DesignConstraintLayout containerGuide;

  @NonNull
  public final DesignTextView guideDescription;

  @NonNull
  public final DesignImageView guideThumbnail;

  @NonNull
  public final DesignTextView guideTitle;

  private LayoutGuidePhotoBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignImageView buttonClose,
      @NonNull DesignConstraintLayout containerGuide, @NonNull DesignTextView guideDescription,
      @NonNull DesignImageView guideThumbnail, @NonNull DesignTextView guideTitle) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.containerGuide = containerGuide;
    this.guideDescription = guideDescription;
    this.guideThumbnail = guideThumbnail;
    this.guideTitle = guideTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, which bind needs; with true it would return
    // parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.layout_guide_photo, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Taken directly from the argument because the lookups below search only beneath rootView.
      // The cast fails with ClassCastException if the layout's root type changes.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_close;
      DesignImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.container_guide;
      DesignConstraintLayout containerGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerGuide == null) {
        break missingId;
      }

      id = R.id.guide_description;
      DesignTextView guideDescription = ViewBindings.findChildViewById(rootView, id);
      if (guideDescription == null) {
        break missingId;
      }

      id = R.id.guide_thumbnail;
      DesignImageView guideThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (guideThumbnail == null) {
        break missingId;
      }

      id = R.id.guide_title;
      DesignTextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      return new LayoutGuidePhotoBinding((DesignConstraintLayout) rootView, background, buttonClose,
          containerGuide, guideDescription, guideThumbnail, guideTitle);
    }
    // Reached only by a break. For example, a tree without guide_thumbnail passes the first three
    // lookups and leaves id equal to R.id.guide_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
