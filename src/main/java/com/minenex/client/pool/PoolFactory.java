package com.minenex.client.pool;

import android.util.Log;

import androidx.annotation.NonNull;

import com.minenex.client.pools.BoundedPool;
import com.minenex.client.pools.Pool;

import java.util.List;

public final class PoolFactory
{
   /**
    * A shared resetter that leaves instances unchanged. create() uses it, so released objects keep
    * their state.
    */
   private static final PoolFactory.Resetter<Object> NOOP_RESETTER = new Resetter() {
      @Override
      public void reset(@NonNull Object object) {
      }
   };

   /**
    * Creates a {@link Pool} of the given size that uses the given factory when no instance
    * is available and does not reset instances when they are released.
    *
    * @param <T>           The type of object that will be stored in the pool.
    * @param size          The number of objects the pool can hold.
    * @param factory       The object factory.
    */

   public static <T extends PoolFactory.Poolable> Pool<T> create(int size, PoolFactory.Factory<T> factory) {
      // The BoundedPool holds at most size instances. When it is empty, acquire falls back to the
      // factory.
      return new ManagedPool(new BoundedPool(size), factory, NOOP_RESETTER);
   }

   /**
    * Returns a {@link Pool} that can hold a fixed number of {@link List}s.
    *
    * @see #create(int, PoolFactory.Factory)
    */

   public static <T> Pool<List<T>> createList() {
      // A pool of up to 20 lists. Each list is cleared when released, and a new ArrayList is made
      // when none is pooled.
      return new ManagedPool<>(new BoundedPool<>(20), new ArrayListFactory<>(), new ListResetter<>());
   }

   private static final class ManagedPool<T> implements Pool<T> {
      private final Pool<T> pool;
      private final PoolFactory.Factory<T> factory;
      private final PoolFactory.Resetter<T> resetter;

      ManagedPool(BoundedPool pool, PoolFactory.Factory<T> factory, PoolFactory.Resetter<T> resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public final T acquire() {
         // A null result means the pool had nothing to hand out.
         Object result = this.pool.acquire();
         if (result == null) {
            result = this.factory.create();
            // The value 2 is Log.VERBOSE, so the creation message is logged only when verbose
            // logging is enabled for this tag.
            if (Log.isLoggable("FactoryPools", 2)) {
               Log.v("FactoryPools", "Created new " + result.getClass());
            }
         }

         // Marks a Poolable as live again, so throwIfReleased passes for the new holder.
         if (result instanceof PoolFactory.Poolable) {
            ((PoolFactory.Poolable) result).getStateVerifier().setReleased(false);
         }

         return (T) result;
      }

      @Override
      public final boolean release(T instance) {
         // The flag is set before reset and pooling. Any holder still using the instance then
         // fails throwIfReleased.
         if (instance instanceof PoolFactory.Poolable) {
            ((PoolFactory.Poolable) instance).getStateVerifier().setReleased(true);
         }

         // Reset runs on every release, whether or not the pool keeps the instance. The pool's
         // answer is returned unchanged.
         this.resetter.reset(instance);
         return this.pool.release(instance);
      }
   }

   public interface Poolable {
      StateVerifier getStateVerifier();
   }

   public interface Resetter<T> {
      void reset(T instance);
   }

   public interface Factory<T> {
      T create();
   }
}
