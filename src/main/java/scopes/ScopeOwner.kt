package scopes

import disposables.Disposer

/** Owner of named disposal scopes for work tied to its life (released by the scope's dispose()). */
interface ScopeOwner {
    fun createDisposable(tag: String): Disposer = Disposer { }
}
