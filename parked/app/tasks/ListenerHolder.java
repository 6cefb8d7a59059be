/*
 * Holds an optional cached ListenerKey, which registration and unregistration operations use to
 * find stored registrations.
 */
package app.tasks;

import androidx.annotation.Nullable;

public final class ListenerHolder<L>
{
    public static final class ListenerKey<L>
    {
        public final Object identity;

        public ListenerKey(Object identity)
        {
            this.identity = identity;
        }

        @Override
        public final boolean equals(@Nullable Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o instanceof ListenerKey)
            {
                ListenerKey other = (ListenerKey) o;
                // Keys are equal only when they wrap the same object reference, which matches the
                // identity-based hashCode.
                if (identity == other.identity)
                {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode()
        {
            return System.identityHashCode(identity) * 31 + 1520230490;
        }
    }

    /**
     * Volatile so that the null written by UnregisterOperation is seen by threads that later read
     * it in RegisterPairOperation.
     */
    @Nullable
    public volatile ListenerKey cachedKey;
}
