/*
 * Binds the views of the xbq_activity_other_setting layout: two buttons, five text views and the
 * toolbar. Each inflate overload inflates the layout and passes its root to bind. bind looks up
 * the eight children by id in a fixed order and throws at the first one missing, naming it by
 * resource name. The root view must be a LinearLayout, since bind casts it before building the
 * binding.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solneto.xbqsdk.R;

public final class XbqActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetBackgroundPermisson;

  @NonNull
  public final Button btnSetBatteryWhiteList;

  @NonNull
  public final TextView titleBatteryOptimization;

  @NonNull
  public final TextView titlePowerSaving;

  @NonNull
  public final TextView titleRunBackgroundPermisson;

  @NonNull
  public final MaterialToolbar titlebar;

  @NonNull
  public final TextView tvBatteryOptimizeDesc;

  @NonNull
  public final TextView tvOtherSettingPrompt;

  /**
   * Private, so a binding is only built by bind once all eight views have been found.
   */
  private XbqActivityOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetBackgroundPermisson, @NonNull Button btnSetBatteryWhiteList,
      @NonNull TextView titleBatteryOptimization, @NonNull TextView titlePowerSaving,
      @NonNull TextView titleRunBackgroundPermisson, @NonNull MaterialToolbar titlebar,
      @NonNull TextView tvBatteryOptimizeDesc, @NonNull TextView tvOtherSettingPrompt) {
    this.rootView = rootView;
    this.btnSetBackgroundPermisson = btnSetBackgroundPermisson;
    this.btnSetBatteryWhiteList = btnSetBatteryWhiteList;
    this.titleBatteryOptimization = titleBatteryOptimization;
    this.titlePowerSaving = titlePowerSaving;
    this.titleRunBackgroundPermisson = titleRunBackgroundPermisson;
    this.titlebar = titlebar;
    this.tvBatteryOptimizeDesc = tvBatteryOptimizeDesc;
    this.tvOtherSettingPrompt = tvOtherSettingPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView does so only when attachToParent is true. Passing
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.xbq_activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityOtherSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id first, then breaks out of the labeled block on null. If both
    // buttons are found but title_battery_optimization is not, the message names that id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btnSetBackgroundPermisson;
      Button btnSetBackgroundPermisson = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBackgroundPermisson == null) {
        break missingId;
      }

      id = R.id.btnSetBatteryWhiteList;
      Button btnSetBatteryWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBatteryWhiteList == null) {
        break missingId;
      }

      id = R.id.title_battery_optimization;
      TextView titleBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (titleBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.title_power_saving;
      TextView titlePowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (titlePowerSaving == null) {
        break missingId;
      }

      id = R.id.title_run_background_permisson;
      TextView titleRunBackgroundPermisson = ViewBindings.findChildViewById(rootView, id);
      if (titleRunBackgroundPermisson == null) {
        break missingId;
      }

      id = R.id.titlebar;
      MaterialToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvBatteryOptimizeDesc;
      TextView tvBatteryOptimizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryOptimizeDesc == null) {
        break missingId;
      }

      id = R.id.tvOtherSettingPrompt;
      TextView tvOtherSettingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingPrompt == null) {
        break missingId;
      }

      // The cast is reached only after all eight lookups succeed, so a root of the wrong type
      // throws ClassCastException here.
      return new XbqActivityOtherSettingBinding((LinearLayout) rootView, btnSetBackgroundPermisson,
          btnSetBatteryWhiteList, titleBatteryOptimization, titlePowerSaving,
          titleRunBackgroundPermisson, titlebar, tvBatteryOptimizeDesc, tvOtherSettingPrompt);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
