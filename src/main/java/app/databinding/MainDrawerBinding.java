/*
 * Binds R.layout.activity_main, whose root is a DrawerLayout holding a FrameLayout at
 * R.id.fragmentContainerView and a NavigationView at R.id.nav_view. bind casts the root, finds
 * both children in that order and returns a binding. In that binding, rootView and drawerLayout
 * are the same object, and so are navigationView and navView. A missing child stops bind with an
 * exception naming its ID.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /** The name the main screen reads: the same view as navigationView. */
  @NonNull
  public final NavigationView navView;

  /**
   * The argument order differs from the field order: drawerLayout comes second and contentFrame
   * third.
   */
  public MainDrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout contentFrame, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.contentFrame = contentFrame;
    this.navigationView = navigationView;
    this.navView = navigationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the drawer root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    // The root itself is the drawer; its children are looked up in turn.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // If fragmentContainerView is missing, bind throws naming it and nav_view is never searched.
    missingId: {
      id = R.id.fragmentContainerView;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The cast root fills both DrawerLayout parameters, so getRoot and drawerLayout return the
      // same view.
      return new MainDrawerBinding(drawerLayout, drawerLayout, contentFrame, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
