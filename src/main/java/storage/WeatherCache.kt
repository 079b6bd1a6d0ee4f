package storage

/**
 * The weather module's per-process cache, held by WeatherHolder and renewed at each application
 * start; it keeps nothing yet.
 */
class WeatherCache
