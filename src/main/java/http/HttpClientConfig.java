/*
 * An immutable holder of the base URL that the translate helper sends its requests to.
 */
package http;

/**
 * Server settings for the translate helper.
 */
public final class HttpClientConfig {
    public final String baseUrl;

    public HttpClientConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
