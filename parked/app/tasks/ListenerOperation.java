/*
 * Generic abstract base for listener operations, with two type parameters and no members.
 */
package app.tasks;

public abstract class ListenerOperation<A, L>
{
}
