/*
 * Holds the SyncHandle passed at construction, exposed unchanged as repository.
 */
package app.progress

import com.fenvidor.reader.domain.repositery.SyncHandle

class ProgressRepositoryHolder(val repository: SyncHandle)
