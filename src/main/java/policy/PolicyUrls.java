/*
 * Fixed addresses of the user-agreement and privacy-policy pages, which the splash policy dialog's
 * links open in WebViewActivity.
 */
package policy;

/**
 * Addresses of the app's policy pages, on the same site as the third-party sharing list.
 */
public final class PolicyUrls {
    /**
     * Only static accessors, so no instance is ever made.
     */
    private PolicyUrls() {
    }

    public static String userAgreementUrl() {
        return "https://www.app.example/html/useragreement.html";
    }

    public static String privacyPolicyUrl() {
        return "https://www.app.example/html/privacypolicy.html";
    }
}
