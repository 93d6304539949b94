/*
 * Hilt base for the privacy dialog. onAttach calls the superclass first and then inject, which
 * gets the component through the application context, casts it to the dialog's injector interface
 * and passes this dialog in.
 */
package com.solneto.xbqsdk.core.ui.setting;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PrivacyDialogFragment when it is first attached, through the application's component,
 * which this fragment also exposes.
 */
public abstract class Hilt_PrivacyDialogFragment extends BaseXbqSdkDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector runs, so re-attaching the same dialog instance does not inject again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    // requireContext throws if the dialog is not attached.
    return (GeneratedComponentManagerHolder) requireContext().getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyDialogFragment_GeneratedInjector) generatedComponent()).injectPrivacyDialogFragment(UnsafeCasts.<PrivacyDialogFragment>unsafeCast(this));
    }
  }
}
