/*
 * An empty abstract Parcelable base, so concrete subclasses still have to implement the Parcelable
 * methods themselves.
 */
package com.minenex.client.shared;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
