/*
 * Callback receiving a non-null reference string together with its Snapshot.
 */
package app.message;

import androidx.annotation.NonNull;

import data.Snapshot;

public interface MessageListener {
    void onMessage(@NonNull String reference, @NonNull Snapshot snapshot);
}
