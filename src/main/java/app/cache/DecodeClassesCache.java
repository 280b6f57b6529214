/*
 * Caches lists of decode classes keyed by the data, resource and transcode class triple. Lookups
 * borrow one spare MultiClassKey from an AtomicReference instead of allocating a key per call,
 * while the map is guarded by locking on itself.
 */
package app.cache;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

public class DecodeClassesCache {
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    /**
     * Returns the cached decode classes for the given combination, or null if none are cached.
     */
    public List<Class<?>> getDecodeClasses(Class<?> dataClass, Class<?> resourceClass,Class<?> transcodeClass) {
        // Taking the key leaves null behind, so a concurrent caller builds its own key rather than
        // mutating this one.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        final List<Class<?>> classes;
        synchronized (cache) {
            classes = cache.get(key);
        }
        // Returns the key for the next lookup. A stored entry keeps its own fresh key.
        keyRef.set(key);

        return classes;
    }

    /**
     * Caches the given decode classes.
     */
    public void putDecodeClasses(Class<?> dataClass, Class<?> resourceClass,Class<?> transcodeClass, List<Class<?>> decodeClasses) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodeClasses);
        }
    }
}
