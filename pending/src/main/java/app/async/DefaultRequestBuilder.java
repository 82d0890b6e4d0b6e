/*
 * Message builder that starts from the DefaultRequest default instance.
 */
package app.async;

public final class DefaultRequestBuilder extends BaseMessageBuilder implements MessageContract {
    public DefaultRequestBuilder() {
        super(DefaultRequest.getDefault());
    }
}
