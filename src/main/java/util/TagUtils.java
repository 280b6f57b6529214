/*
 * Makes request tags from one process-wide counter: the first call gives "request-1", the next
 * "request-2".
 */
package util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>请求标签</p>
 */
public class TagUtils {

    private static final AtomicLong COUNTER = new AtomicLong();

    /**
     * A tag no other request of this process has.
     */
    public static String newTag() {
        // incrementAndGet keeps tags distinct even when called from several threads.
        return "request-" + COUNTER.incrementAndGet();
    }
}
