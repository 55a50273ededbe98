/*
 * Looks up and creates notification channels at default importance, and enqueues work on a
 * JobScheduler. A channel constructed here is not registered until it is passed to
 * NotificationManager.createNotificationChannel.
 */
package com.minenex.client.compat2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

public final class NotificationChannelCompat {
    /**
     * Returns null when no channel with this fixed id has been created.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createDefaultChannel(String name) {
        // The channel id is fixed; name is only the name shown to the user.
        return new NotificationChannel("com.salesforce.marketingcloud.DEFAULT_CHANNEL", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Uses the same importance as createDefaultChannel, but the caller supplies the id.
     */
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void noOp() {
    }

    /**
     * Adds the work item to the queue of the job that jobInfo describes, and schedules that job if
     * it is not already scheduled.
     */
    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
