/*
 * Collects typed references to the 64 child views of the R.layout.view_map_marker layout so
 * callers can reach each marker part directly. inflate adds the layout's views straight into a
 * non-null parent and then passes that parent to bind, so the parent becomes the binding's root.
 * bind looks up every required id under the root in a fixed order, stops at the first one it
 * cannot find and throws a NullPointerException naming that id. Only when all 64 are present does
 * it call the private constructor, which stores them in final fields that never change afterwards.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; everything else is
 * read from the public final fields, which bind fills only with non-null views.
 */
public final class ViewMapMarkerBinding implements ViewBinding {
  /**
   * Holds exactly the view that bind received; after inflate this is the caller's parent rather
   * than a freshly created view, so it may also contain children unrelated to this layout.
   */
  private final View rootView;

  /**
   * Space found under R.id.animation_area; like every view field below it is required, so a layout
   * without this id makes bind throw instead of leaving the field null.
   */
  public final Space animationArea;

  /**
   * Four background images, Gangneung and Jeju each in an Empty and a Full form; the binding only
   * exposes them and changes none of their properties.
   */
  public final DesignImageView backgroundGangneungEmpty;

  public final DesignImageView backgroundGangneungFull;

  public final DesignImageView backgroundJejuEmpty;

  public final DesignImageView backgroundJejuFull;

  /**
   * Six blue bike images covering High, Middle and Low, each in a Selected and a Deselected form;
   * all six are bound together, and choosing which one shows is left to callers.
   */
  public final DesignImageView bikeBlueHighDeselected;

  public final DesignImageView bikeBlueHighSelected;

  public final DesignImageView bikeBlueLowDeselected;

  public final DesignImageView bikeBlueLowSelected;

  public final DesignImageView bikeBlueMiddleDeselected;

  public final DesignImageView bikeBlueMiddleSelected;

  /**
   * Cluster images are declared and looked up in the order 100, 10, 20, 2, 50, 5, which sorts
   * their ids as text rather than by number; keep that in mind when matching a field to its lookup
   * in bind.
   */
  public final DesignImageView bikeCluster100Plus;

  public final DesignImageView bikeCluster10Plus;

  public final DesignImageView bikeCluster20Plus;

  public final DesignImageView bikeCluster2Plus;

  public final DesignImageView bikeCluster50Plus;

  public final DesignImageView bikeCluster5Plus;

  /**
   * Red counterpart of the six blue bike images, with the same High, Middle and Low levels and the
   * same Selected and Deselected forms.
   */
  public final DesignImageView bikeRedHighDeselected;

  public final DesignImageView bikeRedHighSelected;

  public final DesignImageView bikeRedLowDeselected;

  public final DesignImageView bikeRedLowSelected;

  public final DesignImageView bikeRedMiddleDeselected;

  public final DesignImageView bikeRedMiddleSelected;

  /**
   * Filled from R.id.bike_riding_lock, so this field's name does not follow its id; search the
   * layout for that id, not for the field name.
   */
  public final DesignImageView jaltaLixLock;

  public final DesignImageView bikeServicePin;

  public final DesignImageView bodyDeliveryRentSmall;

  public final DesignImageView bodyDeliveryReturnSmall;

  public final DesignImageView bodyPinCarEnd;

  public final DesignImageView bodyPinCarStart;

  /**
   * The WithText pin bodies are DesignTextView while the WithoutText ones are DesignImageView; if
   * the layout's widget type for an id changes, bind fails with a ClassCastException at that
   * assignment instead of returning null.
   */
  public final DesignTextView bodyPinRentWithText;

  public final DesignTextView bodyPinRentWithTextUnable;

  public final DesignImageView bodyPinRentWithoutText;

  public final DesignTextView bodyPinReturnWithText;

  public final DesignTextView bodyPinReturnWithTextUnable;

  public final DesignImageView bodyPinReturnWithoutText;

  public final DesignImageView bodyPinUnable;

  public final DesignImageView bodySearch;

  public final DesignTextView bodyZoneEmptyWithText;

  public final DesignImageView bodyZoneEmptyWithoutText;

  public final DesignTextView bodyZoneFullWithText;

  public final DesignImageView bodyZoneFullWithoutText;

  public final DesignImageView bodyZoneKtx;

  public final DesignImageView bodyZoneRentSmall;

  public final DesignTextView bodyZoneReturnWithText;

  public final DesignImageView bodyZoneReturnWithoutText;

  /**
   * Although its name says WithText, this view is typed DesignImageView, so any text on it comes
   * from the layout's resources and not from a text setter on this field.
   */
  public final DesignImageView bodyZoneTadaWithText;

  public final DesignImageView bodyZoneTadaWithoutText;

  /**
   * DesignView bound to R.id.click_area; the binding attaches no listener to it, so any touch
   * handling must be set up by whoever holds the binding.
   */
  public final DesignView clickArea;

  public final DesignImageView iconAirport;

  public final DesignImageView iconKtx;

  public final DesignImageView iconParking;

  public final DesignImageView iconMellevo;

  /**
   * A second Space, bound to R.id.map_will_crash_if_no_size; like animationArea it is required by
   * bind even though it draws nothing.
   */
  public final Space mapWillCrashIfNoSize;

  public final DesignImageView shadowPin;

  public final DesignImageView shadowSearch;

  public final DesignImageView shadowZone;

  /**
   * Six text views for the small marker, the empty and full zones in each selection state, and the
   * KTX zone label.
   */
  public final DesignTextView textSmallSelected;

  public final DesignTextView textZoneEmptyDeselected;

  public final DesignTextView textZoneEmptySelected;

  public final DesignTextView textZoneFullDeselected;

  public final DesignTextView textZoneFullSelected;

  public final DesignTextView textZoneKtx;

  /**
   * Two Lottie animation views, blue and navy; the binding only holds the references and starts or
   * stops neither animation.
   */
  public final LottieAnimationView wavePinBlue;

  public final LottieAnimationView wavePinNavy;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded. Many neighbouring parameters share a type, so swapping two of them here
   * or in the call to this constructor still compiles but silently binds the wrong view to a
   * field.
   */
  private ViewMapMarkerBinding(View rootView, Space animationArea,
      DesignImageView backgroundGangneungEmpty,
      DesignImageView backgroundGangneungFull,
      DesignImageView backgroundJejuEmpty, DesignImageView backgroundJejuFull,
      DesignImageView bikeBlueHighDeselected,
      DesignImageView bikeBlueHighSelected,
      DesignImageView bikeBlueLowDeselected,
      DesignImageView bikeBlueLowSelected,
      DesignImageView bikeBlueMiddleDeselected,
      DesignImageView bikeBlueMiddleSelected,
      DesignImageView bikeCluster100Plus, DesignImageView bikeCluster10Plus,
      DesignImageView bikeCluster20Plus, DesignImageView bikeCluster2Plus,
      DesignImageView bikeCluster50Plus, DesignImageView bikeCluster5Plus,
      DesignImageView bikeRedHighDeselected,
      DesignImageView bikeRedHighSelected,
      DesignImageView bikeRedLowDeselected, DesignImageView bikeRedLowSelected,
      DesignImageView bikeRedMiddleDeselected,
      DesignImageView bikeRedMiddleSelected, DesignImageView jaltaLixLock,
      DesignImageView bikeServicePin, DesignImageView bodyDeliveryRentSmall,
      DesignImageView bodyDeliveryReturnSmall, DesignImageView bodyPinCarEnd,
      DesignImageView bodyPinCarStart, DesignTextView bodyPinRentWithText,
      DesignTextView bodyPinRentWithTextUnable,
      DesignImageView bodyPinRentWithoutText,
      DesignTextView bodyPinReturnWithText,
      DesignTextView bodyPinReturnWithTextUnable,
      DesignImageView bodyPinReturnWithoutText, DesignImageView bodyPinUnable,
      DesignImageView bodySearch, DesignTextView bodyZoneEmptyWithText,
      DesignImageView bodyZoneEmptyWithoutText,
      DesignTextView bodyZoneFullWithText,
      DesignImageView bodyZoneFullWithoutText, DesignImageView bodyZoneKtx,
      DesignImageView bodyZoneRentSmall, DesignTextView bodyZoneReturnWithText,
      DesignImageView bodyZoneReturnWithoutText,
      DesignImageView bodyZoneTadaWithText,
      DesignImageView bodyZoneTadaWithoutText, DesignView clickArea,
      DesignImageView iconAirport, DesignImageView iconKtx,
      DesignImageView iconParking, DesignImageView iconMellevo,
      Space mapWillCrashIfNoSize, DesignImageView shadowPin,
      DesignImageView shadowSearch, DesignImageView shadowZone,
      DesignTextView textSmallSelected, DesignTextView textZoneEmptyDeselected,
      DesignTextView textZoneEmptySelected,
      DesignTextView textZoneFullDeselected,
      DesignTextView textZoneFullSelected, DesignTextView textZoneKtx,
      LottieAnimationView wavePinBlue, LottieAnimationView wavePinNavy) {
    // rootView is stored unchanged so getRoot returns the very object passed to bind, which after
    // inflate is the parent.
    this.rootView = rootView;
    this.animationArea = animationArea;
    this.backgroundGangneungEmpty = backgroundGangneungEmpty;
    this.backgroundGangneungFull = backgroundGangneungFull;
    this.backgroundJejuEmpty = backgroundJejuEmpty;
    this.backgroundJejuFull = backgroundJejuFull;
    this.bikeBlueHighDeselected = bikeBlueHighDeselected;
    this.bikeBlueHighSelected = bikeBlueHighSelected;
    this.bikeBlueLowDeselected = bikeBlueLowDeselected;
    this.bikeBlueLowSelected = bikeBlueLowSelected;
    this.bikeBlueMiddleDeselected = bikeBlueMiddleDeselected;
    this.bikeBlueMiddleSelected = bikeBlueMiddleSelected;
    this.bikeCluster100Plus = bikeCluster100Plus;
    this.bikeCluster10Plus = bikeCluster10Plus;
    this.bikeCluster20Plus = bikeCluster20Plus;
    this.bikeCluster2Plus = bikeCluster2Plus;
    this.bikeCluster50Plus = bikeCluster50Plus;
    this.bikeCluster5Plus = bikeCluster5Plus;
    this.bikeRedHighDeselected = bikeRedHighDeselected;
    this.bikeRedHighSelected = bikeRedHighSelected;
    this.bikeRedLowDeselected = bikeRedLowDeselected;
    this.bikeRedLowSelected = bikeRedLowSelected;
    this.bikeRedMiddleDeselected = bikeRedMiddleDeselected;
    this.bikeRedMiddleSelected = bikeRedMiddleSelected;
    this.jaltaLixLock = jaltaLixLock;
    this.bikeServicePin = bikeServicePin;
    this.bodyDeliveryRentSmall = bodyDeliveryRentSmall;
    this.bodyDeliveryReturnSmall = bodyDeliveryReturnSmall;
    this.bodyPinCarEnd = bodyPinCarEnd;
    this.bodyPinCarStart = bodyPinCarStart;
    this.bodyPinRentWithText = bodyPinRentWithText;
    this.bodyPinRentWithTextUnable = bodyPinRentWithTextUnable;
    this.bodyPinRentWithoutText = bodyPinRentWithoutText;
    this.bodyPinReturnWithText = bodyPinReturnWithText;
    this.bodyPinReturnWithTextUnable = bodyPinReturnWithTextUnable;
    this.bodyPinReturnWithoutText = bodyPinReturnWithoutText;
    this.bodyPinUnable = bodyPinUnable;
    this.bodySearch = bodySearch;
    this.bodyZoneEmptyWithText = bodyZoneEmptyWithText;
    this.bodyZoneEmptyWithoutText = bodyZoneEmptyWithoutText;
    this.bodyZoneFullWithText = bodyZoneFullWithText;
    this.bodyZoneFullWithoutText = bodyZoneFullWithoutText;
    this.bodyZoneKtx = bodyZoneKtx;
    this.bodyZoneRentSmall = bodyZoneRentSmall;
    this.bodyZoneReturnWithText = bodyZoneReturnWithText;
    this.bodyZoneReturnWithoutText = bodyZoneReturnWithoutText;
    this.bodyZoneTadaWithText = bodyZoneTadaWithText;
    this.bodyZoneTadaWithoutText = bodyZoneTadaWithoutText;
    this.clickArea = clickArea;
    this.iconAirport = iconAirport;
    this.iconKtx = iconKtx;
    this.iconParking = iconParking;
    this.iconMellevo = iconMellevo;
    this.mapWillCrashIfNoSize = mapWillCrashIfNoSize;
    this.shadowPin = shadowPin;
    this.shadowSearch = shadowSearch;
    this.shadowZone = shadowZone;
    this.textSmallSelected = textSmallSelected;
    this.textZoneEmptyDeselected = textZoneEmptyDeselected;
    this.textZoneEmptySelected = textZoneEmptySelected;
    this.textZoneFullDeselected = textZoneFullDeselected;
    this.textZoneFullSelected = textZoneFullSelected;
    this.textZoneKtx = textZoneKtx;
    this.wavePinBlue = wavePinBlue;
    this.wavePinNavy = wavePinNavy;
  }

  /**
   * Required by ViewBinding; it returns the root that bind was given, not a view produced by the
   * inflation.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent because the layout's views are added directly into it. The parent is
   * then returned as the binding's root.
   */
  public static ViewMapMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails early with the message "parent" because the next two calls both need a real container
    // to inflate into and to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this LayoutInflater overload attaches the new views to parent; its
    // return value is parent itself, so it is ignored here.
    inflater.inflate(R.layout.view_map_marker, parent);
    // Searches all of parent's children, not only the ones just added, so a child added earlier
    // that carries one of these ids can be found first.
    return bind(parent);
  }

  /**
   * Accepts any already inflated view and checks that all 64 ids are present below it. It returns
   * a fully filled binding or throws; it never returns null or a partly filled one.
   */
  public static ViewMapMarkerBinding bind(View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // Leaving this labelled block with break skips the return and falls through to the error path,
    // so success and failure share one exit point at the end of the method.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed and the
      // error message can name that view.
      id = R.id.animation_area;
      // ViewBindings.findChildViewById returns null when nothing below rootView has the id, and
      // that null is what triggers the break.
      Space animationArea = ViewBindings.findChildViewById(rootView, id);
      if (animationArea == null) {
        break missingId;
      }

      // Each later step repeats the same three parts in order: store the id, look it up, and break
      // on null, so the first missing id in this order is the one reported.
      id = R.id.background_gangneung_empty;
      DesignImageView backgroundGangneungEmpty = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGangneungEmpty == null) {
        break missingId;
      }

      id = R.id.background_gangneung_full;
      DesignImageView backgroundGangneungFull = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGangneungFull == null) {
        break missingId;
      }

      id = R.id.background_jeju_empty;
      DesignImageView backgroundJejuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (backgroundJejuEmpty == null) {
        break missingId;
      }

      id = R.id.background_jeju_full;
      DesignImageView backgroundJejuFull = ViewBindings.findChildViewById(rootView, id);
      if (backgroundJejuFull == null) {
        break missingId;
      }

      id = R.id.bike_blue_high_deselected;
      DesignImageView bikeBlueHighDeselected = ViewBindings.findChildViewById(rootView, id);
      if (bikeBlueHighDeselected == null) {
        break missingId;
      }

      id = R.id.bike_blue_high_selected;
      DesignImageView bikeBlueHighSelected = ViewBindings.findChildViewById(rootView, id);
      if (bikeBlueHighSelected == null) {
        break missingId;
      }

      id = R.id.bike_blue_low_deselected;
      DesignImageView bikeBlueLowDeselected = ViewBindings.findChildViewById(rootView, id);
      if (bikeBlueLowDeselected == null) {
        break missingId;
      }

      id = R.id.bike_blue_low_selected;
      DesignImageView bikeBlueLowSelected = ViewBindings.findChildViewById(rootView, id);
      if (bikeBlueLowSelected == null) {
        break missingId;
      }

      id = R.id.bike_blue_middle_deselected;
      DesignImageView bikeBlueMiddleDeselected = ViewBindings.findChildViewById(rootView, id);
      if (bikeBlueMiddleDeselected == null) {
        break missingId;
      }

      id = R.id.bike_blue_middle_selected;
      DesignImageView bikeBlueMiddleSelected = ViewBindings.findChildViewById(rootView, id);
      if (bikeBlueMiddleSelected == null) {
        break missingId;
      }

      id = R.id.bike_cluster_100_plus;
      DesignImageView bikeCluster100Plus = ViewBindings.findChildViewById(rootView, id);
      if (bikeCluster100Plus == null) {
        break missingId;
      }

      id = R.id.bike_cluster_10_plus;
      DesignImageView bikeCluster10Plus = ViewBindings.findChildViewById(rootView, id);
      if (bikeCluster10Plus == null) {
        break missingId;
      }

      id = R.id.bike_cluster_20_plus;
      DesignImageView bikeCluster20Plus = ViewBindings.findChildViewById(rootView, id);
      if (bikeCluster20Plus == null) {
        break missingId;
      }

      id = R.id.bike_cluster_2_plus;
      DesignImageView bikeCluster2Plus = ViewBindings.findChildViewById(rootView, id);
      if (bikeCluster2Plus == null) {
        break missingId;
      }

      id = R.id.bike_cluster_50_plus;
      DesignImageView bikeCluster50Plus = ViewBindings.findChildViewById(rootView, id);
      if (bikeCluster50Plus == null) {
        break missingId;
      }

      id = R.id.bike_cluster_5_plus;
      DesignImageView bikeCluster5Plus = ViewBindings.findChildViewById(rootView, id);
      if (bikeCluster5Plus == null) {
        break missingId;
      }

      id = R.id.bike_red_high_deselected;
      DesignImageView bikeRedHighDeselected = ViewBindings.findChildViewById(rootView, id);
      if (bikeRedHighDeselected == null) {
        break missingId;
      }

      id = R.id.bike_red_high_selected;
      DesignImageView bikeRedHighSelected = ViewBindings.findChildViewById(rootView, id);
      if (bikeRedHighSelected == null) {
        break missingId;
      }

      id = R.id.bike_red_low_deselected;
      DesignImageView bikeRedLowDeselected = ViewBindings.findChildViewById(rootView, id);
      if (bikeRedLowDeselected == null) {
        break missingId;
      }

      id = R.id.bike_red_low_selected;
      DesignImageView bikeRedLowSelected = ViewBindings.findChildViewById(rootView, id);
      if (bikeRedLowSelected == null) {
        break missingId;
      }

      id = R.id.bike_red_middle_deselected;
      DesignImageView bikeRedMiddleDeselected = ViewBindings.findChildViewById(rootView, id);
      if (bikeRedMiddleDeselected == null) {
        break missingId;
      }

      id = R.id.bike_red_middle_selected;
      DesignImageView bikeRedMiddleSelected = ViewBindings.findChildViewById(rootView, id);
      if (bikeRedMiddleSelected == null) {
        break missingId;
      }

      // The id looked up here is bike_riding_lock, while the local variable and field are named
      // jaltaLixLock.
      id = R.id.bike_riding_lock;
      DesignImageView jaltaLixLock = ViewBindings.findChildViewById(rootView, id);
      if (jaltaLixLock == null) {
        break missingId;
      }

      id = R.id.bike_service_pin;
      DesignImageView bikeServicePin = ViewBindings.findChildViewById(rootView, id);
      if (bikeServicePin == null) {
        break missingId;
      }

      id = R.id.body_delivery_rent_small;
      DesignImageView bodyDeliveryRentSmall = ViewBindings.findChildViewById(rootView, id);
      if (bodyDeliveryRentSmall == null) {
        break missingId;
      }

      id = R.id.body_delivery_return_small;
      DesignImageView bodyDeliveryReturnSmall = ViewBindings.findChildViewById(rootView, id);
      if (bodyDeliveryReturnSmall == null) {
        break missingId;
      }

      id = R.id.body_pin_car_end;
      DesignImageView bodyPinCarEnd = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinCarEnd == null) {
        break missingId;
      }

      id = R.id.body_pin_car_start;
      DesignImageView bodyPinCarStart = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinCarStart == null) {
        break missingId;
      }

      id = R.id.body_pin_rent_with_text;
      DesignTextView bodyPinRentWithText = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinRentWithText == null) {
        break missingId;
      }

      id = R.id.body_pin_rent_with_text_unable;
      DesignTextView bodyPinRentWithTextUnable = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinRentWithTextUnable == null) {
        break missingId;
      }

      id = R.id.body_pin_rent_without_text;
      DesignImageView bodyPinRentWithoutText = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinRentWithoutText == null) {
        break missingId;
      }

      id = R.id.body_pin_return_with_text;
      DesignTextView bodyPinReturnWithText = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinReturnWithText == null) {
        break missingId;
      }

      id = R.id.body_pin_return_with_text_unable;
      DesignTextView bodyPinReturnWithTextUnable = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinReturnWithTextUnable == null) {
        break missingId;
      }

      id = R.id.body_pin_return_without_text;
      DesignImageView bodyPinReturnWithoutText = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinReturnWithoutText == null) {
        break missingId;
      }

      id = R.id.body_pin_unable;
      DesignImageView bodyPinUnable = ViewBindings.findChildViewById(rootView, id);
      if (bodyPinUnable == null) {
        break missingId;
      }

      id = R.id.body_search;
      DesignImageView bodySearch = ViewBindings.findChildViewById(rootView, id);
      if (bodySearch == null) {
        break missingId;
      }

      id = R.id.body_zone_empty_with_text;
      DesignTextView bodyZoneEmptyWithText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneEmptyWithText == null) {
        break missingId;
      }

      id = R.id.body_zone_empty_without_text;
      DesignImageView bodyZoneEmptyWithoutText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneEmptyWithoutText == null) {
        break missingId;
      }

      id = R.id.body_zone_full_with_text;
      DesignTextView bodyZoneFullWithText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneFullWithText == null) {
        break missingId;
      }

      id = R.id.body_zone_full_without_text;
      DesignImageView bodyZoneFullWithoutText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneFullWithoutText == null) {
        break missingId;
      }

      id = R.id.body_zone_ktx;
      DesignImageView bodyZoneKtx = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneKtx == null) {
        break missingId;
      }

      id = R.id.body_zone_rent_small;
      DesignImageView bodyZoneRentSmall = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneRentSmall == null) {
        break missingId;
      }

      id = R.id.body_zone_return_with_text;
      DesignTextView bodyZoneReturnWithText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneReturnWithText == null) {
        break missingId;
      }

      id = R.id.body_zone_return_without_text;
      DesignImageView bodyZoneReturnWithoutText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneReturnWithoutText == null) {
        break missingId;
      }

      // Looked up as a DesignImageView even though the id ends in with_text; if the layout places
      // a different widget type under this id, the assignment fails with a ClassCastException
      // rather than breaking out of the block.
      id = R.id.body_zone_tada_with_text;
      DesignImageView bodyZoneTadaWithText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneTadaWithText == null) {
        break missingId;
      }

      id = R.id.body_zone_tada_without_text;
      DesignImageView bodyZoneTadaWithoutText = ViewBindings.findChildViewById(rootView, id);
      if (bodyZoneTadaWithoutText == null) {
        break missingId;
      }

      id = R.id.click_area;
      DesignView clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.icon_airport;
      DesignImageView iconAirport = ViewBindings.findChildViewById(rootView, id);
      if (iconAirport == null) {
        break missingId;
      }

      id = R.id.icon_ktx;
      DesignImageView iconKtx = ViewBindings.findChildViewById(rootView, id);
      if (iconKtx == null) {
        break missingId;
      }

      id = R.id.icon_parking;
      DesignImageView iconParking = ViewBindings.findChildViewById(rootView, id);
      if (iconParking == null) {
        break missingId;
      }

      id = R.id.icon_mellevo;
      DesignImageView iconMellevo = ViewBindings.findChildViewById(rootView, id);
      if (iconMellevo == null) {
        break missingId;
      }

      // A plain Space is still checked like any other view, so removing it from the layout makes
      // every bind call fail with this id named.
      id = R.id.map_will_crash_if_no_size;
      Space mapWillCrashIfNoSize = ViewBindings.findChildViewById(rootView, id);
      if (mapWillCrashIfNoSize == null) {
        break missingId;
      }

      id = R.id.shadow_pin;
      DesignImageView shadowPin = ViewBindings.findChildViewById(rootView, id);
      if (shadowPin == null) {
        break missingId;
      }

      id = R.id.shadow_search;
      DesignImageView shadowSearch = ViewBindings.findChildViewById(rootView, id);
      if (shadowSearch == null) {
        break missingId;
      }

      id = R.id.shadow_zone;
      DesignImageView shadowZone = ViewBindings.findChildViewById(rootView, id);
      if (shadowZone == null) {
        break missingId;
      }

      id = R.id.text_small_selected;
      DesignTextView textSmallSelected = ViewBindings.findChildViewById(rootView, id);
      if (textSmallSelected == null) {
        break missingId;
      }

      id = R.id.text_zone_empty_deselected;
      DesignTextView textZoneEmptyDeselected = ViewBindings.findChildViewById(rootView, id);
      if (textZoneEmptyDeselected == null) {
        break missingId;
      }

      id = R.id.text_zone_empty_selected;
      DesignTextView textZoneEmptySelected = ViewBindings.findChildViewById(rootView, id);
      if (textZoneEmptySelected == null) {
        break missingId;
      }

      id = R.id.text_zone_full_deselected;
      DesignTextView textZoneFullDeselected = ViewBindings.findChildViewById(rootView, id);
      if (textZoneFullDeselected == null) {
        break missingId;
      }

      id = R.id.text_zone_full_selected;
      DesignTextView textZoneFullSelected = ViewBindings.findChildViewById(rootView, id);
      if (textZoneFullSelected == null) {
        break missingId;
      }

      id = R.id.text_zone_ktx;
      DesignTextView textZoneKtx = ViewBindings.findChildViewById(rootView, id);
      if (textZoneKtx == null) {
        break missingId;
      }

      id = R.id.wave_pin_blue;
      LottieAnimationView wavePinBlue = ViewBindings.findChildViewById(rootView, id);
      if (wavePinBlue == null) {
        break missingId;
      }

      // The last of the 64 lookups; reaching the return below means every local holds a non-null
      // view.
      id = R.id.wave_pin_navy;
      LottieAnimationView wavePinNavy = ViewBindings.findChildViewById(rootView, id);
      if (wavePinNavy == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; because the locals mirror the
      // field names, a mismatch here is easiest to spot by comparing the two lists name by name.
      return new ViewMapMarkerBinding(rootView, animationArea, backgroundGangneungEmpty,
          backgroundGangneungFull, backgroundJejuEmpty, backgroundJejuFull, bikeBlueHighDeselected,
          bikeBlueHighSelected, bikeBlueLowDeselected, bikeBlueLowSelected,
          bikeBlueMiddleDeselected, bikeBlueMiddleSelected, bikeCluster100Plus, bikeCluster10Plus,
          bikeCluster20Plus, bikeCluster2Plus, bikeCluster50Plus, bikeCluster5Plus,
          bikeRedHighDeselected, bikeRedHighSelected, bikeRedLowDeselected, bikeRedLowSelected,
          bikeRedMiddleDeselected, bikeRedMiddleSelected, jaltaLixLock, bikeServicePin,
          bodyDeliveryRentSmall, bodyDeliveryReturnSmall, bodyPinCarEnd, bodyPinCarStart,
          bodyPinRentWithText, bodyPinRentWithTextUnable, bodyPinRentWithoutText,
          bodyPinReturnWithText, bodyPinReturnWithTextUnable, bodyPinReturnWithoutText,
          bodyPinUnable, bodySearch, bodyZoneEmptyWithText, bodyZoneEmptyWithoutText,
          bodyZoneFullWithText, bodyZoneFullWithoutText, bodyZoneKtx, bodyZoneRentSmall,
          bodyZoneReturnWithText, bodyZoneReturnWithoutText, bodyZoneTadaWithText,
          bodyZoneTadaWithoutText, clickArea, iconAirport, iconKtx, iconParking, iconMellevo,
          mapWillCrashIfNoSize, shadowPin, shadowSearch, shadowZone, textSmallSelected,
          textZoneEmptyDeselected, textZoneEmptySelected, textZoneFullDeselected,
          textZoneFullSelected, textZoneKtx, wavePinBlue, wavePinNavy);
    }
    // Reached only through a break. For example, if shadow_pin is absent, id still holds
    // R.id.shadow_pin and getResourceName yields a name of the form package:id/shadow_pin.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with that resource name, so a failing
    // layout shows which view was missing rather than only a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
