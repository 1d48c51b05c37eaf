/*
 * Stand-in declaration for Play services' ApiException, which StatusException extends; no job
 * reaches it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        this.status = status;
    }
}
