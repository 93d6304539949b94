/*
 * Hilt base for the mine fragment, built directly on Fragment. onAttach calls inject after the
 * superclass, and inject gets the component from the application, casts it to the fragment's
 * injector interface and passes this fragment in, at most once per instance.
 */
package com.solneto.xbqsdk.core.ui.mine;

import android.content.Context;
import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects XbqMineFragment when it is first attached, through the application's component, which
 * this fragment also exposes.
 */
public abstract class Hilt_XbqMineFragment extends Fragment implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so the context that componentManager reads is already set.
    inject();
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    return (GeneratedComponentManagerHolder) requireContext().getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((XbqMineFragment_GeneratedInjector) generatedComponent()).injectXbqMineFragment(UnsafeCasts.<XbqMineFragment>unsafeCast(this));
    }
  }
}
