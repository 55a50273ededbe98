package com.minenex.client.component;

import com.minenex.client.alnolia.main.pushnotification.service.PushNotificationMessagingService;

/**
 * App-level surface returned by AppComponentBuilder.build. Implementing ApplicationInjector is
 * what lets BaseApplication cast its component for injection.
 */
public abstract class ServiceComponentBase implements ApplicationInjector, PushNotificationMessagingService.PushDependencies,
        com.minenex.client.hooks.ApplicationHooks.HooksEntryPoint,
        com.minenex.client.managers.RetainedComponentManager.RetainedBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
