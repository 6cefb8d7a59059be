/*
 * ThreadLocal whose value on each thread starts as Boolean.FALSE until it is set.
 */
package app.tasks;

public final class ThreadLocalFlag extends ThreadLocal
{
    // ThreadLocal
    @Override
    public final Object initialValue()
    {
        return Boolean.FALSE;
    }
}
