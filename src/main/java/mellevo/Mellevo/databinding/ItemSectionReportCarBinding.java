/*
 * Holds typed references to the views of the item_section_report_car layout: a section image and
 * title, a camera button, a photo placeholder and a photo list. inflate builds the tree and passes
 * it to bind, which resolves the five children by id in order and throws at the first absent one.
 * The root layout is also published as accountContainer, so that field and getRoot return the same
 * object.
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

public final class ItemSectionReportCarBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the cast root here, so changes to it affect the whole item.
   */
  @NonNull
  public final DesignConstraintLayout accountContainer;

  @NonNull
  public final DesignImageView buttonCamera;

  @NonNull
  public final DesignConstraintLayout photoPlaceholder;

  /**
   * This holder supplies only the reference; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final DesignRecyclerView photoRecyclerView;

  @NonNull
  public final DesignImageView sectionImage;

  @NonNull
  public final DesignTextView sectionTitle;

  private ItemSectionReportCarBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout accountContainer, @NonNull DesignImageView buttonCamera,
      @NonNull DesignConstraintLayout photoPlaceholder,
      @NonNull DesignRecyclerView photoRecyclerView, @NonNull DesignImageView sectionImage,
      @NonNull DesignTextView sectionTitle) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.buttonCamera = buttonCamera;
    this.photoPlaceholder = photoPlaceholder;
    this.photoRecyclerView = photoRecyclerView;
    this.sectionImage = sectionImage;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionReportCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionReportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment during inflation, so parent only sets the layout parameters; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_section_report_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionReportCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: button_camera, photo_placeholder, photo_recycler_view,
    // section_image, section_title; when several are missing, only the first in this order is
    // reported.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view exception.
      DesignConstraintLayout accountContainer = (DesignConstraintLayout) rootView;

      id = R.id.button_camera;
      DesignImageView buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.photo_placeholder;
      DesignConstraintLayout photoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholder == null) {
        break missingId;
      }

      id = R.id.photo_recycler_view;
      DesignRecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_image;
      DesignImageView sectionImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.section_title;
      DesignTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemSectionReportCarBinding((DesignConstraintLayout) rootView, accountContainer,
          buttonCamera, photoPlaceholder, photoRecyclerView, sectionImage, sectionTitle);
    }
    // getResourceName turns the stored id into a readable name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
