/*
 * Gives typed, final references to every named child of the fragment_profile layout, so calling
 * code reaches the avatar, toolbar, login button and menu rows without its own lookups. Either
 * inflate overload builds the view tree and hands its root to bind, or a caller with an already
 * inflated root calls bind directly. bind resolves each of the thirty-eight ids in a fixed order
 * and creates an instance only when all of them are found. The first absent id ends the search and
 * is reported in a NullPointerException. The references are set once in the private constructor,
 * and getRoot returns the outermost LinearLayout.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. No field is ever null once an instance exists, because bind will not construct one
 * while any lookup fails.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView InfoAppIcon;

  @NonNull
  public final TextView InfoAppText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  /**
   * Held as a plain View, unlike userInfoBarrier, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View barrierUserInfo;

  @NonNull
  public final AppCompatImageView helpArrow;

  @NonNull
  public final View helpDecorator;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies the same
   * visibility to each view it references, which lets one call show or hide all of them together.
   */
  @NonNull
  public final Group helpGroup;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final TextView helpTextViewButton;

  @NonNull
  public final AppCompatImageView iconDown;

  @NonNull
  public final AppCompatImageView infoAppArrow;

  @NonNull
  public final View infoAppDecorator;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final AppCompatImageView logoutArrow;

  @NonNull
  public final Group logoutGroup;

  @NonNull
  public final AppCompatImageView logoutIcon;

  @NonNull
  public final TextView logoutTextViewButton;

  @NonNull
  public final AppCompatImageView notificationArrow;

  @NonNull
  public final View notificationDecorator;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final AppCompatImageView profileArrow;

  @NonNull
  public final Group profileContainer;

  @NonNull
  public final View profileDecorator;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final TextView profileManagementHeader;

  @NonNull
  public final View profileManagementHeaderDecorator;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final AppCompatImageView securityArrow;

  @NonNull
  public final View securityDecorator;

  @NonNull
  public final AppCompatImageView securityIcon;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userFio;

  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references, so
   * views constrained to it move as those views grow or shrink.
   */
  @NonNull
  public final Barrier userInfoBarrier;

  /**
   * Private, so the only way to obtain an instance is bind, directly or through inflate. Arguments
   * must arrive in exactly the field order, since many share a type and a swap would compile
   * without error.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView InfoAppIcon, @NonNull TextView InfoAppText,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull CircleImageView avatar, @NonNull FrameLayout backToolbarButtonFrameLayout,
      @NonNull View barrierUserInfo, @NonNull AppCompatImageView helpArrow,
      @NonNull View helpDecorator, @NonNull Group helpGroup, @NonNull AppCompatImageView helpIcon,
      @NonNull TextView helpTextViewButton, @NonNull AppCompatImageView iconDown,
      @NonNull AppCompatImageView infoAppArrow, @NonNull View infoAppDecorator,
      @NonNull MaterialButton loginBtn, @NonNull AppCompatImageView logoutArrow,
      @NonNull Group logoutGroup, @NonNull AppCompatImageView logoutIcon,
      @NonNull TextView logoutTextViewButton, @NonNull AppCompatImageView notificationArrow,
      @NonNull View notificationDecorator, @NonNull AppCompatImageView notificationIcon,
      @NonNull TextView notificationText, @NonNull AppCompatImageView profileArrow,
      @NonNull Group profileContainer, @NonNull View profileDecorator,
      @NonNull AppCompatImageView profileIcon, @NonNull TextView profileManagementHeader,
      @NonNull View profileManagementHeaderDecorator, @NonNull TextView profileText,
      @NonNull AppCompatImageView securityArrow, @NonNull View securityDecorator,
      @NonNull AppCompatImageView securityIcon, @NonNull TextView securityText,
      @NonNull Toolbar toolbar, @NonNull TextView userFio, @NonNull Barrier userInfoBarrier) {
    this.rootView = rootView;
    this.InfoAppIcon = InfoAppIcon;
    this.InfoAppText = InfoAppText;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.avatar = avatar;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.barrierUserInfo = barrierUserInfo;
    this.helpArrow = helpArrow;
    this.helpDecorator = helpDecorator;
    this.helpGroup = helpGroup;
    this.helpIcon = helpIcon;
    this.helpTextViewButton = helpTextViewButton;
    this.iconDown = iconDown;
    this.infoAppArrow = infoAppArrow;
    this.infoAppDecorator = infoAppDecorator;
    this.loginBtn = loginBtn;
    this.logoutArrow = logoutArrow;
    this.logoutGroup = logoutGroup;
    this.logoutIcon = logoutIcon;
    this.logoutTextViewButton = logoutTextViewButton;
    this.notificationArrow = notificationArrow;
    this.notificationDecorator = notificationDecorator;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.profileArrow = profileArrow;
    this.profileContainer = profileContainer;
    this.profileDecorator = profileDecorator;
    this.profileIcon = profileIcon;
    this.profileManagementHeader = profileManagementHeader;
    this.profileManagementHeaderDecorator = profileManagementHeaderDecorator;
    this.profileText = profileText;
    this.securityArrow = securityArrow;
    this.securityDecorator = securityDecorator;
    this.securityIcon = securityIcon;
    this.securityText = securityText;
    this.toolbar = toolbar;
    this.userFio = userFio;
    this.userInfoBarrier = userInfoBarrier;
  }

  /**
   * Returns the same LinearLayout that bind received, not the parent it may have been attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root starts without a parent and the caller
   * must add getRoot() to a container itself. Layout parameters written on the root element in XML
   * are dropped, because no parent exists to build them from.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match its type. Attach
    // is always false so that inflate returns the layout's own root instead of the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done here by hand instead; when attachToParent is true the parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks that every required child exists and has the declared type before building the binding,
   * so callers never see a half-filled instance.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // that was not found; each break skips the constructor call and lands on the throw below.
    // Lookups run in ASCII order of field names, with the capitalised InfoApp ones first, so if
    // both avatar and toolbar were absent the message would name avatar.
    missingId: {
      id = R.id.InfoAppIcon;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this id. A view that exists with a different class passes the null test
      // but fails the implicit cast on assignment with a ClassCastException.
      AppCompatImageView InfoAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (InfoAppIcon == null) {
        break missingId;
      }

      id = R.id.InfoAppText;
      TextView InfoAppText = ViewBindings.findChildViewById(rootView, id);
      if (InfoAppText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appToolbarContentLayout;
      LinearLayout appToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backToolbarButtonFrameLayout;
      FrameLayout backToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.barrierUserInfo;
      // Assigned to a View variable, so any view class carrying this id is accepted without a type
      // mismatch.
      View barrierUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierUserInfo == null) {
        break missingId;
      }

      id = R.id.helpArrow;
      AppCompatImageView helpArrow = ViewBindings.findChildViewById(rootView, id);
      if (helpArrow == null) {
        break missingId;
      }

      id = R.id.helpDecorator;
      View helpDecorator = ViewBindings.findChildViewById(rootView, id);
      if (helpDecorator == null) {
        break missingId;
      }

      id = R.id.helpGroup;
      // Group and Barrier helpers are still views in the hierarchy, so they are found the same way
      // as visible widgets, and their absence also fails the bind.
      Group helpGroup = ViewBindings.findChildViewById(rootView, id);
      if (helpGroup == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.helpTextViewButton;
      TextView helpTextViewButton = ViewBindings.findChildViewById(rootView, id);
      if (helpTextViewButton == null) {
        break missingId;
      }

      id = R.id.iconDown;
      AppCompatImageView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.infoAppArrow;
      AppCompatImageView infoAppArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoAppArrow == null) {
        break missingId;
      }

      id = R.id.infoAppDecorator;
      View infoAppDecorator = ViewBindings.findChildViewById(rootView, id);
      if (infoAppDecorator == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoutArrow;
      AppCompatImageView logoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (logoutArrow == null) {
        break missingId;
      }

      id = R.id.logoutGroup;
      Group logoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (logoutGroup == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      AppCompatImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutTextViewButton;
      TextView logoutTextViewButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextViewButton == null) {
        break missingId;
      }

      id = R.id.notificationArrow;
      AppCompatImageView notificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (notificationArrow == null) {
        break missingId;
      }

      id = R.id.notificationDecorator;
      View notificationDecorator = ViewBindings.findChildViewById(rootView, id);
      if (notificationDecorator == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.profileArrow;
      AppCompatImageView profileArrow = ViewBindings.findChildViewById(rootView, id);
      if (profileArrow == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      Group profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileDecorator;
      View profileDecorator = ViewBindings.findChildViewById(rootView, id);
      if (profileDecorator == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileManagementHeader;
      TextView profileManagementHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileManagementHeader == null) {
        break missingId;
      }

      id = R.id.profileManagementHeaderDecorator;
      View profileManagementHeaderDecorator = ViewBindings.findChildViewById(rootView, id);
      if (profileManagementHeaderDecorator == null) {
        break missingId;
      }

      id = R.id.profileText;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.securityArrow;
      AppCompatImageView securityArrow = ViewBindings.findChildViewById(rootView, id);
      if (securityArrow == null) {
        break missingId;
      }

      id = R.id.securityDecorator;
      View securityDecorator = ViewBindings.findChildViewById(rootView, id);
      if (securityDecorator == null) {
        break missingId;
      }

      id = R.id.securityIcon;
      AppCompatImageView securityIcon = ViewBindings.findChildViewById(rootView, id);
      if (securityIcon == null) {
        break missingId;
      }

      id = R.id.securityText;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userFio;
      TextView userFio = ViewBindings.findChildViewById(rootView, id);
      if (userFio == null) {
        break missingId;
      }

      id = R.id.userInfoBarrier;
      Barrier userInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBarrier == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeeded. The cast of rootView to LinearLayout
      // happens last, so a root of another class throws ClassCastException only after every child
      // was found.
      return new FragmentProfileBinding((LinearLayout) rootView, InfoAppIcon, InfoAppText,
          appBarLayout, appToolbarContentLayout, avatar, backToolbarButtonFrameLayout,
          barrierUserInfo, helpArrow, helpDecorator, helpGroup, helpIcon, helpTextViewButton,
          iconDown, infoAppArrow, infoAppDecorator, loginBtn, logoutArrow, logoutGroup, logoutIcon,
          logoutTextViewButton, notificationArrow, notificationDecorator, notificationIcon,
          notificationText, profileArrow, profileContainer, profileDecorator, profileIcon,
          profileManagementHeader, profileManagementHeaderDecorator, profileText, securityArrow,
          securityDecorator, securityIcon, securityText, toolbar, userFio, userInfoBarrier);
    }
    // getResourceName turns the integer id into its full name (package, type and entry), for
    // example one ending in :id/loginBtn, so the message names the view instead of a number. It
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to recover from a
    // layout lacking one of these views have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
