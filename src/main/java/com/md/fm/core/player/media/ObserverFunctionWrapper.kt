/*
 * Adapts a PlayerEventHandler to a LiveData Observer, with equality and hash based on the wrapped
 * handler.
 */
package com.md.fm.core.player.media

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T>(val delegate: PlayerEventHandler) : Observer<T>, FunctionAdapter {
	override fun onChanged(p0: T) {
		delegate.invoke(p0)
	}

	override fun equals(other: Any?): Boolean {
		// Two wrappers around the same handler compare equal, so an observer can be matched by
		// wrapping the handler again.
		val given = other as? Observer<*>
		if (given != null) {
			// Any observer that is not a FunctionAdapter is never equal to this wrapper.
			val wrapperThis = (if (given is FunctionAdapter) this.functionDelegate else null)
				?: return false
			val wrapperGiven = (if (given is FunctionAdapter) (given as FunctionAdapter).functionDelegate else null)
			return wrapperThis == wrapperGiven
		}
		return false
	}

	override fun hashCode(): Int {
		return this.functionDelegate.hashCode()
	}

	override fun getFunctionDelegate(): Function<*> {
		return delegate
	}
}
