/* Stand-in for the ironSource mediation SDK, which no registry serves here: only the members the app calls. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String errorMessage;

    /**
     * Takes no error code, unlike the real class, whose constructor also takes an int code.
     */
    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
