/*
 * Root component type returned by AppComponentBuilder.build; it combines application injection,
 * push-notification dependencies and Hilt entry points, so the root component can be cast to each.
 */
package com.minenex.client.component;

import com.minenex.client.alnolia.main.pushnotification.service.PushNotificationMessagingService;

public abstract class ServiceComponentBase implements ApplicationInjector, PushNotificationMessagingService.PushDependencies,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
