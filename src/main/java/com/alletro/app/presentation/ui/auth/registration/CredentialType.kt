/*
 * Names the two kinds of credential a user can register with.
 */
package com.alletro.app.presentation.ui.auth.registration

enum class CredentialType { PhoneNumber, Email }
