/*
 * Holds an HTTP response's code, message and URL, bound to JSON keys.
 */
package unnamed;

/**
 * Represents an HTTP response.
 */
public class HttpResponse
{
    @JsonField("responseCode")
    public int responseCode;

    @JsonField("responseMessage")
    public String responseMessage;

    /**
     * The JSON key url maps to the field responseUrl.
     */
    @JsonField("url")
    public String responseUrl;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseUrl() {
        return responseUrl;
    }
}
