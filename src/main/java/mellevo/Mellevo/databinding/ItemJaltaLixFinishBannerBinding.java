/*
 * Binds a finish-banner layout made of an icon and two text views, a subtitle and a title, under a
 * constraint-layout root. Both inflate overloads inflate R.layout.item_bike_riding_finish_banner
 * and pass the result to bind. bind resolves the icon, subtitle and title by id in that order and
 * throws a NullPointerException naming the first absent one, so a returned binding has all three
 * fields set.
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

public final class ItemJaltaLixFinishBannerBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView bikeFinishBannerIcon;

  @NonNull
  public final DesignTextView bikeFinishBannerSubtitle;

  @NonNull
  public final DesignTextView bikeFinishBannerTitle;

  private ItemJaltaLixFinishBannerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView bikeFinishBannerIcon,
      @NonNull DesignTextView bikeFinishBannerSubtitle,
      @NonNull DesignTextView bikeFinishBannerTitle) {
    this.rootView = rootView;
    this.bikeFinishBannerIcon = bikeFinishBannerIcon;
    this.bikeFinishBannerSubtitle = bikeFinishBannerSubtitle;
    this.bikeFinishBannerTitle = bikeFinishBannerTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJaltaLixFinishBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJaltaLixFinishBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_bike_riding_finish_banner, so bind expects that layout's ids. A
    // tree passed to bind directly must carry the same three ids.
    View root = inflater.inflate(R.layout.item_bike_riding_finish_banner, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJaltaLixFinishBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bike_finish_banner_icon;
      DesignImageView bikeFinishBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bikeFinishBannerIcon == null) {
        break missingId;
      }

      id = R.id.bike_finish_banner_subtitle;
      DesignTextView bikeFinishBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeFinishBannerSubtitle == null) {
        break missingId;
      }

      // The title is checked last. A layout missing only the title passes the icon and subtitle
      // lookups, then exits with id set to R.id.bike_finish_banner_title.
      id = R.id.bike_finish_banner_title;
      DesignTextView bikeFinishBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeFinishBannerTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DesignConstraintLayout, even after all
      // three lookups have succeeded.
      return new ItemJaltaLixFinishBannerBinding((DesignConstraintLayout) rootView,
          bikeFinishBannerIcon, bikeFinishBannerSubtitle, bikeFinishBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
