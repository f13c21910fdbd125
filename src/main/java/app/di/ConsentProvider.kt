/*
 * Exposes BaseApplication's Google consent state, read afresh on each access and never cached.
 */
package app.di

import consent.ConsentState
import com.fenvidor.reader.core.BaseApplication

object ConsentProvider {
    val googleConsent: ConsentState get() = BaseApplication.googleConsent
}
