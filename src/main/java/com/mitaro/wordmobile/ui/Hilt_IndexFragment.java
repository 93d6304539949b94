/*
 * inject() runs from onAttach after super.onAttach, so IndexFragment's injected members are set
 * before its onCreate; the injected flag limits injection to the first attach.
 */
package com.mitaro.wordmobile.ui;

import android.content.Context;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects IndexFragment when it is first attached, through the application's component, which this
 * fragment also exposes.
 */
public abstract class Hilt_IndexFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    // requireContext throws while the fragment is detached, so this is valid only from onAttach
    // onward.
    return (GeneratedComponentManagerHolder) requireContext().getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this component to IndexFragment_GeneratedInjector, so the application's
    // component must implement that interface.
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((IndexFragment_GeneratedInjector) generatedComponent()).injectIndexFragment(UnsafeCasts.<IndexFragment>unsafeCast(this));
    }
  }
}
