/*
 * Completion listener that runs processor on the stored reference and hands its result straight to
 * completer, ignoring the completed task's own outcome. Exceptions thrown by processor become the
 * completer's exception. A TransformException is replaced by its cause when that cause is an
 * Exception.
 */
package com.minenex.client.storage;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.o;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.minenex.client.tasks.TaskListener;
import com.minenex.client.tasks.TransformException;

public final class UploadCompleteListener implements OnCompleteListener {
    public final o storageReference;
    public final TaskListener processor;
    public final TaskCompletionSource completer;

    public UploadCompleteListener(o storageReference, TaskListener processor, TaskCompletionSource completer) {
        this.storageReference = storageReference;
        this.processor = processor;
        this.completer = completer;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskListener transform = this.processor;
        TaskCompletionSource completer = this.completer;
        o reference = this.storageReference;
        // A null reference fails here with NullPointerException before processor is called.
        reference.getClass();
        Object transformedResult;
        try {
            transformedResult = transform.then(reference);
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
        // The result is set only while completer's task returns false from p.
        if (!completer.getTask().p()) {
            completer.setResult(transformedResult);
        }
    }
}
