package app.cache;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * A cache for load paths for a given combination of data, resource and transcode classes.
 *
 * <p>If a load path is not cached, null is returned.
 */
public class LoadPathCache {
  /**
   * Stored in place of a null path, so a lookup can tell "cached as having no path" from "not
   * cached" (null).
   */
  private static final LoadPath<?, ?, ?> emptyPath =
      new LoadPath<Object, Object, Object>(Object.class, Object.class, Object.class,
          Collections.singletonList(
              new DecodePath<>(Object.class, Object.class, Object.class,
                  Collections.emptyList(), new UnitTranscoder<>(), null)
          ), null
      );
  private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
  private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
  
  private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    // Taking the key out of keyRef gives each concurrent caller its own instance; a caller that
    // finds it empty allocates a fresh one.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  /** Returns a previously cached load path, or null. */
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
    final LoadPath<Data, TResource, Transcode> result;
    synchronized (cache) {
      result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
    }
    // The key goes back for reuse only after the lookup, and it is never stored in the map.
    keyRef.set(key);
    return result;
  }

  /** Returns true if the supplied load path is the empty load path. */
  public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
    // Compared with equals against the single sentinel instance.
    return emptyPath.equals(path);
  }

  /** Caches the given load path. */
  public void putLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
      LoadPath<?, ?, ?> path) {
    synchronized (cache) {
      // A fresh key, so the map never holds the reusable lookup key.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? emptyPath : path);
    }
  }
}
