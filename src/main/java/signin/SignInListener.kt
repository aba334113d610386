/*
 * Declares the callback that reports an SNS sign-in's result code and the account fields the
 * provider returned.
 */
package signin

/**
 * Result of an SNS sign-in: code 1 is success; the other values are the provider's account
 * fields (token is the provider's access or id token) and may be null.
 */
interface SignInListener {
    fun onResult(code: Int, id: String?, token: String?, email: String?, username: String?, profile: String?)
}
