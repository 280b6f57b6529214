/*
 * Receives the android Message produced for each request outcome.
 */
package app.network;

import android.os.Message;

public interface MessageCallback {

    void onMessage( Message message);

}
