/*
 * Inflates or wraps the delivery location guide item and resolves its twelve child views (three
 * containers, three images, six texts) into final fields, so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child in a fixed order and throws on the first one that is absent.
 * bind can also be called directly on a tree inflated elsewhere, and the finished instance only
 * hands out the views it captured.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemDeliveryLocationGuideBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; getRoot returns it with that narrowed type
   * so callers need no cast.
   */
  private final DesignFrameLayout rootView;

  public final DesignConstraintLayout containerLocationFeeGuide;

  public final DesignConstraintLayout containerOneWayDisableGuide;

  public final DesignConstraintLayout containerSwitchRoundTripGuide;

  public final DesignImageView imageLocationFeeHelp;

  public final DesignImageView imageOneWayDisableGuide;

  public final DesignImageView imageSwitchRoundTripGuid;

  public final DesignTextView textDummyLocationFee;

  public final DesignTextView textDummyOneWayDisableGuide;

  public final DesignTextView textDummySwitchRoundTripGuide;

  public final DesignTextView textLocationFee;

  public final DesignTextView textOneWayDisableGuide;

  public final DesignTextView textSwitchRoundTripGuide;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * just stores the references.
   */
  private ItemDeliveryLocationGuideBinding(DesignFrameLayout rootView,
      DesignConstraintLayout containerLocationFeeGuide,
      DesignConstraintLayout containerOneWayDisableGuide,
      DesignConstraintLayout containerSwitchRoundTripGuide,
      DesignImageView imageLocationFeeHelp,
      DesignImageView imageOneWayDisableGuide,
      DesignImageView imageSwitchRoundTripGuid,
      DesignTextView textDummyLocationFee,
      DesignTextView textDummyOneWayDisableGuide,
      DesignTextView textDummySwitchRoundTripGuide,
      DesignTextView textLocationFee, DesignTextView textOneWayDisableGuide,
      DesignTextView textSwitchRoundTripGuide) {
    this.rootView = rootView;
    this.containerLocationFeeGuide = containerLocationFeeGuide;
    this.containerOneWayDisableGuide = containerOneWayDisableGuide;
    this.containerSwitchRoundTripGuide = containerSwitchRoundTripGuide;
    this.imageLocationFeeHelp = imageLocationFeeHelp;
    this.imageOneWayDisableGuide = imageOneWayDisableGuide;
    this.imageSwitchRoundTripGuid = imageSwitchRoundTripGuid;
    this.textDummyLocationFee = textDummyLocationFee;
    this.textDummyOneWayDisableGuide = textDummyOneWayDisableGuide;
    this.textDummySwitchRoundTripGuide = textDummySwitchRoundTripGuide;
    this.textLocationFee = textLocationFee;
    this.textOneWayDisableGuide = textOneWayDisableGuide;
    this.textSwitchRoundTripGuide = textSwitchRoundTripGuide;
  }

  /**
   * Narrows the ViewBinding return type to DesignFrameLayout; the value is the same view bind
   * received.
   */
  @Override
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached; the
   * caller must add it to a hierarchy itself.
   */
  public static ItemDeliveryLocationGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeliveryLocationGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.item_delivery_location_guide, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to DesignFrameLayout only after all child lookups pass, so a root of another
   * class fails with ClassCastException at the very end.
   */
  public static ItemDeliveryLocationGuideBinding bind(View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception, so only the first missing view is reported. For example, if the three
    // containers resolve but image_location_fee_help does not, id stays
    // R.id.image_location_fee_help and the later ids are never searched.
    missingId: {
      id = R.id.container_location_fee_guide;
      DesignConstraintLayout containerLocationFeeGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationFeeGuide == null) {
        break missingId;
      }

      id = R.id.container_one_way_disable_guide;
      DesignConstraintLayout containerOneWayDisableGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerOneWayDisableGuide == null) {
        break missingId;
      }

      id = R.id.container_switch_round_trip_guide;
      DesignConstraintLayout containerSwitchRoundTripGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitchRoundTripGuide == null) {
        break missingId;
      }

      id = R.id.image_location_fee_help;
      DesignImageView imageLocationFeeHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationFeeHelp == null) {
        break missingId;
      }

      id = R.id.image_one_way_disable_guide;
      DesignImageView imageOneWayDisableGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageOneWayDisableGuide == null) {
        break missingId;
      }

      id = R.id.image_switch_round_trip_guid;
      DesignImageView imageSwitchRoundTripGuid = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchRoundTripGuid == null) {
        break missingId;
      }

      id = R.id.text_dummy_location_fee;
      DesignTextView textDummyLocationFee = ViewBindings.findChildViewById(rootView, id);
      if (textDummyLocationFee == null) {
        break missingId;
      }

      id = R.id.text_dummy_one_way_disable_guide;
      DesignTextView textDummyOneWayDisableGuide = ViewBindings.findChildViewById(rootView, id);
      if (textDummyOneWayDisableGuide == null) {
        break missingId;
      }

      id = R.id.text_dummy_switch_round_trip_guide;
      DesignTextView textDummySwitchRoundTripGuide = ViewBindings.findChildViewById(rootView, id);
      if (textDummySwitchRoundTripGuide == null) {
        break missingId;
      }

      id = R.id.text_location_fee;
      DesignTextView textLocationFee = ViewBindings.findChildViewById(rootView, id);
      if (textLocationFee == null) {
        break missingId;
      }

      id = R.id.text_one_way_disable_guide;
      DesignTextView textOneWayDisableGuide = ViewBindings.findChildViewById(rootView, id);
      if (textOneWayDisableGuide == null) {
        break missingId;
      }

      id = R.id.text_switch_round_trip_guide;
      DesignTextView textSwitchRoundTripGuide = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchRoundTripGuide == null) {
        break missingId;
      }

      return new ItemDeliveryLocationGuideBinding((DesignFrameLayout) rootView,
          containerLocationFeeGuide, containerOneWayDisableGuide, containerSwitchRoundTripGuide,
          imageLocationFeeHelp, imageOneWayDisableGuide, imageSwitchRoundTripGuid,
          textDummyLocationFee, textDummyOneWayDisableGuide, textDummySwitchRoundTripGuide,
          textLocationFee, textOneWayDisableGuide, textSwitchRoundTripGuide);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
