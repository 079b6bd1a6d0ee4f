package wl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Cache of compiled patterns.
 */
public class PatternCache {
    public LruCache<String, Pattern> cache;

    /**
     * @param size maximum number of cached patterns
     */
    public PatternCache(int size) {
        cache = new LruCache<>(size);
    }

    /**
     * Get the compiled pattern, compiling and caching it when missing.
     *
     * @param key regex source
     * @return pattern
     */
    public Pattern get(String key) {
        // The get and put are locked separately. Two threads may both compile one key, and the
        // last put wins with an equivalent pattern.
        Pattern pattern = cache.get(key);

        if (pattern == null) {
            pattern = Pattern.compile(key);
            cache.put(key, pattern);
        }
        return pattern;
    }

    /**
     * LRU Cache.
     *
     * @param <K> key type
     * @param <V> value type
     */
    public static class LruCache<K, V> {
        public LinkedHashMap<K, V> map;
        public int capacity;

        /**
         * LRU Cache.
         *
         * @param value capacity
         */
        public LruCache(int value) {
            this.capacity = value;

            // value*4/3+1 avoids rehashing at the 0.75 load factor. For example, 100 gives 134,
            // and 134*0.75 is 100.5. Access order makes the eldest entry the least recently used.
            this.map = new LinkedHashMap<K, V>(value * 4 / 3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // This is checked after each put, so the map never keeps more than capacity
                    // entries.
                    return size() > capacity;
                }
            };
        }

        /**
         * Get a cached value.
         *
         * @param key key
         * @return V
         */
        public synchronized V get(K key) {
            // This is synchronized because an access-ordered get reorders the map.
            return map.get(key);
        }

        /**
         * Put a value.
         *
         * @param key   key
         * @param value value
         */
        public synchronized void put(K key, V value) {
            map.put(key, value);
        }
    }
}
