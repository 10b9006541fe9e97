/*
 * Holds the view tree of the personal-account management screen: a NestedScrollView root
 * containing a card container and two account lists, each with its heading, barrier and group, all
 * exposed as final fields. inflate builds the tree from the fragment_personal_account_management
 * layout and passes it to bind. bind finds each of the nine views by id and either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alletro.app.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPersonalAccountManagementBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the named child views are public
   * fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView connectedAccounts;

  @NonNull
  public final Barrier connectedBarrier;

  @NonNull
  public final Group connectedGroup;

  @NonNull
  public final RecyclerView connectedPersonalAccountList;

  @NonNull
  public final MaterialCardView personalAccountContainer;

  @NonNull
  public final TextView unconnectedAccounts;

  @NonNull
  public final Barrier unconnectedBarrier;

  @NonNull
  public final Group unconnectedGroup;

  @NonNull
  public final RecyclerView unconnectedPersonalAccountList;

  private FragmentPersonalAccountManagementBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView connectedAccounts, @NonNull Barrier connectedBarrier,
      @NonNull Group connectedGroup, @NonNull RecyclerView connectedPersonalAccountList,
      @NonNull MaterialCardView personalAccountContainer, @NonNull TextView unconnectedAccounts,
      @NonNull Barrier unconnectedBarrier, @NonNull Group unconnectedGroup,
      @NonNull RecyclerView unconnectedPersonalAccountList) {
    this.rootView = rootView;
    this.connectedAccounts = connectedAccounts;
    this.connectedBarrier = connectedBarrier;
    this.connectedGroup = connectedGroup;
    this.connectedPersonalAccountList = connectedPersonalAccountList;
    this.personalAccountContainer = personalAccountContainer;
    this.unconnectedAccounts = unconnectedAccounts;
    this.unconnectedBarrier = unconnectedBarrier;
    this.unconnectedGroup = unconnectedGroup;
    this.unconnectedPersonalAccountList = unconnectedPersonalAccountList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens by hand below. A
    // non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_personal_account_management, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalAccountManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its resource name.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the throw,
    // with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.connectedAccounts;
      TextView connectedAccounts = rootView.findViewById(id);
      if (connectedAccounts == null) {
        break missingId;
      }

      id = R.id.connectedBarrier;
      Barrier connectedBarrier = rootView.findViewById(id);
      if (connectedBarrier == null) {
        break missingId;
      }

      id = R.id.connectedGroup;
      Group connectedGroup = rootView.findViewById(id);
      if (connectedGroup == null) {
        break missingId;
      }

      id = R.id.connectedPersonalAccountList;
      RecyclerView connectedPersonalAccountList = rootView.findViewById(id);
      if (connectedPersonalAccountList == null) {
        break missingId;
      }

      id = R.id.personalAccountContainer;
      MaterialCardView personalAccountContainer = rootView.findViewById(id);
      if (personalAccountContainer == null) {
        break missingId;
      }

      id = R.id.unconnectedAccounts;
      TextView unconnectedAccounts = rootView.findViewById(id);
      if (unconnectedAccounts == null) {
        break missingId;
      }

      id = R.id.unconnectedBarrier;
      Barrier unconnectedBarrier = rootView.findViewById(id);
      if (unconnectedBarrier == null) {
        break missingId;
      }

      id = R.id.unconnectedGroup;
      Group unconnectedGroup = rootView.findViewById(id);
      if (unconnectedGroup == null) {
        break missingId;
      }

      id = R.id.unconnectedPersonalAccountList;
      RecyclerView unconnectedPersonalAccountList = rootView.findViewById(id);
      if (unconnectedPersonalAccountList == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentPersonalAccountManagementBinding((NestedScrollView) rootView,
          connectedAccounts, connectedBarrier, connectedGroup, connectedPersonalAccountList,
          personalAccountContainer, unconnectedAccounts, unconnectedBarrier, unconnectedGroup,
          unconnectedPersonalAccountList);
    }
    // For example, if the connectedGroup lookup returns null, id is R.id.connectedGroup and the
    // message ends with that id's full name in package:id/connectedGroup form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with a null field, means every public field is
    // non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
