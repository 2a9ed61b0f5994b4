/*
 * Gives typed access to the views of the item_history_bike layout, so callers can reach them
 * without repeated findViewById calls. Both inflate overloads end in bind, which looks up each
 * required child by id, stops at the first one that is absent, and otherwise passes all sixteen to
 * the private constructor. An instance holds nothing but final references into one view tree, with
 * getRoot returning the root of that tree. Callers that already have an inflated view can call
 * bind directly, but its root must be a DesignConstraintLayout.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.tags.DesignComponentTags2;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Binding twice to the same root gives two objects whose fields point at the same view instances,
 * since nothing here copies or creates views.
 */
public final class ItemHistoryBikeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * DesignConstraintLayout.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView bikeImage;

  /**
   * Guidelines draw nothing, yet bind requires them like any other id, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline descriptionEndGuideline;

  @NonNull
  public final Guideline descriptionStartGuideline;

  @NonNull
  public final Guideline descriptionTopGuideLine;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final Guideline imageEndGuideline;

  @NonNull
  public final Guideline imageStartGuideline;

  @NonNull
  public final DesignImageView navIcon;

  @NonNull
  public final DesignTextView rentalAddress;

  @NonNull
  public final DesignTextView rentalTag;

  @NonNull
  public final DesignTextView returnAddress;

  /**
   * A ConstraintLayout Group sets its visibility on every view it references, which lets the
   * return-address views be shown or hidden together.
   */
  @NonNull
  public final Group returnAddressGroup;

  @NonNull
  public final DesignTextView returnTag;

  @NonNull
  public final DesignTextView ridingInterval;

  @NonNull
  public final DesignTextView ridingSerialNumber;

  @NonNull
  public final DesignComponentTags2 tag;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private ItemHistoryBikeBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView bikeImage, @NonNull Guideline descriptionEndGuideline,
      @NonNull Guideline descriptionStartGuideline, @NonNull Guideline descriptionTopGuideLine,
      @NonNull DesignView divider, @NonNull Guideline imageEndGuideline,
      @NonNull Guideline imageStartGuideline, @NonNull DesignImageView navIcon,
      @NonNull DesignTextView rentalAddress, @NonNull DesignTextView rentalTag,
      @NonNull DesignTextView returnAddress, @NonNull Group returnAddressGroup,
      @NonNull DesignTextView returnTag, @NonNull DesignTextView ridingInterval,
      @NonNull DesignTextView ridingSerialNumber, @NonNull DesignComponentTags2 tag) {
    this.rootView = rootView;
    this.bikeImage = bikeImage;
    this.descriptionEndGuideline = descriptionEndGuideline;
    this.descriptionStartGuideline = descriptionStartGuideline;
    this.descriptionTopGuideLine = descriptionTopGuideLine;
    this.divider = divider;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.navIcon = navIcon;
    this.rentalAddress = rentalAddress;
    this.rentalTag = rentalTag;
    this.returnAddress = returnAddress;
    this.returnAddressGroup = returnAddressGroup;
    this.returnTag = returnTag;
    this.ridingInterval = ridingInterval;
    this.ridingSerialNumber = ridingSerialNumber;
    this.tag = tag;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped until it is added somewhere.
   */
  @NonNull
  public static ItemHistoryBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching happens in the addView below, and bind works the same either way.
    View root = inflater.inflate(R.layout.item_history_bike, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBikeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, skipping the
    // constructor and the later lookups. Example: if rental_tag is absent, the first nine lookups
    // succeed, id equals R.id.rental_tag at the break, and the exception names that id.
    missingId: {
      id = R.id.bike_image;
      // findChildViewById searches below rootView and never matches rootView itself, and its
      // generic result is cast to the local's type. A view with the right id but the wrong class
      // therefore throws ClassCastException instead of reaching the null check.
      DesignImageView bikeImage = ViewBindings.findChildViewById(rootView, id);
      if (bikeImage == null) {
        break missingId;
      }

      id = R.id.description_end_guideline;
      Guideline descriptionEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEndGuideline == null) {
        break missingId;
      }

      id = R.id.description_start_guideline;
      Guideline descriptionStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStartGuideline == null) {
        break missingId;
      }

      id = R.id.description_top_guide_line;
      Guideline descriptionTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTopGuideLine == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_end_guideline;
      Guideline imageEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageEndGuideline == null) {
        break missingId;
      }

      id = R.id.image_start_guideline;
      Guideline imageStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageStartGuideline == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      DesignImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.rental_address;
      DesignTextView rentalAddress = ViewBindings.findChildViewById(rootView, id);
      if (rentalAddress == null) {
        break missingId;
      }

      id = R.id.rental_tag;
      DesignTextView rentalTag = ViewBindings.findChildViewById(rootView, id);
      if (rentalTag == null) {
        break missingId;
      }

      id = R.id.return_address;
      DesignTextView returnAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnAddress == null) {
        break missingId;
      }

      id = R.id.return_address_group;
      Group returnAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressGroup == null) {
        break missingId;
      }

      id = R.id.return_tag;
      DesignTextView returnTag = ViewBindings.findChildViewById(rootView, id);
      if (returnTag == null) {
        break missingId;
      }

      id = R.id.riding_interval;
      DesignTextView ridingInterval = ViewBindings.findChildViewById(rootView, id);
      if (ridingInterval == null) {
        break missingId;
      }

      id = R.id.riding_serial_number;
      DesignTextView ridingSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (ridingSerialNumber == null) {
        break missingId;
      }

      id = R.id.tag;
      DesignComponentTags2 tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root of any other type throws ClassCastException
      // here.
      return new ItemHistoryBikeBinding((DesignConstraintLayout) rootView, bikeImage,
          descriptionEndGuideline, descriptionStartGuideline, descriptionTopGuideLine, divider,
          imageEndGuideline, imageStartGuideline, navIcon, rentalAddress, rentalTag, returnAddress,
          returnAddressGroup, returnTag, ridingInterval, ridingSerialNumber, tag);
    }
    // Every break follows an assignment to id, so this always names the failed lookup, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
