/*
 * Inflates the fragment_payments layout and resolves seventeen of its views by id into public
 * final fields, keeping the root as a LinearLayout. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so an instance exists only when every lookup has
 * succeeded. bind checks the ids one after another in a fixed order. At the first absent view it
 * throws a NullPointerException carrying that view's resource name.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

public final class FragmentPaymentsBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and cast to LinearLayout there, so a layout whose top element
   * is another class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout appToolbarContentLayout;

  @NonNull
  public final FrameLayout backToolbarButtonFrameLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout filterToolbarButtonFrameLayout;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final RecyclerView premisesList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressSend;

  @NonNull
  public final ConstraintLayout receiptContainer;

  @NonNull
  public final View securityDecorator;

  @NonNull
  public final AppCompatButton sendReceiptToEmail;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout appToolbarContentLayout,
      @NonNull FrameLayout backToolbarButtonFrameLayout, @NonNull ChipGroup chipGroup,
      @NonNull ImageView close, @NonNull ConstraintLayout container,
      @NonNull FrameLayout filterToolbarButtonFrameLayout,
      @NonNull AppCompatButton paymentButton, @NonNull RecyclerView premisesList,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressSend,
      @NonNull ConstraintLayout receiptContainer, @NonNull View securityDecorator,
      @NonNull AppCompatButton sendReceiptToEmail, @NonNull ImageView share,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbarContentLayout = appToolbarContentLayout;
    this.backToolbarButtonFrameLayout = backToolbarButtonFrameLayout;
    this.chipGroup = chipGroup;
    this.close = close;
    this.container = container;
    this.filterToolbarButtonFrameLayout = filterToolbarButtonFrameLayout;
    this.paymentButton = paymentButton;
    this.premisesList = premisesList;
    this.progress = progress;
    this.progressSend = progressSend;
    this.receiptContainer = receiptContainer;
    this.securityDecorator = securityDecorator;
    this.sendReceiptToEmail = sendReceiptToEmail;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Hands back the stored root itself, typed as LinearLayout rather than plain View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * result stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attachToRoot stays false so the
    // inflater returns the layout's own root rather than the parent, which is the view bind needs
    // for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root stays added to the parent
    // while bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the failing view. Views
    // later in the order are never examined, so only one missing view is reported per attempt.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and takes the first match in child order. Its generic result is cast on assignment, so a
      // view with this id but of another class throws ClassCastException rather than breaking out.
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

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filterToolbarButtonFrameLayout;
      FrameLayout filterToolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      AppCompatButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.premisesList;
      RecyclerView premisesList = ViewBindings.findChildViewById(rootView, id);
      if (premisesList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressSend;
      ProgressBar progressSend = ViewBindings.findChildViewById(rootView, id);
      if (progressSend == null) {
        break missingId;
      }

      id = R.id.receiptContainer;
      ConstraintLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.securityDecorator;
      // Typed as plain View, so any view class carrying this id passes, unlike the typed lookups
      // around it.
      View securityDecorator = ViewBindings.findChildViewById(rootView, id);
      if (securityDecorator == null) {
        break missingId;
      }

      id = R.id.sendReceiptToEmail;
      AppCompatButton sendReceiptToEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptToEmail == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views, so the constructor never receives
      // null.
      return new FragmentPaymentsBinding((LinearLayout) rootView, appBarLayout,
          appToolbarContentLayout, backToolbarButtonFrameLayout, chipGroup, close, container,
          filterToolbarButtonFrameLayout, paymentButton, premisesList, progress, progressSend,
          receiptContainer, securityDecorator, sendReceiptToEmail, share, title, toolbar);
    }
    // getResourceName returns the package:type/entry form. With toolbar absent and every earlier
    // view present, the message ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field ever reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
