package functions

/**
 * A no-argument producer, the form of Kotlin's Function0.
 */
typealias LazyProducer = () -> Any?
