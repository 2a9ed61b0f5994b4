/*
 * Gives typed access to the icon button and shadow view of the view_floating_icon layout. inflate
 * adds the layout into an existing parent and then treats that parent as the binding's root, so
 * the binding holds no view of its own beyond what it finds inside parent. bind succeeds only when
 * both IDs are present; otherwise it throws, naming the first absent one in lookup order.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ViewFloatingIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageButton iconButton;

  @NonNull
  public final DesignView shadow;

  private ViewFloatingIconBinding(@NonNull View rootView,
      @NonNull DesignImageButton iconButton, @NonNull DesignView shadow) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the return value.
    inflater.inflate(R.layout.view_floating_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFloatingIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_button;
      DesignImageButton iconButton = (DesignImageButton) ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      DesignView shadow = (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new ViewFloatingIconBinding(rootView, iconButton, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
