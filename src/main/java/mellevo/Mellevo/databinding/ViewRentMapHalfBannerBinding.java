/*
 * Binds the view_rent_map_half_banner layout, an icon and a text view whose content inflate adds
 * straight into a caller-supplied parent. bind is then run on that parent, which becomes the
 * binding's root. If either child is missing, bind throws a NullPointerException naming it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ViewRentMapHalfBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView iconMigrateBanner;

  @NonNull
  public final DesignTextView textMigrateBanner;

  private ViewRentMapHalfBannerBinding(@NonNull View rootView,
      @NonNull DesignImageView iconMigrateBanner, @NonNull DesignTextView textMigrateBanner) {
    this.rootView = rootView;
    this.iconMigrateBanner = iconMigrateBanner;
    this.textMigrateBanner = textMigrateBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentMapHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check rejects a null parent before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached directly to parent and the inflater's result is not kept; parent is
    // what bind searches.
    inflater.inflate(R.layout.view_rent_map_half_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRentMapHalfBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view; if both lookups succeed, the
    // method returns from inside the block.
    missingId: {
      id = R.id.icon_migrate_banner;
      DesignImageView iconMigrateBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconMigrateBanner == null) {
        break missingId;
      }

      id = R.id.text_migrate_banner;
      DesignTextView textMigrateBanner = ViewBindings.findChildViewById(rootView, id);
      if (textMigrateBanner == null) {
        break missingId;
      }

      return new ViewRentMapHalfBannerBinding(rootView, iconMigrateBanner, textMigrateBanner);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
