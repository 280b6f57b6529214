/*
 * Stand-in for OkGo's string callback (no registry serves OkGo). Called on the main thread:
 * onSuccess for a 2xx answer, onError for any other answer, a failure or a cancel, then onFinish.
 */
package callback;

import model.Response;

public abstract class StringResponseCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
