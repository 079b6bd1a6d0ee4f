package app.lfm.ui;

/** Told the id of the item that a list's request (approve, decline, remove, update) has handled. */
public interface SuccessListener {
    void onSuccess(String id);
}
