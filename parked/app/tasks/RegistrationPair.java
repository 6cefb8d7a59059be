/*
 * Pairs a registration request with its register operation; RegisterPairOperation stores the pair
 * by listener key and UnregisterOperation removes it.
 */
package app.tasks;

import androidx.annotation.NonNull;

public final class RegistrationPair
{
    public final RegistrationRequest request;
    public final RegisterOperation operation;

    public RegistrationPair(@NonNull RegistrationRequest request, @NonNull RegisterOperation operation)
    {
        this.request = request;
        this.operation = operation;
    }
}
