/*
 * Registers DeepLinkDispatcherActivity for member injection. The module declares a subcomponent
 * for that activity and adds the subcomponent's factory to a map keyed by the activity class. The
 * Android injector looks in that map to find how to inject a given activity.
 */
package com.minenex.client.alnolia.main.dag;

import com.minenex.client.alnolia.deeplink.DeepLinkDispatcherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;

@Module(
  subcomponents = {
    ActivityBindingModule_BindDeepLinkDispatcherActivity.DeepLinkDispatcherActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_BindDeepLinkDispatcherActivity {

  @Binds
  @IntoMap
  @ClassKey(DeepLinkDispatcherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkDispatcherActivitySubcomponent.Factory builder);

  // ActivityScope ties scoped bindings to one subcomponent instance, so each injected activity
  // gets its own copies.
  @ActivityScope
  @Subcomponent
  public interface DeepLinkDispatcherActivitySubcomponent
      extends AndroidInjector<DeepLinkDispatcherActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkDispatcherActivity> {}
  }

  private ActivityBindingModule_BindDeepLinkDispatcherActivity() {}
}
