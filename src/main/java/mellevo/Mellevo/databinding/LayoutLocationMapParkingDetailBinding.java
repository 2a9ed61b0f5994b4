/*
 * Holds typed references to the views of the parking detail layout, so callers can reach them
 * without looking each one up again. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up eleven child views by id and
 * builds an instance only when every one is found. Otherwise it throws, naming the first id that
 * is missing. All fields are final and are set once, in the private constructor.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.tags.DesignComponentTags2;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutLocationMapParkingDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast there to DesignConstraintLayout; it is kept as it is and is
   * never itself looked up by id.
   */
  private final DesignConstraintLayout rootView;

  public final DesignComponentButton buttonParkingDetail;

  public final DesignConstraintLayout mapParkingDetailDescContainer;

  public final DesignLinearLayout mapParkingDetailDescFeePolicyContainer;

  public final DesignImageView mapParkingDetailDescFeePolicyIcon;

  public final DesignTextView mapParkingDetailDescFeePolicyText;

  public final DesignImageView mapParkingDetailDescTimeIcon;

  public final DesignTextView mapParkingDetailDescTimeText;

  public final DesignImageView mapParkingDetailDescTypeIcon;

  public final DesignTextView mapParkingDetailDescTypeText;

  public final DesignComponentTags2 mapParkingDetailTag;

  public final DesignTextView mapParkingDetailTitle;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * null check has passed.
   */
  private LayoutLocationMapParkingDetailBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonParkingDetail,
      DesignConstraintLayout mapParkingDetailDescContainer,
      DesignLinearLayout mapParkingDetailDescFeePolicyContainer,
      DesignImageView mapParkingDetailDescFeePolicyIcon,
      DesignTextView mapParkingDetailDescFeePolicyText,
      DesignImageView mapParkingDetailDescTimeIcon,
      DesignTextView mapParkingDetailDescTimeText,
      DesignImageView mapParkingDetailDescTypeIcon,
      DesignTextView mapParkingDetailDescTypeText,
      DesignComponentTags2 mapParkingDetailTag,
      DesignTextView mapParkingDetailTitle) {
    this.rootView = rootView;
    this.buttonParkingDetail = buttonParkingDetail;
    this.mapParkingDetailDescContainer = mapParkingDetailDescContainer;
    this.mapParkingDetailDescFeePolicyContainer = mapParkingDetailDescFeePolicyContainer;
    this.mapParkingDetailDescFeePolicyIcon = mapParkingDetailDescFeePolicyIcon;
    this.mapParkingDetailDescFeePolicyText = mapParkingDetailDescFeePolicyText;
    this.mapParkingDetailDescTimeIcon = mapParkingDetailDescTimeIcon;
    this.mapParkingDetailDescTimeText = mapParkingDetailDescTimeText;
    this.mapParkingDetailDescTypeIcon = mapParkingDetailDescTypeIcon;
    this.mapParkingDetailDescTypeText = mapParkingDetailDescTypeText;
    this.mapParkingDetailTag = mapParkingDetailTag;
    this.mapParkingDetailTitle = mapParkingDetailTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot into a view
   * hierarchy itself.
   */
  public static LayoutLocationMapParkingDetailBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLocationMapParkingDetailBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root's XML layout parameters
    // are resolved against it.
    View root = inflater.inflate(R.layout.layout_location_map_parking_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; when attachToParent is true, parent must be
      // non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a DesignConstraintLayout that holds every
   * required id.
   */
  public static LayoutLocationMapParkingDetailBinding bind(View rootView) {
    int id;
    // The labeled block is the single failure exit: each step stores its id before the lookup, so
    // a break leaves id naming the view that was not found. Lookups run in a fixed order, so only
    // the first missing view is reported; if both the tag and the title are absent, the error
    // names map_parking_detail_tag.
    missingId: {
      id = R.id.button_parking_detail;
      DesignComponentButton buttonParkingDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonParkingDetail == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_container;
      DesignConstraintLayout mapParkingDetailDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescContainer == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_fee_policy_container;
      DesignLinearLayout mapParkingDetailDescFeePolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescFeePolicyContainer == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_fee_policy_icon;
      DesignImageView mapParkingDetailDescFeePolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescFeePolicyIcon == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_fee_policy_text;
      DesignTextView mapParkingDetailDescFeePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescFeePolicyText == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_time_icon;
      DesignImageView mapParkingDetailDescTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescTimeIcon == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_time_text;
      DesignTextView mapParkingDetailDescTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescTimeText == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_type_icon;
      DesignImageView mapParkingDetailDescTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescTypeIcon == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_desc_type_text;
      DesignTextView mapParkingDetailDescTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailDescTypeText == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_tag;
      DesignComponentTags2 mapParkingDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailTag == null) {
        break missingId;
      }

      id = R.id.map_parking_detail_title;
      DesignTextView mapParkingDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingDetailTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a DesignConstraintLayout.
      return new LayoutLocationMapParkingDetailBinding((DesignConstraintLayout) rootView,
          buttonParkingDetail, mapParkingDetailDescContainer, mapParkingDetailDescFeePolicyContainer,
          mapParkingDetailDescFeePolicyIcon, mapParkingDetailDescFeePolicyText,
          mapParkingDetailDescTimeIcon, mapParkingDetailDescTimeText, mapParkingDetailDescTypeIcon,
          mapParkingDetailDescTypeText, mapParkingDetailTag, mapParkingDetailTitle);
    }
    // Turns the numeric id into its resource name, so the message says which view is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than left as a null field, so no
    // caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
