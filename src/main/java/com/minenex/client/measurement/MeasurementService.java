/*
 * Binder interface type for the measurement service, declaring no methods of its own.
 */
package com.minenex.client.measurement;

import android.os.IInterface;

public interface MeasurementService extends IInterface { }
