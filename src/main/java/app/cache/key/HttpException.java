/*
 * IOException whose message has the status code appended, e.g. "Not found" with 404 gives "Not
 * found, status code: 404".
 */
package app.cache.key;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(String message, int statusCode, Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
