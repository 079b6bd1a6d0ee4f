/*
 * Gives typed access to the HUD menu layout's root and its four button containers. inflate builds
 * the layout unattached and passes its root to bind. bind resolves the buttons by id in field
 * order and throws on the first one missing, so a returned binding always has all four set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class HudMenuBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout hudButton1;

  @NonNull
  public final LinearLayout hudButton2;

  @NonNull
  public final LinearLayout hudButton3;

  @NonNull
  public final LinearLayout hudButton4;

  public HudMenuBinding(@NonNull LinearLayout root, @NonNull LinearLayout hudButton1,
      @NonNull LinearLayout hudButton2, @NonNull LinearLayout hudButton3,
      @NonNull LinearLayout hudButton4) {
    this.root = root;
    this.hudButton1 = hudButton1;
    this.hudButton2 = hudButton2;
    this.hudButton3 = hudButton3;
    this.hudButton4 = hudButton4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HudMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so bind sees the layout root; in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_hud_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HudMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a lookup fails the break leaves it pointing at
    // the missing view.
    missingId: {
      id = R.id.btn_hud_1;
      LinearLayout hudButton1 = ViewBindings.findChildViewById(rootView, id);
      if (hudButton1 == null) {
        break missingId;
      }

      id = R.id.btn_hud_2;
      LinearLayout hudButton2 = ViewBindings.findChildViewById(rootView, id);
      if (hudButton2 == null) {
        break missingId;
      }

      id = R.id.btn_hud_3;
      LinearLayout hudButton3 = ViewBindings.findChildViewById(rootView, id);
      if (hudButton3 == null) {
        break missingId;
      }

      id = R.id.btn_hud_4;
      LinearLayout hudButton4 = ViewBindings.findChildViewById(rootView, id);
      if (hudButton4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other class throws ClassCastException.
      return new HudMenuBinding((LinearLayout) rootView, hudButton1, hudButton2, hudButton3,
          hudButton4);
    }
    // Example: if btn_hud_3 is absent, id still holds it, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
