/*
 * Public link kinds, each wrapping one string; only SDK code can create them because every
 * constructor is internal.
 */
package com.alletro.sdk.services.link

public sealed class Link {

    public class Url internal constructor(public val url: String) : Link()

    public class Email internal constructor(public val email: String) : Link()

    public class Address internal constructor(public val address: String) : Link()

    public class PhoneNumber internal constructor(public val phoneNumber: String) : Link()

}
