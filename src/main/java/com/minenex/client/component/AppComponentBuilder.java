/*
 * Assembles the root component. The caller must supply the context module through setAppModule,
 * and build fills every other module slot with a new default instance before passing all
 * twenty-eight to the AppComponent constructor. Only the context module has a setter here, so on a
 * first build each other field is null and gets a fresh object. The builder keeps those objects in
 * its fields, so calling build again on the same builder passes the same module instances to a
 * second AppComponent.
 */
package com.minenex.client.component;

import com.minenex.client.bindings.BindingsModule;
import com.minenex.client.common.CommonUtils;
import com.minenex.client.confetti.ConfettiHelper;
import com.minenex.client.config.ConfigModule;
import com.minenex.client.di.ContextModule;
import com.minenex.client.images.ImageModule;
import com.minenex.client.locale.LocaleModule;
import com.minenex.client.logging.LoggingModule;
import com.minenex.client.meta.Meta;
import com.minenex.client.misc.Placeholder;
import com.minenex.client.misc2.EmptyHolder;
import com.minenex.client.navigation.NavigationModule;
import com.minenex.client.placeholder2.Unused;
import com.minenex.client.pod.PlaceholderPod;
import com.minenex.client.resources.ResourceModule;
import com.minenex.client.scheduling.SchedulerModule;
import com.minenex.client.storage.StorageModule;
import com.minenex.client.ui.SdkUiHelper;
import com.minenex.client.utility.UtilityModule;

import dagger.internal.Preconditions;

public final class AppComponentBuilder {
    /**
     * Several slots share a type (four BindingsModule, four SdkUiHelper, two ConfettiHelper, two
     * StorageModule, two CommonUtils), yet each slot receives its own instance in build.
     */
    private ConfettiHelper networkModule;
    private PlaceholderPod analyticsModule;
    private StorageModule storageModule;
    private ContextModule appModule;
    private LoggingModule loggingModule;
    private Placeholder cacheModule;
    private BindingsModule httpModule;
    private Unused authModule;
    private SdkUiHelper sessionModule;
    private SdkUiHelper timerModule;
    private ImageModule imageModule;
    private NavigationModule navigationModule;
    private Meta databaseModule;
    private SdkUiHelper notificationModule;
    private ConfigModule configModule;
    private CommonUtils trackingModule;
    private EmptyHolder dispatcherModule;
    private BindingsModule preferencesModule;
    private ResourceModule resourceModule;
    private BindingsModule retryModule;
    private SchedulerModule schedulerModule;
    private ConfettiHelper dataModule;
    private BindingsModule contextModule;
    private LocaleModule localeModule;
    private CommonUtils eventModule;
    private StorageModule sdkModule;
    private UtilityModule utilityModule;
    private SdkUiHelper securityModule;

    public AppComponentBuilder() {
    }

    /**
     * Required before build; it is stored as given, so passing null here only surfaces later, when
     * build checks the requirement.
     */
    public final void setAppModule(ContextModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Returns the component typed as ServiceComponentBase, which lets callers cast it to
     * ApplicationInjector and the other interfaces that type implements.
     */
    public ServiceComponentBase build() {
        // Every module except the context module falls back to a fresh instance when not supplied.
        if (networkModule == null) {
            networkModule = new ConfettiHelper();
        }
        if (analyticsModule == null) {
            analyticsModule = new PlaceholderPod();
        }
        if (storageModule == null) {
            storageModule = new StorageModule();
        }
        // The requirement check sits among the defaults, so a missing context module fails build
        // only after the first three slots have been filled; those instances stay in the fields
        // and are reused if build is retried after setAppModule.
        Preconditions.checkBuilderRequirement(appModule, ContextModule.class);
        if (loggingModule == null) {
            loggingModule = new LoggingModule();
        }
        if (cacheModule == null) {
            cacheModule = new Placeholder();
        }
        if (httpModule == null) {
            httpModule = new BindingsModule();
        }
        if (authModule == null) {
            authModule = new Unused();
        }
        if (sessionModule == null) {
            sessionModule = new SdkUiHelper();
        }
        if (timerModule == null) {
            timerModule = new SdkUiHelper();
        }
        if (imageModule == null) {
            imageModule = new ImageModule();
        }
        if (navigationModule == null) {
            navigationModule = new NavigationModule();
        }
        if (databaseModule == null) {
            databaseModule = new Meta();
        }
        if (notificationModule == null) {
            notificationModule = new SdkUiHelper();
        }
        if (configModule == null) {
            configModule = new ConfigModule();
        }
        if (trackingModule == null) {
            trackingModule = new CommonUtils();
        }
        if (dispatcherModule == null) {
            dispatcherModule = new EmptyHolder();
        }
        if (preferencesModule == null) {
            preferencesModule = new BindingsModule();
        }
        if (resourceModule == null) {
            resourceModule = new ResourceModule();
        }
        if (retryModule == null) {
            retryModule = new BindingsModule();
        }
        if (schedulerModule == null) {
            schedulerModule = new SchedulerModule();
        }
        if (dataModule == null) {
            dataModule = new ConfettiHelper();
        }
        if (contextModule == null) {
            contextModule = new BindingsModule();
        }
        if (localeModule == null) {
            localeModule = new LocaleModule();
        }
        if (eventModule == null) {
            eventModule = new CommonUtils();
        }
        if (sdkModule == null) {
            sdkModule = new StorageModule();
        }
        if (utilityModule == null) {
            utilityModule = new UtilityModule();
        }
        if (securityModule == null) {
            securityModule = new SdkUiHelper();
        }
        // Arguments are positional and several share a type, so swapping two same-typed slots (say
        // httpModule and retryModule) would still compile; this order has to match the parameter
        // order of the AppComponent constructor.
        return new AppComponent(networkModule, analyticsModule, storageModule, appModule, loggingModule, cacheModule, httpModule, authModule, sessionModule, timerModule, imageModule, navigationModule, databaseModule, notificationModule, configModule, trackingModule, dispatcherModule, preferencesModule, resourceModule, retryModule, schedulerModule, dataModule, contextModule, localeModule, eventModule, sdkModule, utilityModule, securityModule);
    }

}
