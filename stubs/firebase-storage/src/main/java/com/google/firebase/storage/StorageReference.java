// Stand-in for firebase-storage's StorageReference: a path in the in-memory store of
// FirebaseStorage on this machine.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String url;

    StorageReference(FirebaseStorage storage, String url) {
        this.storage = storage;
        this.url = url;
    }

    /** Fails when nothing is stored under this URL or the file is larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes;
        synchronized (storage.files) {
            bytes = storage.files.get(url);
        }
        if (bytes == null) {
            return Tasks.forException(new Exception("Object does not exist at location: " + url));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded"));
        }
        return Tasks.forResult(bytes.clone());
    }

    /** Stores bytes under this URL. */
    public Task<Void> putBytes(byte[] bytes) {
        synchronized (storage.files) {
            storage.files.put(url, bytes.clone());
        }
        return Tasks.forResult(null);
    }
}
