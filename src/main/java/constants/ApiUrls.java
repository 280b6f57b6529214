/*
 * Endpoint addresses, each the base address plus a path, computed once when the class loads, so
 * the property must be set before first use.
 */
package constants;

/**
 * <p>接口地址</p>
 * The server address is the one setting: the system property app.server.url, by default the
 * backend stand-in (stubs/backend) on this machine.
 */
public final class ApiUrls {

    /**
     * The base ends in a slash, so each path is appended without one.
     */
    public static final String BASE_URL = System.getProperty("app.server.url", "http://localhost:8080/");

    public static final String CATEGORY_TREE = BASE_URL + "category/tree";

    public static final String RECORD_PAGE = BASE_URL + "record/page";

    public static final String FEEDBACK = BASE_URL + "feedback";

    private ApiUrls() {
    }
}
