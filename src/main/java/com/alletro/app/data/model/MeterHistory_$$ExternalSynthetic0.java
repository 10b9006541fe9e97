/*
 * Empty public class: it declares no members, state or behavior.
 */
package com.alletro.app.data.model;

public class MeterHistory_$$ExternalSynthetic0 {}
