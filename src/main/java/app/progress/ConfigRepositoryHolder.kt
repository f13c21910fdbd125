/*
 * Holds the CacheHandle passed at construction, exposed unchanged as repository.
 */
package app.progress

import com.fenvidor.reader.domain.repositery.CacheHandle

class ConfigRepositoryHolder(val repository : CacheHandle)
