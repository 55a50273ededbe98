/*
 * Data-binding mapper for the transaction module. It binds no layouts of its own: getLayoutId
 * returns 0, convertBrIdToString returns null, and both getDataBinder overloads return null after
 * a tag check. Its useful part is collectDependencies, which lists the mappers of six other
 * modules so the data-binding runtime can ask them for bindings.
 */
package alnolia.client.minenex.com.transaction;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl
        extends DataBinderMapper {
   /**
    * Maps layout ids to tag counts. Nothing is added to it here, so get returns SparseIntArray's
    * default of 0 for every id and neither tag check throws.
    */
   private static final SparseIntArray layoutIdTagSizes = new SparseIntArray(0);


   public DataBinderMapperImpl() {
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // The built modules this one depends on. The root mapper (androidx.databinding.DataBinderMapperImpl)
      // loads every module's mapper by name as well.
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(6);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
      mappers.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
      mappers.add(new alnolia.client.minenex.com.balance.DataBinderMapperImpl());
      mappers.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
      mappers.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (layoutIdTagSizes.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty view array has no first view to inspect, so null is returned before views[0]
      // could throw.
      if (views.length == 0) {
         return null;
      } else {
         View firstView = views[0];
         if (layoutIdTagSizes.get(R.layout.account_activity) > 0) {
            if (firstView.getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      }
   }

   @Override
   public final int getLayoutId(String tag) {
      // No layout of this module is bound.
      return 0;
   }

   @Override
   public final String convertBrIdToString(int localId) {
      // Returns null for every id, so this module contributes no binding-resource names.
      return null;
   }
}
