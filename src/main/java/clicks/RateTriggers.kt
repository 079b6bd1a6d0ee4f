package clicks

/** On which clicks a screen asks for a rating: the 3rd, then each time the count doubles. */
object RateTriggers {
    fun counts(limit: Int): Collection<Int> = generateSequence(3) { it * 2 }.takeWhile { it <= limit }.toSet()
}
