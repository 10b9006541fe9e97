/*
 * Binds the fragment_create_personal_account layout, rooted in a NestedScrollView, to ten typed
 * views: an add-counter image, the connect button, four text views, the counters RecyclerView, the
 * account-number input, a progress bar and a provider spinner. inflate builds the tree from the
 * layout, adds it to a parent only on request, and passes it to bind. bind checks each id and
 * constructs the binding once all ten are found.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreatePersonalAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addCounter;

  @NonNull
  public final MaterialButton connectPersonalAccount;

  @NonNull
  public final TextView counters;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView personalAccountNumberText;

  @NonNull
  public final RecyclerView personalCountersContainer;

  @NonNull
  public final TextInputEditText personalNumberValue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView serviceProviderText;

  /**
   * AppCompatSpinner is a Spinner; the binding only holds the reference and sets no adapter or
   * selection on it.
   */
  @NonNull
  public final AppCompatSpinner serviceProviderValue;

  /**
   * Private and reached only from bind, after each of the ten views has passed its null check.
   */
  private FragmentCreatePersonalAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addCounter, @NonNull MaterialButton connectPersonalAccount,
      @NonNull TextView counters, @NonNull TextView informationText,
      @NonNull TextView personalAccountNumberText, @NonNull RecyclerView personalCountersContainer,
      @NonNull TextInputEditText personalNumberValue, @NonNull ProgressBar progress,
      @NonNull TextView serviceProviderText, @NonNull AppCompatSpinner serviceProviderValue) {
    this.rootView = rootView;
    this.addCounter = addCounter;
    this.connectPersonalAccount = connectPersonalAccount;
    this.counters = counters;
    this.informationText = informationText;
    this.personalAccountNumberText = personalAccountNumberText;
    this.personalCountersContainer = personalCountersContainer;
    this.personalNumberValue = personalNumberValue;
    this.progress = progress;
    this.serviceProviderText = serviceProviderText;
    this.serviceProviderValue = serviceProviderValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePersonalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the tree is built unattached and the root receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attachment is done by addView, so
    // bind always receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_create_personal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePersonalAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. With addCounter present but
      // progress and serviceProviderValue missing, the exception names progress.
      ImageView addCounter = rootView.findViewById(R.id.addCounter);
      if (addCounter == null) {
        id = R.id.addCounter;
        break missingId;
      }
      MaterialButton connectPersonalAccount = rootView.findViewById(R.id.connectPersonalAccount);
      if (connectPersonalAccount == null) {
        id = R.id.connectPersonalAccount;
        break missingId;
      }
      TextView counters = rootView.findViewById(R.id.counters);
      if (counters == null) {
        id = R.id.counters;
        break missingId;
      }
      TextView informationText = rootView.findViewById(R.id.informationText);
      if (informationText == null) {
        id = R.id.informationText;
        break missingId;
      }
      TextView personalAccountNumberText = rootView.findViewById(R.id.personalAccountNumberText);
      if (personalAccountNumberText == null) {
        id = R.id.personalAccountNumberText;
        break missingId;
      }
      RecyclerView personalCountersContainer = rootView.findViewById(R.id.personalCountersContainer);
      if (personalCountersContainer == null) {
        id = R.id.personalCountersContainer;
        break missingId;
      }
      // Generic findViewById casts to the declared type, so a view with this id that is not a
      // TextInputEditText throws ClassCastException instead of reaching the null branch.
      TextInputEditText personalNumberValue = rootView.findViewById(R.id.personalNumberValue);
      if (personalNumberValue == null) {
        id = R.id.personalNumberValue;
        break missingId;
      }
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      TextView serviceProviderText = rootView.findViewById(R.id.serviceProviderText);
      if (serviceProviderText == null) {
        id = R.id.serviceProviderText;
        break missingId;
      }
      AppCompatSpinner serviceProviderValue = rootView.findViewById(R.id.serviceProviderValue);
      if (serviceProviderValue == null) {
        id = R.id.serviceProviderValue;
        break missingId;
      }
      // The cast requires the root to be a NestedScrollView; the arguments follow constructor
      // order, which matches the field order.
      return new FragmentCreatePersonalAccountBinding((NestedScrollView) rootView, addCounter,
          connectPersonalAccount, counters, informationText, personalAccountNumberText,
          personalCountersContainer, personalNumberValue, progress, serviceProviderText,
          serviceProviderValue);
    }
    // Only the labeled block's break reaches here, with id set to the missing view. The name comes
    // back in package:type/entry form, so the message reads Missing required view with ID:
    // followed by something like a name ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
