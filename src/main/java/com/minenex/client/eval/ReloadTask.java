package com.minenex.client.eval;

/**
 * Runnable that, when run, asks the HitSender's service to handle the reload request it was built
 * with.
 */
final class ReloadTask implements Runnable {
    final ReloadRequest container;
    final HitSender owner;

    ReloadTask(HitSender hitSender, ReloadRequest request) {
        this.owner = hitSender;
        this.container = request;
    }

    @Override
    public final void run() {
        HitSender.getService(this.owner).handleReload(this.container);
    }
}
