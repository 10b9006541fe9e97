/*
 * Binds the views of one inflated layout, rooted in a LinearLayout, to typed public final fields
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up nineteen required child views by id in a fixed order and
 * calls the private constructor only when every one is found. The first lookup that comes back
 * null ends the search and becomes a NullPointerException naming that view's resource, so no
 * partly filled binding is ever returned.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alletro.app.R;

public final class FragmentFilterPaymentsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout rather than the
   * plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acceptFilterButton;

  @NonNull
  public final ImageView backImageViewButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final Group dateGroup;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final ImageView dateRangeIcon;

  @NonNull
  public final TextView dateRangeValue;

  @NonNull
  public final View decoratorDate;

  @NonNull
  public final ImageView expandPlacementsButton;

  @NonNull
  public final ImageView expandServicesButton;

  @NonNull
  public final ImageView expandSuppliersButton;

  @NonNull
  public final TextView filters;

  @NonNull
  public final TextView placement;

  @NonNull
  public final RecyclerView placementContainer;

  @NonNull
  public final TextView resetFilterTextViewButton;

  @NonNull
  public final TextView service;

  @NonNull
  public final RecyclerView serviceContainer;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final RecyclerView supplierContainer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores references and does no lookups of its own.
   */
  private FragmentFilterPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acceptFilterButton, @NonNull ImageView backImageViewButton,
      @NonNull TextView date, @NonNull Group dateGroup, @NonNull TextView dateRange,
      @NonNull ImageView dateRangeIcon, @NonNull TextView dateRangeValue,
      @NonNull View decoratorDate, @NonNull ImageView expandPlacementsButton,
      @NonNull ImageView expandServicesButton, @NonNull ImageView expandSuppliersButton,
      @NonNull TextView filters, @NonNull TextView placement,
      @NonNull RecyclerView placementContainer, @NonNull TextView resetFilterTextViewButton,
      @NonNull TextView service, @NonNull RecyclerView serviceContainer, @NonNull TextView supplier,
      @NonNull RecyclerView supplierContainer) {
    this.rootView = rootView;
    this.acceptFilterButton = acceptFilterButton;
    this.backImageViewButton = backImageViewButton;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateRange = dateRange;
    this.dateRangeIcon = dateRangeIcon;
    this.dateRangeValue = dateRangeValue;
    this.decoratorDate = decoratorDate;
    this.expandPlacementsButton = expandPlacementsButton;
    this.expandServicesButton = expandServicesButton;
    this.expandSuppliersButton = expandSuppliersButton;
    this.filters = filters;
    this.placement = placement;
    this.placementContainer = placementContainer;
    this.resetFilterTextViewButton = resetFilterTextViewButton;
    this.service = service;
    this.serviceContainer = serviceContainer;
    this.supplier = supplier;
    this.supplierContainer = supplierContainer;
  }

  /**
   * Returns the same instance that bind received; calling it again creates no views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived LayoutParams,
    // so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // from parent without adding it; any attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_filter_payments, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      // The root is added with the LayoutParams the inflater already set from parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required view fails at inflation
    // time rather than on first use of a field.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one built by inflate; rootView must be a
   * LinearLayout, and the cast that checks this runs only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentFilterPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both date and filters are missing, the exception names
    // date, because the block is left at the first null and later ids are never checked.
    missingId: {
      // findChildViewById returns null when no view with this id is found below rootView; the
      // result type comes from the variable, so a view of a different class under this id fails
      // with ClassCastException here instead of the NullPointerException below.
      id = R.id.accept_filter_button;
      AppCompatButton acceptFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptFilterButton == null) {
        break missingId;
      }

      id = R.id.back_image_view_button;
      ImageView backImageViewButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageViewButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateGroup;
      Group dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.dateRange;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.dateRangeIcon;
      ImageView dateRangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeIcon == null) {
        break missingId;
      }

      id = R.id.dateRangeValue;
      TextView dateRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeValue == null) {
        break missingId;
      }

      id = R.id.decoratorDate;
      View decoratorDate = ViewBindings.findChildViewById(rootView, id);
      if (decoratorDate == null) {
        break missingId;
      }

      id = R.id.expand_placements_button;
      ImageView expandPlacementsButton = ViewBindings.findChildViewById(rootView, id);
      if (expandPlacementsButton == null) {
        break missingId;
      }

      id = R.id.expand_services_button;
      ImageView expandServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (expandServicesButton == null) {
        break missingId;
      }

      id = R.id.expand_suppliers_button;
      ImageView expandSuppliersButton = ViewBindings.findChildViewById(rootView, id);
      if (expandSuppliersButton == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.placement;
      TextView placement = ViewBindings.findChildViewById(rootView, id);
      if (placement == null) {
        break missingId;
      }

      id = R.id.placementContainer;
      RecyclerView placementContainer = ViewBindings.findChildViewById(rootView, id);
      if (placementContainer == null) {
        break missingId;
      }

      id = R.id.reset_filter_text_view_button;
      TextView resetFilterTextViewButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterTextViewButton == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.serviceContainer;
      RecyclerView serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.supplierContainer;
      RecyclerView supplierContainer = ViewBindings.findChildViewById(rootView, id);
      if (supplierContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new FragmentFilterPaymentsBinding((LinearLayout) rootView, acceptFilterButton,
          backImageViewButton, date, dateGroup, dateRange, dateRangeIcon, dateRangeValue,
          decoratorDate, expandPlacementsButton, expandServicesButton, expandSuppliersButton,
          filters, placement, placementContainer, resetFilterTextViewButton, service,
          serviceContainer, supplier, supplierContainer);
    }
    // Only reached after a break. getResourceName gives the full name, for example
    // "com.alletro.app:id/date" when the date view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means any binding a caller holds has every field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
