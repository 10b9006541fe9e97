/*
 * Holds typed references to the views of the fragment_transmission_readings layout, a bindable
 * PlacementMeter model, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_transmission_readings. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass supplies setModel and
 * writes the protected mModel field that getModel reads back. Callers inflate or bind first and
 * then set the model; the view fields are set once at construction and never reassigned.
 */
package com.alletro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.R;
import com.alletro.app.data.model.PlacementMeter;
import com.google.android.material.button.MaterialButton;

/**
 * Extends ViewDataBinding, so rebinding, dirty tracking and the root-view tag come from the
 * library base class and from the subclass that implements setModel.
 */
public abstract class FragmentTransmissionReadingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView EnterTransmissionReadingText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView consumptionText;

  @NonNull
  public final TextView consumptionValue;

  @NonNull
  public final TextView counterType;

  @NonNull
  public final View decorator;

  @NonNull
  public final View decoratorRules;

  @NonNull
  public final View decoratorTransmissionData;

  /**
   * One of nine EditText fields, zeroNumber through eigthNumber, each a separate view; the
   * spelling matches R.id.eigthNumber in the layout.
   */
  @NonNull
  public final EditText eigthNumber;

  /**
   * One of three ConstraintLayout Barrier views (firstFlatPin, secondFlatPin, thirdFlatPin); a
   * Barrier only positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier firstFlatPin;

  @NonNull
  public final EditText firstNumber;

  @NonNull
  public final EditText fiveNumber;

  @NonNull
  public final EditText fourNumber;

  @NonNull
  public final TextView lastReadingsText;

  @NonNull
  public final TextView lastReadingsValue;

  @NonNull
  public final TextView lastSymbolRules;

  @NonNull
  public final TextView numberCounterText;

  @NonNull
  public final TextView numberCounterValue;

  /**
   * One of twelve MaterialButton fields named pin…; this class only stores them and attaches no
   * click handling.
   */
  @NonNull
  public final MaterialButton pinBack;

  @NonNull
  public final MaterialButton pinEight;

  @NonNull
  public final MaterialButton pinFingerprint;

  @NonNull
  public final MaterialButton pinFive;

  @NonNull
  public final MaterialButton pinFour;

  @NonNull
  public final MaterialButton pinNine;

  @NonNull
  public final MaterialButton pinOne;

  @NonNull
  public final MaterialButton pinSeven;

  @NonNull
  public final MaterialButton pinSix;

  @NonNull
  public final MaterialButton pinTree;

  @NonNull
  public final MaterialButton pinTwo;

  @NonNull
  public final MaterialButton pinZero;

  @NonNull
  public final ProgressBar progressSendTransmissions;

  @NonNull
  public final Barrier secondFlatPin;

  @NonNull
  public final EditText secondNumber;

  @NonNull
  public final AppCompatButton sendTransmissions;

  @NonNull
  public final EditText sevenNumber;

  @NonNull
  public final EditText sixNumber;

  @NonNull
  public final Barrier thirdFlatPin;

  @NonNull
  public final EditText thirdNumber;

  @NonNull
  public final ConstraintLayout transmissionReading;

  @NonNull
  public final LinearLayout transmissionReadingValueContainer;

  @NonNull
  public final EditText zeroNumber;

  @Bindable
  protected PlacementMeter mModel;

  /**
   * Receives each view already resolved by the subclass, which passes them by position, so adding
   * or reordering a view means changing this parameter list and the subclass's super call
   * together.
   */
  protected FragmentTransmissionReadingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView EnterTransmissionReadingText, ImageView back,
      TextView consumptionText, TextView consumptionValue, TextView counterType, View decorator,
      View decoratorRules, View decoratorTransmissionData, EditText eigthNumber,
      Barrier firstFlatPin, EditText firstNumber, EditText fiveNumber, EditText fourNumber,
      TextView lastReadingsText, TextView lastReadingsValue, TextView lastSymbolRules,
      TextView numberCounterText, TextView numberCounterValue, MaterialButton pinBack,
      MaterialButton pinEight, MaterialButton pinFingerprint, MaterialButton pinFive,
      MaterialButton pinFour, MaterialButton pinNine, MaterialButton pinOne,
      MaterialButton pinSeven, MaterialButton pinSix, MaterialButton pinTree,
      MaterialButton pinTwo, MaterialButton pinZero, ProgressBar progressSendTransmissions,
      Barrier secondFlatPin, EditText secondNumber, AppCompatButton sendTransmissions,
      EditText sevenNumber, EditText sixNumber, Barrier thirdFlatPin, EditText thirdNumber,
      ConstraintLayout transmissionReading, LinearLayout transmissionReadingValueContainer,
      EditText zeroNumber) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EnterTransmissionReadingText = EnterTransmissionReadingText;
    this.back = back;
    this.consumptionText = consumptionText;
    this.consumptionValue = consumptionValue;
    this.counterType = counterType;
    this.decorator = decorator;
    this.decoratorRules = decoratorRules;
    this.decoratorTransmissionData = decoratorTransmissionData;
    this.eigthNumber = eigthNumber;
    this.firstFlatPin = firstFlatPin;
    this.firstNumber = firstNumber;
    this.fiveNumber = fiveNumber;
    this.fourNumber = fourNumber;
    this.lastReadingsText = lastReadingsText;
    this.lastReadingsValue = lastReadingsValue;
    this.lastSymbolRules = lastSymbolRules;
    this.numberCounterText = numberCounterText;
    this.numberCounterValue = numberCounterValue;
    this.pinBack = pinBack;
    this.pinEight = pinEight;
    this.pinFingerprint = pinFingerprint;
    this.pinFive = pinFive;
    this.pinFour = pinFour;
    this.pinNine = pinNine;
    this.pinOne = pinOne;
    this.pinSeven = pinSeven;
    this.pinSix = pinSix;
    this.pinTree = pinTree;
    this.pinTwo = pinTwo;
    this.pinZero = pinZero;
    this.progressSendTransmissions = progressSendTransmissions;
    this.secondFlatPin = secondFlatPin;
    this.secondNumber = secondNumber;
    this.sendTransmissions = sendTransmissions;
    this.sevenNumber = sevenNumber;
    this.sixNumber = sixNumber;
    this.thirdFlatPin = thirdFlatPin;
    this.thirdNumber = thirdNumber;
    this.transmissionReading = transmissionReading;
    this.transmissionReadingValueContainer = transmissionReadingValueContainer;
    this.zeroNumber = zeroNumber;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable PlacementMeter model);

  @Nullable
  public PlacementMeter getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; root supplies layout params and, when attachToRoot is
   * true, receives the inflated view.
   */
  @NonNull
  public static FragmentTransmissionReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransmissionReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for that layout
    // id around the inflated root.
    return ViewDataBinding.<FragmentTransmissionReadingsBinding>inflateInternal(inflater, R.layout.fragment_transmission_readings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransmissionReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransmissionReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent and no layout params from one,
    // and the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentTransmissionReadingsBinding>inflateInternal(inflater, R.layout.fragment_transmission_readings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentTransmissionReadingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransmissionReadingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view coming from
    // fragment_transmission_readings.
    return (FragmentTransmissionReadingsBinding)bind(component, view, R.layout.fragment_transmission_readings);
  }
}
