/*
 * Holds typed references to the views of the car-list bottom-sheet layout so callers can reach
 * them without repeated lookups. Callers either call inflate, which builds the layout and then
 * delegates to bind, or call bind directly on an already built view tree. bind looks up each
 * required child in a fixed order, wraps the two placeholder sub-layouts in their own binding
 * objects, and passes everything to the private constructor, after which no field changes. A
 * missing view stops construction with an exception naming the first absent ID in that order.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class BottomSheetCarListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object in
   * carListBackground.
   */
  private final DesignCoordinatorLayout rootView;

  public final DesignConstraintLayout bannerContent;

  public final DesignImageView bannerImage;

  public final DesignConstraintLayout bannerSection;

  public final DesignTextView bannerText;

  public final DesignLinearLayout bottomSheet;

  public final DesignComponentButton buttonLocationDetail;

  public final DesignCoordinatorLayout carListBackground;

  public final DesignRecyclerView carListRecyclerView;

  public final DesignView carListShadow;

  public final DesignLinearLayout containerLocation;

  /**
   * Nested binding for the placeholder banner, so its inner views are reached through this field
   * rather than by separate lookups here.
   */
  public final ShimmerDummyCarListBannerBinding dummyBanner;

  public final ShimmerDummyLocationTextBinding dummyLocationText;

  public final DesignTextView locationNameText;

  public final DesignConstraintLayout locationSection;

  public final DesignTextView locationTag;

  public final DesignView touchBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view argument for null.
   */
  private BottomSheetCarListBinding(DesignCoordinatorLayout rootView,
      DesignConstraintLayout bannerContent, DesignImageView bannerImage,
      DesignConstraintLayout bannerSection, DesignTextView bannerText,
      DesignLinearLayout bottomSheet, DesignComponentButton buttonLocationDetail,
      DesignCoordinatorLayout carListBackground, DesignRecyclerView carListRecyclerView,
      DesignView carListShadow, DesignLinearLayout containerLocation,
      ShimmerDummyCarListBannerBinding dummyBanner,
      ShimmerDummyLocationTextBinding dummyLocationText, DesignTextView locationNameText,
      DesignConstraintLayout locationSection, DesignTextView locationTag, DesignView touchBar) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.bannerImage = bannerImage;
    this.bannerSection = bannerSection;
    this.bannerText = bannerText;
    this.bottomSheet = bottomSheet;
    this.buttonLocationDetail = buttonLocationDetail;
    this.carListBackground = carListBackground;
    this.carListRecyclerView = carListRecyclerView;
    this.carListShadow = carListShadow;
    this.containerLocation = containerLocation;
    this.dummyBanner = dummyBanner;
    this.dummyLocationText = dummyLocationText;
    this.locationNameText = locationNameText;
    this.locationSection = locationSection;
    this.locationTag = locationTag;
    this.touchBar = touchBar;
  }

  @Override
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot resolve the root's layout parameters against a
   * container, and the result is not attached anywhere.
   */
  public static BottomSheetCarListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetCarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is always passed to the inflater so that it returns the inflated root itself rather
    // than the parent; the parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_car_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCarListBinding bind(View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the ID of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, while full
    // success returns from inside it.
    missingId: {
      id = R.id.banner_content;
      DesignConstraintLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.banner_image;
      DesignImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_section;
      DesignConstraintLayout bannerSection = ViewBindings.findChildViewById(rootView, id);
      if (bannerSection == null) {
        break missingId;
      }

      id = R.id.banner_text;
      DesignTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      DesignLinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_location_detail;
      DesignComponentButton buttonLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationDetail == null) {
        break missingId;
      }

      // No lookup here, because the background is the root view itself; the cast throws
      // ClassCastException if bind is given a root of another type, and the lookups after it never
      // run.
      DesignCoordinatorLayout carListBackground = (DesignCoordinatorLayout) rootView;

      id = R.id.car_list_recycler_view;
      DesignRecyclerView carListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carListRecyclerView == null) {
        break missingId;
      }

      id = R.id.car_list_shadow;
      DesignView carListShadow = ViewBindings.findChildViewById(rootView, id);
      if (carListShadow == null) {
        break missingId;
      }

      id = R.id.container_location;
      DesignLinearLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.dummy_banner;
      // Kept as a plain View because it is handed next to the nested binding's bind, which
      // produces the typed object stored in the field.
      View dummyBanner = ViewBindings.findChildViewById(rootView, id);
      if (dummyBanner == null) {
        break missingId;
      }
      ShimmerDummyCarListBannerBinding binding_dummyBanner = ShimmerDummyCarListBannerBinding.bind(dummyBanner);

      id = R.id.dummy_location_text;
      View dummyLocationText = ViewBindings.findChildViewById(rootView, id);
      if (dummyLocationText == null) {
        break missingId;
      }
      ShimmerDummyLocationTextBinding binding_dummyLocationText = ShimmerDummyLocationTextBinding.bind(dummyLocationText);

      id = R.id.location_name_text;
      DesignTextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.location_section;
      DesignConstraintLayout locationSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSection == null) {
        break missingId;
      }

      id = R.id.location_tag;
      DesignTextView locationTag = ViewBindings.findChildViewById(rootView, id);
      if (locationTag == null) {
        break missingId;
      }

      id = R.id.touch_bar;
      DesignView touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and carListBackground end
      // up as the same object.
      return new BottomSheetCarListBinding((DesignCoordinatorLayout) rootView, bannerContent,
          bannerImage, bannerSection, bannerText, bottomSheet, buttonLocationDetail,
          carListBackground, carListRecyclerView, carListShadow, containerLocation,
          binding_dummyBanner, binding_dummyLocationText, locationNameText, locationSection,
          locationTag, touchBar);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the location
    // tag is absent, every earlier lookup succeeded and id equals R.id.location_tag, so the
    // message names location_tag even if the touch bar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to handle it; a layout lacking any required view fails
    // here at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
