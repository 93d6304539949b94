/*
 * Hilt base for the other-settings activity, on top of BaseXbqSdkViewBindActivity. The constructor
 * registers a context-available listener that triggers inject. inject takes the application's
 * component, casts it to this activity's injector interface and injects the activity; the flag
 * limits this to one run per instance.
 */
package com.solneto.xbqsdk.core.ui.setting;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects OtherSettingActivity once its context becomes available, through the application's
 * component, which this activity also exposes.
 */
public abstract class Hilt_OtherSettingActivity<VB extends ViewBinding> extends BaseXbqSdkViewBindActivity<VB> implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_OtherSettingActivity() {
    // Called from the constructor so the listener exists before the context is delivered.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final GeneratedComponentManager<?> componentManager() {
    // Works only when the application class implements GeneratedComponentManagerHolder; otherwise
    // the cast throws.
    return (GeneratedComponentManagerHolder) getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OtherSettingActivity_GeneratedInjector) generatedComponent()).injectOtherSettingActivity(UnsafeCasts.<OtherSettingActivity>unsafeCast(this));
    }
  }
}
