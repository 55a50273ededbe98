/*
 * Stand-in for the app's server, for local runs and tests: an error answer in the shape the app's
 * error mapping reads (ErrorResponseGeneric: status, code, description, sentBy, sentTo, token,
 * loginUrl, encryptedSessionJwt; the codes are the app's ErrorCode pairs).
 */
package stubs.backend;

import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {

    final int status;
    final JsonObject body = new JsonObject();

    ApiError(int status, int code, String description) {
        super(description);
        this.status = status;
        body.addProperty("status", status);
        body.addProperty("code", code);
        body.addProperty("description", description);
    }

    ApiError with(String name, String value) {
        body.addProperty(name, value);
        return this;
    }

    /**
     * A refused 2FA code: HTTP 400, with the app's 2FA status in the body's status and code (20: too
     * many wrong codes, 21: a wrong code), which its code screens read from the status.
     */
    static ApiError twoFactor(int status, String description) {
        ApiError error = new ApiError(400, status, description);
        error.body.addProperty("status", status);
        return error;
    }

    static ApiError unauthorised() {
        return new ApiError(401, 0, "Your session has expired. Log in again.");
    }

    static ApiError badRequest(String description) {
        return new ApiError(400, 0, description);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 404, what + " not found");
    }

    Reply reply() {
        return Reply.json(status, body);
    }
}
