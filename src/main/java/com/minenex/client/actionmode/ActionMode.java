package com.minenex.client.actionmode;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.g;

/**
 * Only the tag and the stored title-optional flag live here; menu, title, subtitle, custom view,
 * finish and invalidate are left to subclasses.
 */
public abstract class ActionMode {

    /**
     * Owned by the caller; this class only stores it and hands it back from getTag, and it is null
     * until setTag is called.
     */
    private Object tag;

    /**
     * Written only by setTitleOptionalHint and read only by isTitleOptional; false until set.
     */
    private boolean titleOptional;

    /**
     * Return the Menu used with this action mode.
     *
     * @return the Menu associated with this action mode
     */
    public abstract g getMenu();

    /**
     * Returns the title.
     *
     * @return title string shown in the action mode
     * @see #setTitle(CharSequence)
     * @see #setTitle(int)
     */
    public abstract CharSequence getTitle();

    /**
     * Sets the title of the action mode.
     *
     * @param title desired title string to show in the action mode
     * @see #setTitle(int)
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Sets the title of the action mode.
     *
     * @param resId resource ID of desired title string to show in the action mode
     * @see #setTitle(CharSequence)
     */
    public abstract void setTitle(int resId);

    /**
     * Returns the subtitle.
     *
     * @return subtitle string shown in the action mode
     * @see #setSubtitle(CharSequence)
     * @see #setSubtitle(int)
     */
    public abstract CharSequence getSubtitle();

    /**
     * Sets the subtitle of the action mode.
     *
     * @param subtitle desired subtitle string to show in the action mode
     * @see #setSubtitle(int)
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Sets the subtitle of the action mode.
     *
     * @param resId resource ID of desired subtitle string to show in the action mode
     * @see #setSubtitle(CharSequence)
     */
    public abstract void setSubtitle(int resId);

    /**
     * Sets a custom view for this action mode.
     *
     * @param view Custom view to present
     */
    public abstract void setCustomView(View view);

    /**
     * Returns the custom view set through {@link #setCustomView(View)}, if any.
     *
     * @return custom view presented via {@link #setCustomView(View)}
     */
    public abstract View getCustomView();

    /**
     * Stores whether the title is optional.
     *
     * @param titleOptional true if the title is optional
     */
    public void setTitleOptionalHint(boolean titleOptional) {
        // A subclass overriding setTitleOptionalHint must call super, or isTitleOptional keeps
        // returning the old value.
        this.titleOptional = titleOptional;
    }

    /**
     * Query whether or not the title may be hidden.
     *
     * @return true if the title may be hidden
     */
    public abstract boolean isTitleOptionalHint();

    /**
     * Attach an arbitrary object to this action mode which can later be retrieved
     * using {@link #getTag()}.
     *
     * @param tag arbitrary object to associate with this action mode
     */
    public final void setTag(Object tag) {
        // Replaces any earlier tag; passing null clears it.
        this.tag = tag;
    }

    /**
     * Get the object associated by this action mode via {@link #setTag(Object)}
     *
     * @return an object associated with this action mode or null if none set
     */
    public final Object getTag() {
        return tag;
    }

    /**
     * Return the MenuInflater that can be used to inflate menu items resources
     * into this action mode's menu.
     *
     * @return a MenuInflater for this action mode
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * Finish this ActionMode.
     */
    public abstract void finish();

    /**
     * Invalidate this ActionMode so that its menu is prepared again.
     */
    public abstract void invalidate();

    /**
     * Returns the value last stored through {@link #setTitleOptionalHint(boolean)}.
     */
    public final boolean isTitleOptional() {
        // Reflects only the last value given to setTitleOptionalHint here, which need not match
        // what the subclass returns from isTitleOptionalHint.
        return titleOptional;
    }

    /**
     * Callback interface for action modes.
     */
    public interface Callback {

        /**
         * Called when the action mode is created.
         *
         * @param mode ActionMode being created
         * @param menu menu used to populate action buttons
         */
        boolean onCreateActionMode(ActionMode mode, g menu);

        /**
         * Called to refresh an action mode's action menu whenever it is invalidated.
         *
         * @param mode ActionMode being prepared
         * @param menu menu used to populate action buttons
         */
        boolean onPrepareActionMode(ActionMode mode, g menu);

        /**
         * Called to report a user click on an action button.
         *
         * @param mode The current ActionMode
         * @param item The item that was clicked
         */
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        /**
         * Called when an action mode is finished.
         *
         * @param mode The current ActionMode being finished
         */
        void onDestroyActionMode(ActionMode mode);
    }
}
