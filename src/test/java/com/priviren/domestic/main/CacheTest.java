/*
 * Plain unit tests of two caches keyed by three classes: a load-path cache in which a stored null
 * comes back as a recognizable empty path, and a decode-classes cache; both need the exact triple
 * in the same order.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.cache.DecodeClassesCache;
import app.cache.LoadPathCache;

public class CacheTest {

    @Test
    public void loadPathsAreCachedPerTripleAndNullAsEmpty() {
        LoadPathCache cache = new LoadPathCache();
        // A real LoadPath with one DecodePath and no decoders, only so there is a non-empty value
        // to store.
        LoadPath<String, String, String> path = new LoadPath<>(String.class, String.class, String.class,
                Collections.singletonList(new DecodePath<>(String.class, String.class, String.class,
                        Collections.emptyList(), new UnitTranscoder<>(), null)), null);
        // A triple never stored is a miss: null.
        assertNull(cache.getLoadPath(String.class, String.class, String.class));
        cache.putLoadPath(String.class, String.class, String.class, path);
        // Storing null records that this triple has no path.
        cache.putLoadPath(Integer.class, String.class, Long.class, null);
        assertSame(path, cache.getLoadPath(String.class, String.class, String.class));
        assertFalse(cache.isEmptyPath(path));
        // The stored null comes back as a non-null value that isEmptyPath recognizes, unlike the
        // plain miss checked next.
        assertTrue(cache.isEmptyPath(cache.getLoadPath(Integer.class, String.class, Long.class)));
        // The same classes in another order are a different key.
        assertNull(cache.getLoadPath(Long.class, String.class, Integer.class));
        // Differs from the stored triple in its last class only, and still misses.
        assertNull(cache.getLoadPath(String.class, String.class, Integer.class));
    }

    @Test
    public void decodeClassesAreCachedPerTriple() {
        DecodeClassesCache cache = new DecodeClassesCache();
        List<Class<?>> classes = Collections.singletonList(Object.class);
        assertNull(cache.getDecodeClasses(String.class, Integer.class, Long.class));
        cache.putDecodeClasses(String.class, Integer.class, Long.class, classes);
        assertSame(classes, cache.getDecodeClasses(String.class, Integer.class, Long.class));
        // Swapping the last two classes misses.
        assertNull(cache.getDecodeClasses(String.class, Long.class, Integer.class));
        assertNull(cache.getDecodeClasses(Object.class, Integer.class, Long.class));
        // Earlier misses leave the stored entry in place.
        assertSame(classes, cache.getDecodeClasses(String.class, Integer.class, Long.class));
    }
}
