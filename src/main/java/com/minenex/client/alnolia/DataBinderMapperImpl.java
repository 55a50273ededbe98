/*
 * Registers the data-binding mappers of the app's feature modules and the base-adapters library,
 * while mapping no layout of its own. collectDependencies hands the framework a list of mappers.
 * The lookup methods here answer null or 0, which leaves each binding request to those listed
 * mappers. layoutIdMap starts empty and nothing in this class writes to it.
 */
package com.minenex.client.alnolia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get yields 0 for a missing key, so while this map is empty every "> 0" test
     * below is false.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 25 equals the number of mappers added below, so the list never has to
        // grow. New mapper instances are built on every call.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(25);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
        dataBinderMappers.add(new com.minenex.client.alnolia.auth.DataBinderMapperImpl());
        dataBinderMappers.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
        dataBinderMappers.add(new com.minenex.client.alnolia.homepods.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.account.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.auth.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.balance.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.bonus.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.brand.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.campaign.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.customer.DataBinderMapperImpl());
        dataBinderMappers
                .add(new alnolia.client.minenex.com.nectarprices.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.offer.DataBinderMapperImpl());
        dataBinderMappers
                .add(new alnolia.client.minenex.com.pushnotification.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.rateapp.DataBinderMapperImpl());
        dataBinderMappers
                .add(new alnolia.client.minenex.com.registration.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.reward.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.security.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.tbird.DataBinderMapperImpl());
        dataBinderMappers
                .add(new alnolia.client.minenex.com.transaction.DataBinderMapperImpl());
        dataBinderMappers.add(new alnolia.client.minenex.com.wallet.DataBinderMapperImpl());
        dataBinderMappers
                .add(new alnolia.client.minenex.com.yournectarprices.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
            int layoutId) {
        // A mapped layout would demand a tag on the root view and throw RuntimeException without
        // one. An unmapped layout skips the check and gets null.
        if (layoutIdMap.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
            int layoutId) {
        // An empty array has no root view, so null is returned before views[0] can be read and
        // throw ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        if (layoutIdMap.get(R.layout.account_activity) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // No layout of this module is mapped.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null because no binding-resource id is translated by this mapper.
        return null;
    }
}
