/*
 * Implements ActionMode on an ActionBarContextView: title, subtitle, custom view and the
 * title-optional hint are written to and read back from that view, while menu events go to the
 * given Callback. The constructor creates its own g on the context view's context and passes this
 * object to it through E, and this class also supplies g.a's methods a and b. Clicks reach
 * onActionItemClicked, invalidate reruns onPrepareActionMode, and finish calls onDestroyActionMode
 * at most once.
 */
package com.minenex.client.actionmode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.g;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action Mode Implementation
 */
public final class ActionModeImpl
        extends ActionMode
        implements g.a {

    /**
     * Only used to resolve string resource ids in the title and subtitle setters.
     */
    private Context context;

    private ActionBarContextView contextView;

    private Callback callback;

    private g menu;

    /**
     * Set by the first finish call and never cleared, so later calls return without calling the
     * callback again.
     */
    private boolean finished;

    /**
     * Held weakly so this object does not keep the view alive; getCustomView returns null once the
     * view is collected.
     */
    private WeakReference<View> customViewRef;

    /**
     * Creates a new {@link ActionModeImpl} instance
     *
     * @param context     Context
     * @param contextView ActionBarContextView instance
     * @param callback    Callback instance to receive Action Mode callbacks
     */
    public ActionModeImpl(final Context context,
                   final ActionBarContextView contextView,
                   final Callback callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        g newMenu = new g(contextView.getContext());
        newMenu.F();
        this.menu = newMenu;
        this.menu.E(this);
    }

    @Override
    public boolean a(g menu, MenuItem item) {
        return callback.onActionItemClicked(this,
                item);
    }

    @Override
    public void b(g menu) {
        // Runs the callback's onPrepareActionMode first, then calls r on the context view.
        invalidate();
        contextView.r();
    }

    @Override
    public g getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return contextView.g();
    }

    @Override
    public void setTitle(final CharSequence title) {
        contextView.n(title);
    }

    @Override
    public void setTitle(final int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.h();
    }

    @Override
    public void setSubtitle(final CharSequence subtitle) {
        contextView.o(subtitle);
    }

    @Override
    public void setSubtitle(final int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setCustomView(final View view) {
        contextView.m(view);
        customViewRef = (view != null) ? new WeakReference<>(view) : null;
    }

    @Override
    public View getCustomView() {
        return (customViewRef != null) ? customViewRef.get() : null;
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this,
                menu);
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }

        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, using the context view's context rather than the
        // stored one.
        return new ActionModeMenuInflater(contextView.getContext());
    }

    @Override
    public boolean isTitleOptionalHint() {
        return contextView.k();
    }

    @Override
    public void setTitleOptionalHint(final boolean titleOptional) {
        // The superclass field backs isTitleOptional, while isTitleOptionalHint reads the value
        // from the context view instead.
        super.setTitleOptionalHint(titleOptional);
        contextView.p(titleOptional);
    }
}
