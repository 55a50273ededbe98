/*
 * A Parcelable item contract that pairs a source of type S with its view, display text, selection
 * state and position, plus collections of Long ids and date ranges.
 */
package com.minenex.client.shared;

import android.os.Parcelable;
import android.view.View;

import com.minenex.client.core.ValuePair;

import java.util.Collection;

public interface ViewHolderItem<S> extends Parcelable {

    Collection<Long> getIds();

    Collection<ValuePair<Long, Long>> getDateRanges();

    S getSource();

    View getView();

    String getTitle();

    String getSubtitle();

    boolean isSelected();

    void refresh();

    int getPosition();
}
