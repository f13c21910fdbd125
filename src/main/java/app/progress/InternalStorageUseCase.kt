/*
 * Wraps the RepositoryForInternalStorage given at construction, exposed as repository.
 */
package app.progress

import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage

class InternalStorageUseCase(val repository : RepositoryForInternalStorage)
