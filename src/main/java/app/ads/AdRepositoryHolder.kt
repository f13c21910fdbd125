/*
 * Wraps an AppRepository given at construction and returns that same instance when asked.
 */
package app.ads

class AdRepositoryHolder(
    private val repository: AppRepository
) {
    fun getRepository(): AppRepository = repository
}
