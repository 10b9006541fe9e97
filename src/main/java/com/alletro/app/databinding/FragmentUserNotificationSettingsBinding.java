/*
 * Binds the fragment_user_notification_settings layout to typed fields: a toolbar area, five
 * SwitchCompat toggles with their label texts, five decorator views and a ProgressBar. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up twenty-six
 * required children by id in alphabetical field order and hands them, with the root cast to
 * LinearLayout, to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding never carries null
 * fields. The class holds only these references.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentUserNotificationSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout rather than the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods on it without a cast; the same holds
   * for the other four decorator fields.
   */
  @NonNull
  public final View adDecorator;

  @NonNull
  public final TextView adSecond;

  @NonNull
  public final TextView adText;

  /**
   * One of five SwitchCompat fields; reading or setting their checked state goes through these
   * references, and the binding itself attaches no listeners.
   */
  @NonNull
  public final SwitchCompat advertisementNotificationSwitch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView needPaymentText;

  @NonNull
  public final TextView needPaymentTextSecond;

  @NonNull
  public final TextView needTransReadingsText;

  @NonNull
  public final TextView needTransReadingsTextSecond;

  @NonNull
  public final SwitchCompat paymentNotificationSwitch;

  @NonNull
  public final View personalDecorator;

  @NonNull
  public final SwitchCompat personalMessagesNotificationSwitch;

  @NonNull
  public final TextView personalSecond;

  @NonNull
  public final TextView personalText;

  /**
   * Required like every other field, so a layout without a ProgressBar under this id makes bind
   * fail.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat rsoMessagesNotificationSwitch;

  @NonNull
  public final View servicesDecorator;

  @NonNull
  public final TextView servicesSecond;

  @NonNull
  public final TextView servicesText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View transPaymentDecorator;

  @NonNull
  public final View transReadingsDecorator;

  @NonNull
  public final SwitchCompat transmitReadingsNotificationSwitch;

  /**
   * Parameters are positional and many share a type (TextView, View and SwitchCompat each appear
   * several times), so swapping two of the same type compiles and binds a field to the wrong
   * widget. The order must match the call in bind.
   */
  private FragmentUserNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull View adDecorator, @NonNull TextView adSecond, @NonNull TextView adText,
      @NonNull SwitchCompat advertisementNotificationSwitch, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView needPaymentText,
      @NonNull TextView needPaymentTextSecond, @NonNull TextView needTransReadingsText,
      @NonNull TextView needTransReadingsTextSecond,
      @NonNull SwitchCompat paymentNotificationSwitch, @NonNull View personalDecorator,
      @NonNull SwitchCompat personalMessagesNotificationSwitch, @NonNull TextView personalSecond,
      @NonNull TextView personalText, @NonNull ProgressBar progress,
      @NonNull SwitchCompat rsoMessagesNotificationSwitch, @NonNull View servicesDecorator,
      @NonNull TextView servicesSecond, @NonNull TextView servicesText, @NonNull Toolbar toolbar,
      @NonNull View transPaymentDecorator, @NonNull View transReadingsDecorator,
      @NonNull SwitchCompat transmitReadingsNotificationSwitch) {
    this.rootView = rootView;
    this.adDecorator = adDecorator;
    this.adSecond = adSecond;
    this.adText = adText;
    this.advertisementNotificationSwitch = advertisementNotificationSwitch;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.contentContainer = contentContainer;
    this.needPaymentText = needPaymentText;
    this.needPaymentTextSecond = needPaymentTextSecond;
    this.needTransReadingsText = needTransReadingsText;
    this.needTransReadingsTextSecond = needTransReadingsTextSecond;
    this.paymentNotificationSwitch = paymentNotificationSwitch;
    this.personalDecorator = personalDecorator;
    this.personalMessagesNotificationSwitch = personalMessagesNotificationSwitch;
    this.personalSecond = personalSecond;
    this.personalText = personalText;
    this.progress = progress;
    this.rsoMessagesNotificationSwitch = rsoMessagesNotificationSwitch;
    this.servicesDecorator = servicesDecorator;
    this.servicesSecond = servicesSecond;
    this.servicesText = servicesText;
    this.toolbar = toolbar;
    this.transPaymentDecorator = transPaymentDecorator;
    this.transReadingsDecorator = transReadingsDecorator;
    this.transmitReadingsNotificationSwitch = transmitReadingsNotificationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false, so
    // the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root rather than the parent; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_user_notification_settings, parent, false);
    // Attaching by hand keeps root as the inflated view for bind; parent must be non-null here, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNotificationSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break; one
    // throw site therefore serves all twenty-six lookups.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null both for an absent id and when rootView is not a ViewGroup.
      id = R.id.adDecorator;
      View adDecorator = ViewBindings.findChildViewById(rootView, id);
      if (adDecorator == null) {
        break missingId;
      }

      id = R.id.adSecond;
      TextView adSecond = ViewBindings.findChildViewById(rootView, id);
      if (adSecond == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.advertisement_notification_switch;
      SwitchCompat advertisementNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (advertisementNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // The result is cast to the declared type at this assignment. A view that exists under this
      // id but has another class throws ClassCastException rather than the missing-view exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appToolbarContentLayout;
      LinearLayout appToolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.backToolbarButtonFrameLayout;
      FrameLayout backToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarButtonFrameLayout == null) {
        break missingId;
      }

      // Here contentContainer must be a ConstraintLayout, while the same id in
      // fragment_telegram_auth is bound as a LinearLayout. Each layout is checked only against its
      // own binding's type.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.needPaymentText;
      TextView needPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (needPaymentText == null) {
        break missingId;
      }

      id = R.id.needPaymentTextSecond;
      TextView needPaymentTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (needPaymentTextSecond == null) {
        break missingId;
      }

      id = R.id.needTransReadingsText;
      TextView needTransReadingsText = ViewBindings.findChildViewById(rootView, id);
      if (needTransReadingsText == null) {
        break missingId;
      }

      id = R.id.needTransReadingsTextSecond;
      TextView needTransReadingsTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (needTransReadingsTextSecond == null) {
        break missingId;
      }

      id = R.id.payment_notification_switch;
      SwitchCompat paymentNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.personalDecorator;
      View personalDecorator = ViewBindings.findChildViewById(rootView, id);
      if (personalDecorator == null) {
        break missingId;
      }

      id = R.id.personal_messages_notification_switch;
      SwitchCompat personalMessagesNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalMessagesNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.personalSecond;
      TextView personalSecond = ViewBindings.findChildViewById(rootView, id);
      if (personalSecond == null) {
        break missingId;
      }

      id = R.id.personalText;
      TextView personalText = ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      // Order only affects error reporting: if both progress and toolbar are absent, the message
      // names progress because it is searched first.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rso_messages_notification_switch;
      SwitchCompat rsoMessagesNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rsoMessagesNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.servicesDecorator;
      View servicesDecorator = ViewBindings.findChildViewById(rootView, id);
      if (servicesDecorator == null) {
        break missingId;
      }

      id = R.id.servicesSecond;
      TextView servicesSecond = ViewBindings.findChildViewById(rootView, id);
      if (servicesSecond == null) {
        break missingId;
      }

      id = R.id.servicesText;
      TextView servicesText = ViewBindings.findChildViewById(rootView, id);
      if (servicesText == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
      // fails the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transPaymentDecorator;
      View transPaymentDecorator = ViewBindings.findChildViewById(rootView, id);
      if (transPaymentDecorator == null) {
        break missingId;
      }

      id = R.id.transReadingsDecorator;
      View transReadingsDecorator = ViewBindings.findChildViewById(rootView, id);
      if (transReadingsDecorator == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-six children were
      // found.
      id = R.id.transmit_readings_notification_switch;
      SwitchCompat transmitReadingsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (transmitReadingsNotificationSwitch == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentUserNotificationSettingsBinding((LinearLayout) rootView, adDecorator,
          adSecond, adText, advertisementNotificationSwitch, appBarLayout, appToolbarContentLayout,
          backToolbarButtonFrameLayout, contentContainer, needPaymentText, needPaymentTextSecond,
          needTransReadingsText, needTransReadingsTextSecond, paymentNotificationSwitch,
          personalDecorator, personalMessagesNotificationSwitch, personalSecond, personalText,
          progress, rsoMessagesNotificationSwitch, servicesDecorator, servicesSecond, servicesText,
          toolbar, transPaymentDecorator, transReadingsDecorator, transmitReadingsNotificationSwitch);
    }
    // Runs only after a break. getResourceName turns id into the package:type/entry form, for
    // example com.alletro.app:id/adText when adDecorator and adSecond were found but adText was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
