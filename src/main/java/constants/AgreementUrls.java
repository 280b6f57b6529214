/*
 * Fixed addresses of the user agreement and privacy policy pages, built on the server base address
 * when the class loads.
 */
package constants;

/**
 * <p>协议地址</p>
 */
public final class AgreementUrls {

    public static final String USER_AGREEMENT_URL = ApiUrls.BASE_URL + "agreement/user_agreement.html";

    public static final String PRIVACY_POLICY_URL = ApiUrls.BASE_URL + "agreement/privacy_policy.html";

    private AgreementUrls() {
    }
}
