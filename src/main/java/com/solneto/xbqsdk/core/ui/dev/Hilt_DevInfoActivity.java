/*
 * Hilt base for the developer info activity that injects it as soon as it has a context. The
 * constructor only registers a listener. When the context arrives, inject fetches the component
 * from the application, casts it to the activity's injector interface and hands it this activity.
 * A flag limits injection to one run per instance.
 */
package com.solneto.xbqsdk.core.ui.dev;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DevInfoActivity once its context becomes available, through the application's component,
 * which this activity also exposes.
 */
public abstract class Hilt_DevInfoActivity<VB extends ViewBinding> extends VBActivity<VB> implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_DevInfoActivity() {
    // Registered from the constructor so that the listener is in place before the activity's
    // context becomes available.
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
    // The application class has to implement GeneratedComponentManagerHolder, or this cast throws.
    return (GeneratedComponentManagerHolder) getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DevInfoActivity_GeneratedInjector) generatedComponent()).injectDevInfoActivity(UnsafeCasts.<DevInfoActivity>unsafeCast(this));
    }
  }
}
