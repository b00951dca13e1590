/*
 * Sealed event type; LoginEvent carries whether the user is logged in.
 */
package app.events

sealed class AuthEvent {
    companion object {}
    data class LoginEvent(val isLogin: Boolean) : AuthEvent()
}
