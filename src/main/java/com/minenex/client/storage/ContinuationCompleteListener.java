/*
 * Completion listener that, when a task finishes, runs processor on the stored reference to get a
 * follow-up Task and ties completer to that task's outcome. The finished task itself is not
 * inspected, so the upstream outcome does not change what runs. Exceptions from processor complete
 * completer with an exception instead of propagating.
 */
package com.minenex.client.storage;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.o;
import com.minenex.client.tasklisteners.FailureListener;
import com.minenex.client.tasks.CancelHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.minenex.client.tasks.TaskListener;
import com.minenex.client.tasks.TransformException;

public final class ContinuationCompleteListener implements OnCompleteListener {
    public final o storageReference;
    public final TaskListener processor;
    public final TaskCompletionSource completer;
    public final CancelHandler cancelHandler;

    public ContinuationCompleteListener(o storageReference, TaskListener processor, TaskCompletionSource completer, CancelHandler cancelHandler) {
        this.storageReference = storageReference;
        this.processor = processor;
        this.completer = completer;
        this.cancelHandler = cancelHandler;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskListener transform = this.processor;
        TaskCompletionSource completer = this.completer;
        o reference = this.storageReference;
        // Calling getClass makes a null reference fail here with NullPointerException before
        // processor runs.
        reference.getClass();
        Task transformTask;
        try {
            transformTask = (Task) transform.then(reference);
        } catch (TransformException e) {
            if (e.getCause() instanceof Exception) {
                completer.setException((Exception) e.getCause());
            } else {
                completer.setException(e);
            }
            return;
        } catch (Exception e) {
            completer.setException(e);
            return;
        }
        // Nothing is set once completer's task returns true from p. A null follow-up task becomes
        // a NullPointerException; otherwise setResult, a FailureListener and cancelHandler::cancel
        // are attached through g, e and a.
        if (!completer.getTask().p()) {
            if (transformTask == null) {
                completer.setException(new NullPointerException("Continuation returned null"));
            } else {
                transformTask.g(completer::setResult);
                transformTask.e(new FailureListener(completer));
                transformTask.a(cancelHandler::cancel);
            }
        }
    }
}
