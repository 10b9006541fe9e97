/*
 * Collects typed references to the ten views of the personal-account editing layout, including a
 * RecyclerView, a ProgressBar and a MaterialButton, under a NestedScrollView root. The inflate
 * methods inflate the layout without attaching, optionally add it to the parent, and then hand the
 * root to bind, which also works on a root inflated elsewhere. bind fetches each view by ID in a
 * fixed order and stops at the first absent one with a NullPointerException naming that ID, so a
 * returned binding never has an unset field. All fields are final, so one binding stays tied to
 * one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("all")
public final class FragmentEditPersonalAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as NestedScrollView because bind
   * casts the root to that class.
   */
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

  @NonNull
  public final TextView serviceProviderValue;

  private FragmentEditPersonalAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addCounter, @NonNull MaterialButton connectPersonalAccount,
      @NonNull TextView counters, @NonNull TextView informationText,
      @NonNull TextView personalAccountNumberText, @NonNull RecyclerView personalCountersContainer,
      @NonNull TextInputEditText personalNumberValue, @NonNull ProgressBar progress,
      @NonNull TextView serviceProviderText, @NonNull TextView serviceProviderValue) {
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
  public static FragmentEditPersonalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attaching; the root then gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; a non-null
    // parent still provides the layout parameters used for that root. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_personal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonalAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run from addCounter to serviceProviderValue; if, say, counters and progress were
    // both absent, the exception would name counters, since it is checked first.
    missingId: {
      id = R.id.addCounter;
      ImageView addCounter = rootView.findViewById(id);
      if (addCounter == null) {
        break missingId;
      }

      id = R.id.connectPersonalAccount;
      MaterialButton connectPersonalAccount = rootView.findViewById(id);
      if (connectPersonalAccount == null) {
        break missingId;
      }

      id = R.id.counters;
      TextView counters = rootView.findViewById(id);
      if (counters == null) {
        break missingId;
      }

      id = R.id.informationText;
      TextView informationText = rootView.findViewById(id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.personalAccountNumberText;
      TextView personalAccountNumberText = rootView.findViewById(id);
      if (personalAccountNumberText == null) {
        break missingId;
      }

      id = R.id.personalCountersContainer;
      RecyclerView personalCountersContainer = rootView.findViewById(id);
      if (personalCountersContainer == null) {
        break missingId;
      }

      id = R.id.personalNumberValue;
      TextInputEditText personalNumberValue = rootView.findViewById(id);
      if (personalNumberValue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.serviceProviderText;
      TextView serviceProviderText = rootView.findViewById(id);
      if (serviceProviderText == null) {
        break missingId;
      }

      id = R.id.serviceProviderValue;
      TextView serviceProviderValue = rootView.findViewById(id);
      if (serviceProviderValue == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null; a root that is not a
      // NestedScrollView fails here with ClassCastException.
      return new FragmentEditPersonalAccountBinding((NestedScrollView) rootView, addCounter,
          connectPersonalAccount, counters, informationText, personalAccountNumberText,
          personalCountersContainer, personalNumberValue, progress, serviceProviderText,
          serviceProviderValue);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
