/*
 * Data-binding mapper for a module that binds no layouts of its own: layoutIds is empty, so both
 * getDataBinder methods return null and convertBrIdToString returns null. What it does supply is
 * collectDependencies, which lists the mappers of four other modules so the data-binding lookup
 * can reach their layouts.
 */
package com.minenex.client.alnolia.homepods;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Empty: this module maps no layouts of its own
    private static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
            // The built modules this one depends on. The root mapper (androidx.databinding.DataBinderMapperImpl)
            // loads every module's mapper by name as well.
            ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
            arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            arrayList.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
            arrayList.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
            arrayList.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
            return arrayList;
        }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId) {
            // SparseIntArray.get returns 0 for a missing key, and layoutIds has no keys, so this
            // branch never runs and null is returned for any id.
            if (layoutIds.get(localizedLayoutId) > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // An empty array has no first view to read a tag from, so the method returns null
            // early.
            if (views.length == 0) {
                return null;
            }
            // Since layoutIds is empty, this lookup yields 0, the check fails, and the method
            // returns null.
            if (layoutIds.get(R.layout.account_activity) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }

    @Override
    public final int getLayoutId(String tag) {
        // No layout of this module is bound.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }
}
