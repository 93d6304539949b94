/*
 * Hilt base for the login fragment: onAttach runs the superclass first and then inject. inject
 * takes the component from the application, casts it to the fragment's injector interface and
 * passes this fragment in.
 */
package com.solneto.xbqsdk.core.ui.account;

import android.content.Context;
import androidx.viewbinding.ViewBinding;
import com.solneto.xbqsdk.component.activity.VBFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects XbqLoginFragment when it is first attached, through the application's component, which
 * this fragment also exposes.
 */
public abstract class Hilt_XbqLoginFragment<VB extends ViewBinding> extends VBFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector runs, so a later onAttach on the same instance skips injection.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    // Needs an attached fragment, since requireContext throws otherwise, and an application class
    // that implements GeneratedComponentManagerHolder.
    return (GeneratedComponentManagerHolder) requireContext().getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((XbqLoginFragment_GeneratedInjector) generatedComponent()).injectXbqLoginFragment(UnsafeCasts.<XbqLoginFragment>unsafeCast(this));
    }
  }
}
