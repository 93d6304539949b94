/*
 * Injects XuanjiDlgFragment's members the first time the fragment attaches. onAttach calls inject,
 * which takes the component held by the application context and passes this instance to its
 * XuanjiDlgFragment_GeneratedInjector entry point.
 */
package com.mitaro.wordmobile.ui;

import android.content.Context;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects XuanjiDlgFragment when it is first attached, through the application's component, which
 * this fragment also exposes.
 */
public abstract class Hilt_XuanjiDlgFragment<VB extends ViewBinding> extends BaseDlgFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector runs, so attaching the same instance again does not inject twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    // Needs an attached fragment, because requireContext throws otherwise. The application object
    // must implement GeneratedComponentManagerHolder, or this cast throws.
    return (GeneratedComponentManagerHolder) requireContext().getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((XuanjiDlgFragment_GeneratedInjector) generatedComponent()).injectXuanjiDlgFragment(UnsafeCasts.<XuanjiDlgFragment>unsafeCast(this));
    }
  }
}
