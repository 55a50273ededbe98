/*
 * Runs tasks strictly one after another on a wrapped ExecutorService. execute wraps each runnable
 * in a Task2, queues it, and starts it only when nothing is active. When a Task2's runnable ends,
 * even by throwing, it schedules the next task under the shared lock.
 */
package com.minenex.client.executor2;

import com.minenex.client.taskexecutor.TaskExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs submitted tasks one at a time, in order, on the wrapped executor.
 */
public final class SerialExecutor implements TaskExecutor
{
   private final ArrayDeque<Task2> tasks;
   final Object lock;
   private final Executor executor;
   /**
    * The task handed to the executor and not yet finished, or null when idle; it is read and
    * written only while holding lock.
    */
   private Runnable active;

   public SerialExecutor(ExecutorService executorService)
   {
      this.executor = executorService;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   public final boolean hasPendingTasks()
   {
      synchronized (this.lock) {
         // The running task was already polled from the deque, so it does not count as pending.
         return !this.tasks.isEmpty();
      }
   }

   final void scheduleNext() {
      this.active = (Runnable) this.tasks.poll();
      Runnable next = this.active;
      if (next != null) {
         this.executor.execute(next);
      }

   }

   @Override
   public final void execute(Runnable runnable) {
      synchronized (this.lock) {
         this.tasks.add(new Task2(this, runnable));
         if (this.active == null) {
            this.scheduleNext();
         }
      }

   }

   static final class Task2 implements Runnable {
      final Runnable task;
      final SerialExecutor serialExecutor;

      Task2(SerialExecutor serialExecutor, Runnable task) {
          this.serialExecutor = serialExecutor;
          this.task = task;
         
      }

      @Override
      public final void run() {
         try {
            this.task.run();
         } finally {
            synchronized (this.serialExecutor.lock) {
               this.serialExecutor.scheduleNext();
            }
         }
      }
   }

}
