/*
 * Success listener that casts the delivered result to o.a, passes it to transformer to obtain a
 * Task, and forwards that Task's outcome to completer. Exceptions thrown by transformer complete
 * completer with an exception instead, unwrapping a TransformException to its cause when that
 * cause is an Exception.
 */
package com.minenex.client.storage;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.o;
import com.minenex.client.tasks.CancelHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.minenex.client.tasks.SuccessListener;
import com.minenex.client.tasks.SuccessTransformer;
import com.minenex.client.tasks.TransformException;

public final class UploadSuccessListener implements SuccessListener {
    public final SuccessTransformer transformer;
    public final TaskCompletionSource completer;
    public final CancelHandler canceller;

    public UploadSuccessListener(SuccessTransformer transformer, TaskCompletionSource completer, CancelHandler canceller) {
        this.transformer = transformer;
        this.completer = completer;
        this.canceller = canceller;
    }

    @Override // com.minenex.client.tasks.SuccessListener
    public final void onSuccess(Object result) {
        SuccessTransformer transform = this.transformer;
        TaskCompletionSource completer = this.completer;
        o.a snapshot = (o.a) result;
        Task task;
        try {
            task = transform.then(snapshot);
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
        // completer::setResult, a setException lambda and canceller::cancel are registered on the
        // returned task through g, e and a, without first consulting completer's task.
        task.g(completer::setResult);
        task.e(exception -> completer.setException(exception));
        task.a(canceller::cancel);
    }
}
