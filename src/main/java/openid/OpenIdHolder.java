/*
 * Holds the single shared OpenIdClient, created when this class is first loaded.
 */
package openid;

public abstract class OpenIdHolder {
    public static final OpenIdClient instance = new OpenIdClient();
}
