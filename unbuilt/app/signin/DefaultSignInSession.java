/*
 * A concrete SignInSession that adds nothing to its base class.
 */
package app.signin;

public final class DefaultSignInSession extends SignInSession
{
}
