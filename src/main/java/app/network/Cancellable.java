package app.network;

/**
 * Something that holds requests it can cancel.
 */
public interface Cancellable {

    /**
     * Cancels every request that has not finished yet.
     */
    void cancelAll();
}
